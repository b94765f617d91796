package app.reaction.drag;

public final class ActionHandler implements fe.d_2 {
    public final int kind;
    public final q3.f_2 textStyle;
    public final String label;
    public final boolean enabled;
    public final fe.a_2 onAction;
    public final int flags;

    /**
     * Kind 0 constructor; the i argument is not stored.
     */
    public ActionHandler(q3.f_2 textStyle, String label, boolean enabled, fe.a_2 onAction, int i, int flags) {
        this.kind = 0;
        this.textStyle = textStyle;
        this.label = label;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
        }

    public ActionHandler(q3.f_2 textStyle, String label, boolean enabled, fe.a_2 onAction, int flags) {
        this.kind = 1;
        this.textStyle = textStyle;
        this.label = label;
        this.enabled = enabled;
        this.onAction = onAction;
        this.flags = flags;
        }

    @Override
    public final Object f(Object p0, Object p1) {
        // Kind 0 renders ActionButton with a fixed D(55) and passes flags as a separate argument.
        // Kind 1 renders IconToolButton with flags, its low bit set, passed through D. Both
        // branches return unit.
        switch (this.kind) {
            case 0:
                r2.q_2 composer = (r2.q_2)p0;
                ((Integer)p1).getClass();
                int i2 = r2.b_2.D(55);
                ReactionComposables.ActionButton(this.textStyle, this.label, this.enabled, this.onAction, composer, i2, this.flags);
                return pd.y_2.a;
            default:
                r2.q_2 composer2 = (r2.q_2)p0;
                ((Integer)p1).intValue();
                int i3 = r2.b_2.D(this.flags | 1);
                ReactionComposables.IconToolButton(this.textStyle, this.label, this.enabled, this.onAction, composer2, i3);
                return pd.y_2.a;
        }
    }
}
