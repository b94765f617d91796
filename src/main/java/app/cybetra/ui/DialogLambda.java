/*
 * Composable body that forwards its stored list and modifier, plus the composer it receives, to
 * one of two AboutScreens functions picked by kind.
 */
package app.cybetra.ui;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DialogLambda implements Function2 {
    public final int kind;
    public final List list;
    public final Modifier modifier;

    public DialogLambda(List list, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.list = list;
        this.modifier = modifier;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            // Kind 0 draws the work list, with changed flags from updateChangedFlags(1).
            case 0:
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.renderWorkList(this.list, this.modifier, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                AboutScreens.PictureGrid(this.list, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Every kind other than 0 draws the picture grid, so kinds 1, 2 and higher give the
            // same result. Both grid paths pass updateChangedFlags(49).
            default:
                AboutScreens.PictureGrid(this.list, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
