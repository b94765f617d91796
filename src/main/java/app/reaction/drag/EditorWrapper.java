package app.reaction.drag;

import app.cybetra.core.reaction.Inset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import style.ReactionShape;
import style.Tags;

/**
 * Restart callback that re-invokes FocusOverlay with the same captured arguments, the stored
 * changed flags having their low bit set before passing through D.
 */
public final class EditorWrapper implements fe.d_2 {
    public final Tags layout;
    public final Inset inset;
    public final float scale;
    public final boolean isActive;
    public final boolean isEnabled;
    public final ReactionShape shape;
    public final fe.a_2 onClick;
    public final Function1 onChange;
    public final z2.c_2 composer;
    public final Function3 content;
    public final d3.r_2 modifier;
    public final int changed;

    public EditorWrapper(Tags layout, Inset inset, float scale, boolean isActive, boolean isEnabled, ReactionShape shape, fe.a_2 onClick, Function1 onChange, z2.c_2 composer, Function3 function3, d3.r_2 modifier, int i) {
        this.layout = layout;
        this.inset = inset;
        this.scale = scale;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.onClick = onClick;
        this.onChange = onChange;
        this.composer = composer;
        this.content = function3;
        this.modifier = modifier;
        this.changed = i;
        }

    @Override
    public final Object f(Object p0, Object p1) {
        r2.q_2 composer = (r2.q_2)p0;
        ((Integer)p1).getClass();
        // All eleven captured values are passed in FocusOverlay's parameter order; a new parameter
        // there needs a matching field here.
        int i2 = r2.b_2.D(this.changed | 1);
        ReactionComposables.FocusOverlay(this.layout, this.inset, this.scale, this.isActive, this.isEnabled, this.shape, this.onClick, this.onChange, this.composer, this.content, this.modifier, composer, i2);
        return pd.y_2.a;
    }
}
