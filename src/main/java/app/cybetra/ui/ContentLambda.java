package app.cybetra.ui;

// import actions.ClickAction;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import app.ads.IdeaRepository;
import app.ads.PadState;
import remote.ApiClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
// import images.Errors;
// import input.InputCallback;
// import lists.ListState;
// import lists.ListStyle;
// import lists.Panel;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
// import app.glance.actions.ComposeStateKey;
import androidx.compose.ui.Modifier;
// import nodes.ClickSink;
// import painting.Layout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.cybetra.core.Idea;
// import collections.Sizing;
// import constraints.ConstraintsFactory;
// import errors.ErrorMapper;
// import failures.ResponseError;
import androidx.compose.foundation.layout.RowScope;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import io.ktor.client.request.HttpRequestBuilder;
// import padding.PlacementLambda;
// import padding.Spacing;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
// import retry.NonRetryable;
// import retry.RetryDefaults;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.text.font.FontWeight;
import app.reaction.drag.EditorColors;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import io.ktor.client.statement.HttpResponse;

/**
 * Six composable bodies chosen by kind. Each kind casts the four Object slots to different types,
 * so the stored objects must match the kind or invoke fails with ClassCastException.
 */
public final class ContentLambda implements Function2, Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Always kind 2, whatever i is. The repository goes to third and padState to first, matching
     * the casts in case 2.
     */
    public ContentLambda(IdeaRepository ideaRepository, PadState padState, Function0 callback, Function0 callback2, int i) {
        this.kind = 2;
        this.third = ideaRepository;
        this.first = padState;
        this.second = callback;
        this.fourth = callback2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // Runs only when shouldExecute agrees. Otherwise the group is skipped and the
                // remembered callback stays as it was.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    ApiClient apiClient = (ApiClient) first;
                    InputCallback inputCallback = (InputCallback) second;
                    IdeaRepository ideaRepository = (IdeaRepository) third;
                    // The bitwise | evaluates all three checks even after one of them reports a
                    // change.
                    boolean changed = composer.changedInstance(apiClient) | composer.changedInstance(inputCallback) | composer.changedInstance(ideaRepository);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ClickAction(apiClient, inputCallback, ideaRepository);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Buttons.button((Function0) rememberedValue, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1138283802, true, new ButtonContentLambda((PadColors) fourth, 0), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
                */
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The MutableState in second is not part of the check, so a new state object
                    // alone does not rebuild the handler.
                    boolean changed2 = composer2.changedInstance((CoroutineScope) first) | composer2.changedInstance((IdeaRepository) third);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new SignOutHandler((CoroutineScope) first, (MutableState) second, (IdeaRepository) third, 7);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    ButtonKt.TextButton((Function0) rememberedValue2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1148131385, true, new ButtonContentLambda((PadColors) fourth, 16), composer2, 54), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                AboutScreens.SettingsScreen((IdeaRepository) third, (PadState) first, (Function0) second, (Function0) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Errors.show((Layout) first, (Modifier) second, (ComposeStateKey) third, (ClickSink) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(25009));
                break;
                */
            case 4:
                MaterialThemeKt.MaterialTheme((ColorScheme) first, (Shapes) second, (Typography) third, (Function2) (ComposableLambda) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1), 0);
                break;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Panel.render((Function0) first, (Modifier) second, (ListState) third, (ListStyle) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
                */
        }
        return Unit.INSTANCE;
    }

    /**
     * Generic form: kind comes from i2, i is ignored, and the slots are stored in argument order.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    /**
     * Kind 1 puts the state in second and the repository in third, matching the casts in case 1.
     */
    public ContentLambda(CoroutineScope coroutineScope, IdeaRepository ideaRepository, MutableState mutableState, PadColors appColors) {
        this.kind = 1;
        this.first = coroutineScope;
        this.third = ideaRepository;
        this.second = mutableState;
        this.fourth = appColors;
    }

    /**
     * Kind 0 puts the client, input callback, repository and colours in slot order, matching case
     * 0.
     */
    public ContentLambda(ApiClient apiClient, Object callback, IdeaRepository ideaRepository, PadColors appColors) {
        this.kind = 0;
        this.first = apiClient;
        this.second = callback;
        this.third = ideaRepository;
        this.fourth = appColors;
    }

    /**
     * Each kind is a separate lambda body. Kinds outside 0 to 15, including negatives, fall to the
     * default "Close" button. Kinds 10 and 11 return the measure result, 12 and 13 return a boxed
     * Boolean, and all others return Unit.
     */
    public ContentLambda(int i) {
        this.kind = i;
        this.first = null;
        this.second = null;
        this.third = null;
        this.fourth = null;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0:
                Function2 content = (Function2) object;
                Composer composer = (Composer) object2;
                int intValue = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(content, "it");
                // When bits 2 and 4 are both clear, one of them is filled in from h(content): 4 if
                // true, 2 if false. For example, flags 0 with h true become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(content) ? 4 : 2;
                }
                // (intValue & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is
                // clear, for example 18 or 22.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only bits 2, 4 and 8 are passed on, so 23 becomes 6.
                    content.invoke(composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 6:
                Idea idea = (Idea) object;
                ((Integer) object2).intValue();
                ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(idea, "<unused var>");
                return Unit.INSTANCE;

            case 10:
                throw new UnsupportedOperationException("parked: see README");
                /*
                MeasureScope measureScope = (MeasureScope) object;
                Measurable measurable = (Measurable) object2;
                z4.a_2 constraints = (z4.a_2) object3;

                // The reported width is the placeable width minus the padding on both sides, and
                // the height passes through. With 8 px padding, a 100 px wide placeable reports 84
                // px.
                int hPaddingPx = measureScope.N(Spacing.HORIZONTAL);
                Placeable placeable = measurable.c(
                        ConstraintsFactory.of(
                                hPaddingPx * 2,
                                0,
                                constraints.a
                        )
                );
                int width = placeable.P - 2 * hPaddingPx;
                int height = placeable.Q - 0;
                return measureScope.E(width, height, Sizing.DEFAULT, new PlacementLambda(hPaddingPx, 1, placeable));

                */
            case 11:
                throw new UnsupportedOperationException("parked: see README");
                /*
                MeasureScope measureScope2 = (MeasureScope) object;
                Measurable measurable2 = (Measurable) object2;
                z4.a_2 constraints2 = (z4.a_2) object3;

                // This is the vertical counterpart of case 10. With 8 px padding, a 100 px tall
                // placeable reports 84 px height, and the width passes through.
                int vPaddingPx = measureScope2.N(Spacing.VERTICAL);
                Placeable placeable2 = measurable2.c(
                        ConstraintsFactory.of(
                                0,
                                vPaddingPx * 2,
                                constraints2.a
                        )
                );
                int width2 = placeable2.P - 0;
                int height2 = placeable2.Q - 2 * vPaddingPx;
                return measureScope2.E(width2, height2, Sizing.DEFAULT, new PlacementLambda(vPaddingPx, 0, placeable2));

                */
            case 12:
                throw new UnsupportedOperationException("parked: see README");
                /*
                HttpRetryShouldRetryContext retryScope = (HttpRetryShouldRetryContext) object;
                HttpRequestBuilder contentBuilder = (HttpRequestBuilder) object2;
                Throwable outerThrowable = (Throwable) object3;
                Intrinsics.checkNotNullParameter(retryScope, "$this$retryOnExceptionIf");
                Intrinsics.checkNotNullParameter(contentBuilder, "<unused var>");
                Intrinsics.checkNotNullParameter(outerThrowable, "cause");
                gg.b_2 log = RetryDefaults.LOG;
                // The type checks use the mapped throwable, but cancellation is tested on the
                // original cause. A CancellationException therefore stops retries whatever
                // ErrorMapper returns.
                Throwable mappedThrowable = ErrorMapper.map(outerThrowable);
                // No retry for non-retryable causes, response errors, timeouts and cancellation
                if (mappedThrowable instanceof NonRetryable || mappedThrowable instanceof ResponseError ||
                        mappedThrowable instanceof SocketTimeoutException || outerThrowable instanceof CancellationException)
                    return false;
                else return true;

                */
            case 13:
                HttpRetryShouldRetryContext retryScope2 = (HttpRetryShouldRetryContext) object;
                HttpRequest requestContext = (HttpRequest) object2;
                HttpResponse response = (HttpResponse) object3;
                Intrinsics.checkNotNullParameter(retryScope2, "$this$retryIf");
                Intrinsics.checkNotNullParameter(requestContext, "<unused var>");
                Intrinsics.checkNotNullParameter(response, "response");
                int statusCode = response.getStatus().getValue();
                // Retry only on server errors (5xx)
                if (500 > statusCode || statusCode >= 600)
                    return false;
                else return true;

            case 1:
                RowScope buttonScope = (RowScope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // (intValue2 & 17) != 16 is false only when bit 16 is set and bit 1 is clear, for
                // example 16 or 18; then U() runs and no text is emitted. The same test guards
                // cases 2 to 5, 7 to 9, 14, 15 and the default.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1))
                    compose.jvm.Material3.Text("Try again", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                else composer2.skipToGroupEnd();
                return Unit.INSTANCE;

            case 2:
                LazyItemScope shapeKey = (LazyItemScope) object;
                Composer composer3 = (Composer) object2;
                int intValue3 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey, "$this$item");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1))
                    AboutScreens.SectionTitle("New idea. Press Enter to keep it.", composer3, 6);
                else composer3.skipToGroupEnd();
                return Unit.INSTANCE;

            case 3:
                LazyItemScope shapeKey2 = (LazyItemScope) object;
                Composer composer4 = (Composer) object2;
                int intValue4 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey2, "$this$item");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    AboutScreens.SectionTitle("Private mode: only public ideas show. Search to find a private one.", composer4, 6);
                } else {
                    // skip recomposition and just jump to the end of this group
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 4:
                LazyItemScope shapeKey3 = (LazyItemScope) object;
                Composer composer5 = (Composer) object2;
                int intValue5 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey3, "$this$item");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1))
                    AboutScreens.SectionTitle("New idea. Press Enter to keep it.", composer5, 6);
                else composer5.skipToGroupEnd();
                return Unit.INSTANCE;

            case 5:
                LazyItemScope shapeKey4 = (LazyItemScope) object;
                Composer composer6 = (Composer) object2;
                int intValue6 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey4, "$this$item");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    AboutScreens.SectionTitle("Private mode: only public ideas show. Search to find a private one.", composer6, 6);
                } else {
                    // skip recomposition and just jump to the end of this group
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 7:
                RowScope buttonScope2 = (RowScope) object;
                Composer composer7 = (Composer) object2;
                int intValue7 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1))
                    compose.jvm.Material3.Text("Use this layout for every clip", null, EditorColors.accent, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 24966, 0, 262122);
                else composer7.skipToGroupEnd();
                return Unit.INSTANCE;

            case 8:
                RowScope buttonScope3 = (RowScope) object;
                Composer composer8 = (Composer) object2;
                int intValue8 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1))
                    compose.jvm.Material3.Text("Discard", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                else composer8.skipToGroupEnd();
                return Unit.INSTANCE;

            case 9:
                RowScope buttonScope4 = (RowScope) object;
                Composer composer9 = (Composer) object2;
                int intValue9 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1))
                    compose.jvm.Material3.Text("Keep editing", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                else composer9.skipToGroupEnd();
                return Unit.INSTANCE;

            case 14:
                RowScope buttonScope5 = (RowScope) object;
                Composer composer10 = (Composer) object2;
                int intValue10 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1))
                    compose.jvm.Material3.Text("Cancel", null, compose.jvm.Ui.getWhite(), null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 24966, 0, 262122);
                else composer10.skipToGroupEnd();
                return Unit.INSTANCE;

            case 15:
                RowScope buttonScope6 = (RowScope) object;
                Composer composer11 = (Composer) object2;
                int intValue11 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1))
                    compose.jvm.Material3.Text("Start", null, 0L, null, TextUnitKt.getSp(18), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1597446, 0, 262062);
                else composer11.skipToGroupEnd();
                return Unit.INSTANCE;

            default:
                RowScope buttonScope7 = (RowScope) object;
                Composer composer12 = (Composer) object2;
                int intValue12 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$OutlinedButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1))
                    compose.jvm.Material3.Text("Close", null, compose.jvm.Ui.getWhite(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 390, 0, 262138);
                else composer12.skipToGroupEnd();
                return Unit.INSTANCE;

        }
    }
}
