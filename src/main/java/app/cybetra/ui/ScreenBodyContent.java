package app.cybetra.ui;

import kotlin.Unit;

/**
 * Two-argument composable lambda that re-runs a toggle button or a toggle control with updated changed flags.
 */
public final class ScreenBodyContent implements functions.PairFunction {
    public final Object subject;
    public final Object extra;
    public final boolean flag;
    public final boolean data;
    /**
     * 0 re-runs a toggle button, and any other value a toggle control. Only the constructors set
     * it.
     */
    public final int casePerformCreateSignifierList;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.casePerformCreateSignifierList) {
            case 0:
                String str = (String) subject;
                functions.Action action = (functions.Action) this.extra;
                composition.Composer composer = (composition.Composer) composerObject;
                ((Integer) changedObject).getClass();
                app.cybetra.ui.AboutScreens.ToggleButton(str, this.flag, this.data, action, composer, composition.RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                app.glance.actions.Modifier contentModifier = (app.glance.actions.Modifier) subject;
                material.ToggleColors colors = (material.ToggleColors) this.extra;
                composition.Composer composer2 = (composition.Composer) composerObject;
                ((Integer) changedObject).getClass();
                material.ToggleControl.render(this.flag, contentModifier, this.data, colors, composer2, composition.RecomposeScopeImplKt.updateChangedFlags(49));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fields are shared between kinds. subject is the modifier here and the label in the other
     * constructor, and extra holds the colors here and the click action there.
     */
    public ScreenBodyContent(boolean z, app.glance.actions.Modifier contentModifier, boolean z2, material.ToggleColors colors, int flags) {
        this.casePerformCreateSignifierList = 1;
        this.flag = z;
        subject = contentModifier;
        this.data = z2;
        this.extra = colors;
    }

    public ScreenBodyContent(String str, boolean z, boolean z2, functions.Action action, int flags) {
        this.casePerformCreateSignifierList = 0;
        subject = str;
        this.flag = z;
        this.data = z2;
        this.extra = action;
    }
}
