/*
 * Recomposition callback that redraws a bubble: invoke casts the composer and mask, then calls
 * AboutScreens.renderBubbleContent with the captured appearance, final alpha and scroll callback.
 */
package app.cybetra.ui;

import app.cybetra.core.Appearance;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AppearanceLambda implements Function2 {
    public final Appearance animatable;
    public final float finalAlpha;
    public final Function1 onScrollToItem;

    public AppearanceLambda(Appearance appearance, float finalAlpha, Function1 onScrollToItem, int changed) {
        this.animatable = appearance;
        this.finalAlpha = finalAlpha;
        this.onScrollToItem = onScrollToItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The constructor's changed value is not kept. The flags passed on come from the constant
        // 1 alone, whatever mask the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AboutScreens.renderBubbleContent(this.animatable, this.finalAlpha, this.onScrollToItem, composer, changed);
        return Unit.INSTANCE;
    }
}
