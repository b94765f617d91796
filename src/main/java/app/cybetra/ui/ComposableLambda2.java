/*
 * Renders a Material3 button whose click goes to the held callback and which is enabled only while
 * the held MutableState reads false. The compose runtime calls invoke with the current Composer
 * and a change bitmask. The mode fixed at construction picks one of three remembered content
 * lambdas, each wrapping a ButtonContentLambda over the same PadColors with a different mode
 * number.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.material3.ButtonKt;

public final class ComposableLambda2 implements Function2 {
    public final Function0 onClick;
    /**
     * Values 0 and 1 pick their own branch, and every other value falls to the default branch.
     */
    public final int mode;
    public final PadColors state;
    public final MutableState visible;

    /**
     * Parameters come in a different order from the fields: callback, state, colors, then mode.
     */
    public ComposableLambda2(Function0 callback, MutableState mutableState, PadColors padColors, int i) {
        this.mode = i;
        this.onClick = callback;
        this.visible = mutableState;
        this.state = padColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        switch (this.mode) {
            case 0:
                // Skip the group when the parameters are unchanged
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The cast unboxes the state value, so a null value throws
                    // NullPointerException.
                    boolean enabled = !(Boolean) visible.getValue();
                    // The integer key keeps this lambda instance stable across recompositions of
                    // the same group.
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(664230316, true, new ButtonContentLambda(state, 6), composer, 54);
                    ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, null, (Function3) content, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // With changed equal to 2, the low two bits give 2, so the first argument is false
                // and the composer may skip. With changed equal to 3 it is true and the group
                // runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    boolean enabled = !((Boolean) visible.getValue()).booleanValue();
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1924591406, true, new ButtonContentLambda(state, 5), composer, 54);
                    ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, null, (Function3) content, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This is the same button as in the other branches, with only the remember key
                    // and content mode 17 differing.
                    boolean enabled = !(Boolean) visible.getValue();
                    ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1754706229, true, new ButtonContentLambda(state, 17), composer, 54);
                    ButtonKt.Button(onClick, null, enabled, null, null, null, null, null, null, (Function3) content, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
