/*
 * Re-runs AboutScreens.ToggleButton as a Compose restart lambda that takes a Composer and a
 * changed int. The String constructor stores a label, two booleans and an action, and invoke
 * passes them back to ToggleButton with freshly built changed flags.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Two-argument composable lambda that re-runs a toggle button or a toggle control with updated changed flags.
 */
public final class ScreenBodyContent implements Function2 {
    public final Object subject;
    public final Object extra;
    /**
     * flag and data are the two booleans, forwarded in constructor order as the second and third
     * ToggleButton arguments.
     */
    public final boolean flag;
    public final boolean data;
    /**
     * This field chooses the invoke branch, and the String constructor sets it to 0.
     */
    public final int casePerformCreateSignifierList;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.casePerformCreateSignifierList) {
            case 0:
                String str = (String) subject;
                Function0 action = (Function0) this.extra;
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // The changed flags come from the constant 7 passed through updateChangedFlags,
                // not from the incoming value. The cast and getClass on the line above only make a
                // null or non-Integer argument fail early.
                app.cybetra.ui.AboutScreens.ToggleButton(str, this.flag, this.data, action, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Modifier contentModifier = (Modifier) subject;
                material.ToggleColors colors = (material.ToggleColors) this.extra;
                Composer composer2 = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                material.ToggleControl.render(this.flag, contentModifier, this.data, colors, composer2, RecomposeScopeImplKt.updateChangedFlags(49));
                break;
                */
        }
        return Unit.INSTANCE;
    }

    public ScreenBodyContent(boolean z, Modifier contentModifier, boolean z2, Object colors, int flags) {
        this.casePerformCreateSignifierList = 1;
        this.flag = z;
        subject = contentModifier;
        this.data = z2;
        this.extra = colors;
    }

    public ScreenBodyContent(String str, boolean z, boolean z2, Function0 action, int flags) {
        this.casePerformCreateSignifierList = 0;
        subject = str;
        this.flag = z;
        this.data = z2;
        this.extra = action;
    }
}
