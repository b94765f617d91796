/*
 * Single-argument lambda with two modes that share one set of untyped slots. Mode 0, set by the
 * first constructor, builds LazyColumn content. It reads the list from the first slot's state and
 * adds one keyed item per element, with its content type and AttachmentItemLambda content. It then
 * adds a "more" footer when the sixth slot's Boolean state is true. The second constructor sets
 * mode 1 and fills the same slots with text-field objects in a different order, so each cast in
 * invoke holds only for the matching mode.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
// import app.cybetra.layout.Closer;
// import app.cybetra.layout.Metrics;
import androidx.compose.foundation.text.LegacyTextFieldState;
import kotlinx.coroutines.BuildersKt;
import java.util.List;
// import keys.KeyLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyListScope;
// import datastore.CoroutineTask;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.foundation.relocation.BringIntoViewRequester;

public final class ListLambda implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    /**
     * Fixed by the chosen constructor to 0 or 1; it is the only selector in invoke.
     */
    public final int mode;
    public final boolean showMore;
    /**
     * In mode 0, first is the list state, second the IdeaRepository, third to sixth are
     * MutableState holders and seventh the PadColors. In mode 1, second holds the selection
     * manager and seventh the bring-into-view requester.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ListLambda(androidx.compose.runtime.MutableState mutableState, IdeaRepository ideaRepository,
                      kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState2,
                      boolean z, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4,
                      androidx.compose.runtime.MutableState mutableState5, PadColors padColors) {
        // mutableState5 lands in sixth and is later read as the Boolean that decides the footer.
        this.mode = 0;
        this.first = mutableState;
        this.second = ideaRepository;
        this.scope = coroutineScope;
        this.third = mutableState2;
        this.showMore = z;
        this.fourth = mutableState3;
        this.fifth = mutableState4;
        this.sixth = mutableState5;
        this.seventh = padColors;
    }

    /**
     * theme goes to second rather than in parameter order, while renderer, focus, value, keyboard,
     * selection and painter fill first, third to sixth, and seventh.
     */
    public ListLambda(LegacyTextFieldState renderer, boolean z, TextInputService focus, TextFieldValue textFieldValue,
                      ImeOptions keyboard, OffsetMapping selection, TextFieldSelectionManager theme, kotlinx.coroutines.CoroutineScope coroutineScope,
                      BringIntoViewRequester painter) {
        this.mode = 1;
        this.first = renderer;
        this.showMore = z;
        this.third = focus;
        this.fourth = textFieldValue;
        this.fifth = keyboard;
        this.sixth = selection;
        this.second = theme;
        this.scope = coroutineScope;
        this.seventh = painter;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.mode) {
            case 0:
                LazyListScope lazyListScope = (LazyListScope) object;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                // The list is read once, so the count, keys, content types and item content all
                // see the same snapshot.
                List items = (List) ((androidx.compose.runtime.MutableState) this.first).getValue();

                OverlayState overlayState = new OverlayState(7);
                // Keys and content types are produced per index from that same list by these two
                // lambdas.
                Function1 keyFn = new ListKeyLambda(overlayState, items, 2);
                Function1 contentTypeFn = new ListIndexLambda(0, items);

                // The first slot goes in twice: once as the list just read and once as its state
                // holder.
                AttachmentItemLambda data = new AttachmentItemLambda(
                        items,
                        (IdeaRepository) this.second,
                        this.scope,
                        (androidx.compose.runtime.MutableState) this.third,
                        (androidx.compose.runtime.MutableState) this.first,
                        this.showMore,
                        (androidx.compose.runtime.MutableState) this.fourth,
                        (androidx.compose.runtime.MutableState) this.fifth
                );

                // The int is the fixed group key of this composable lambda, and true makes it
                // tracked, so it recomposes when state it reads changes.
                androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, data);

                // Items are indexed from 0 to size - 1; an empty list adds no rows, but the footer
                // can still appear.
                lazyListScope.items(items.size(), keyFn, contentTypeFn, (kotlin.jvm.functions.Function4) itemContent);

                // Unboxing a null value here would throw a NullPointerException.
                boolean hasNext = (Boolean) ((androidx.compose.runtime.MutableState) this.sixth).getValue();
                if (hasNext) {
                    androidx.compose.runtime.internal.ComposableLambdaImpl moreContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(909346216, true, new ButtonContentLambda((PadColors) this.seventh, 4));
                    // "more" is a fixed key, so at most one footer exists, and it must not equal
                    // any key from keyFn because lazy-list keys have to be unique.
                    lazyListScope.item("more", null, (kotlin.jvm.functions.Function3) moreContent);
                }
                return Unit.INSTANCE;

            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                i3.s_2 state = (i3.s_2) object;
                // Returns early when isActive() already equals state.a(), so repeated events with
                // the same value change nothing.
                if (((Renderer) this.first).isActive() == state.a()) return Unit.INSTANCE;
                ((Renderer) this.first).visibleState.setValue(state.a());
                // isActive() is read after the write above, so it reflects the new value.
                if (((Renderer) this.first).isActive() && this.showMore) {
                    Closer.show((Focus) this.third,
                            (Renderer) this.first,
                            (s4.w_2) this.fourth,
                            (s4.j_2) this.fifth,
                            (s4.p_2) this.sixth);
                } else {
                    Closer.hide((Renderer) this.first);
                }
                if (state.a()) {
                    Metrics metrics = ((Renderer) this.first).getMetrics();
                    // Nothing is launched while metrics are still null.
                    if (metrics != null) {
                        CoroutineTask editTask = new CoroutineTask((v1.b_2) this.seventh,
                                (s4.w_2) this.fourth,
                                (Renderer) this.first,
                                metrics,
                                (s4.p_2) this.sixth,
                                null,
                                17);
                        kotlinx.coroutines.BuildersKt.launch(
                                this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                editTask);
                    }
                }
                // The theme reset runs only on the inactive side, after the hide path.
                if (!state.a()) ((Theme) this.second).reset(null);
                return Unit.INSTANCE;
                */
        }
    }
}
