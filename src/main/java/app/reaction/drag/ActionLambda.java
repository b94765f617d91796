package app.reaction.drag;

import app.widgets.e3_2;

/**
 * Two-argument render callback whose behaviour is picked by kind. Every branch renders with the
 * captured context and the composer passed as p0, and returns the unit value.
 */
public final class ActionLambda implements fe.d_2 {
    public final int kind;
    public final z2.c_2 context;

    /**
     * This constructor always sets kind 1, whatever i holds.
     */
    public ActionLambda(z2.c_2 seek, int i) {
        this.kind = 1;
        float f = n2.j_2.a;
        float f2 = n2.j_2.a;
        this.context = seek;
        }

    public ActionLambda(z2.c_2 seek, int i, int index) {
        this.kind = index;
        this.context = seek;
        }

    @Override
    public final Object f(Object p0, Object p1) {
        int kind = this.kind;
        pd.y_2 unit = pd.y_2.a;
        z2.c_2 context = this.context;
        // Kinds 0, 1 and 2 each call a different renderer with its own value passed to D. Any
        // other kind falls to the default branch.
        switch (kind) {
            case 0:
                r2.q_2 composer = (r2.q_2)p0;
                ((Integer)p1).getClass();
                ReactionComposables.ContentBox(context, composer, r2.b_2.D(7));
                return unit;
            case 1:
                float f = n2.j_2.a;
                float f2 = n2.j_2.a;
                r2.q_2 composer2 = (r2.q_2)p0;
                ((Integer)p1).getClass();
                n2.j_2.b(context, composer2, r2.b_2.D(439));
                return unit;
            case 2:
                r2.q_2 composer3 = (r2.q_2)p0;
                ((Integer)p1).getClass();
                e3_2.a(context, composer3, r2.b_2.D(55));
                return unit;
            default:
                r2.q_2 composer4 = (r2.q_2)p0;
                ((Integer)p1).getClass();
                t1.y_2.c(context, composer4, r2.b_2.D(7));
                return unit;
        }
    }
}
