package app.cybetra.ui;

import actions.ClickAction;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlinx.coroutines.CoroutineScope;
import app.ads.IdeaRepository;
import app.ads.PadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import images.Errors;
import input.InputCallback;
import lists.ListState;
import lists.ListStyle;
import lists.Panel;
import material.ButtonRow;
import material.ButtonSpec;
import app.widgets.Buttons;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import app.glance.actions.ComposeStateKey;
import androidx.compose.ui.Modifier;
import nodes.ClickSink;
import painting.Layout;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Six composable bodies chosen by kind. Each kind casts the four Object slots to different types,
 * so the stored objects must match the kind or invoke fails with ClassCastException.
 */
public final class ContentLambda implements Function2 {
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
                    Buttons.button((Function0) rememberedValue, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1138283802, true, new ButtonContentLambda((AppColors) fourth, 0), composer, 54), composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The MutableState in second is not part of the check, so a new state object
                    // alone does not rebuild the handler.
                    boolean changed2 = composer2.changedInstance((CoroutineScope) first) | composer2.changedInstance((IdeaRepository) third);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DropHandler((CoroutineScope) first, (MutableState) second, (IdeaRepository) third, 7);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Buttons.button((Function0) rememberedValue2, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(1148131385, true, new ButtonContentLambda((AppColors) fourth, 16), composer2, 54), composer2, 805306368, 510);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
            case 2:
                AboutScreens.SettingsScreen((IdeaRepository) third, (PadState) first, (Function0) second, (Function0) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                Errors.show((Layout) first, (Modifier) second, (ComposeStateKey) third, (ClickSink) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(25009));
                break;
            case 4:
                ButtonRow.render((ColorScheme) first, (ButtonSpec) second, (Typography) third, (ComposableLambda) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                Panel.render((Function0) first, (Modifier) second, (ListState) third, (ListStyle) fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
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
    public ContentLambda(CoroutineScope coroutineScope, IdeaRepository ideaRepository, MutableState mutableState, AppColors appColors) {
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
    public ContentLambda(ApiClient apiClient, InputCallback callback, IdeaRepository ideaRepository, AppColors appColors) {
        this.kind = 0;
        this.first = apiClient;
        this.second = callback;
        this.third = ideaRepository;
        this.fourth = appColors;
    }
}
