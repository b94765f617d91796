package app.cybetra.ui;

import app.cybetra.core.Appearance;

import kotlin.jvm.functions.Function1;

/**
 * Re-invokes renderBubbleContent with the captured appearance, alpha and scroll callback.
 */
public final class AppearanceLambda implements fe.d_2 {
    public final Appearance animatable;
    public final float finalAlpha;
    public final Function1 onScrollToItem;

    public AppearanceLambda(Appearance appearance, float finalAlpha, Function1 onScrollToItem, int changed) {
        this.animatable = appearance;
        this.finalAlpha = finalAlpha;
        this.onScrollToItem = onScrollToItem;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r2.q_2 composer = (r2.q_2) obj;
        ((Integer) obj2).getClass();
        // The mask passed on is always D(1), whatever changed value the constructor received.
        int changed = r2.b_2.D(1);
        AboutScreens.renderBubbleContent(this.animatable, this.finalAlpha, this.onScrollToItem, composer, changed);
        return pd.y_2.a;
    }
}
