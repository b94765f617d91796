package app.cybetra.ui;

import app.cybetra.core.Idea;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import shared.IdeaCallbacks;

/**
 * Composable body for one idea row of a lazy list, the row counterpart of IdeaDragContent:
 * invoke receives the long-press callback, the drag modifier, the composer and the change flags,
 * and draws the idea as an IdeaCard that opens it on a tap. kind is kept from the merged lambda;
 * IdeaListItemContent builds 2.
 */
public final class IdeaRowContent implements Function4 {
    public final Idea idea;
    public final IdeaCallbacks callbacks;
    public final LazyItemScope itemScope;
    public final int kind;

    public IdeaRowContent(Idea idea, IdeaCallbacks callbacks, LazyItemScope itemScope, int kind) {
        this.idea = idea;
        this.callbacks = callbacks;
        this.itemScope = itemScope;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Function0 onLong = (Function0) o;
        Modifier drag = (Modifier) o1;
        Composer composer = (Composer) o2;
        int changed = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(onLong, "onLong");
        Intrinsics.checkNotNullParameter(drag, "drag");
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onLong) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(drag) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x93) != 0x92, dirty & 1)) {
            boolean rebuild = composer.changedInstance(this.callbacks) | composer.changedInstance(this.idea);
            Object onClick = composer.rememberedValue();
            if (rebuild || onClick == Composer.Companion.getEmpty()) {
                onClick = new IdeaInvokeAction(this.callbacks, this.idea, 0);
                composer.updateRememberedValue(onClick);
            }
            // onLong and drag move from slots 0 and 1 into IdeaCard's slots 4 and 5.
            int shifted = dirty << 12;
            IdeaCards.IdeaCard(this.idea, "", false, (Function0) onClick, onLong, drag, composer, 0xE000 & shifted | 0x1B0 | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
