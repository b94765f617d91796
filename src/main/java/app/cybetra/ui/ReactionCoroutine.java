package app.cybetra.ui;

// Coroutine body that runs the captured holder's action and reports failures through the result helper.
public final class ReactionCoroutine extends wd.i_2 implements fe.d_2 {
    public Object scope;
    public final int variant;
    public final i3.p_2 connectedAt;

    /**
     * variant and completedAt are kept so that k can make copies with the same values.
     */
    public ReactionCoroutine(i3.p_2 completedAt, ud.c_2 cont, int variant) {
        this.variant = variant;
        this.connectedAt = completedAt;
        super(2, cont);
    }

    /**
     * Each call makes a fresh copy through k and runs it with unit. The scope is stored on that
     * copy, never on this instance.
     */
    @Override
    public final Object f(Object obj, Object obj2) {
        int variant = this.variant;
        re.a0_2 coroutineScope = (re.a0_2) obj;
        ud.c_2 cont = (ud.c_2) obj2;
        switch (variant) {
            case 0:
                // k always returns a ReactionCoroutine, so this cast holds.
                ReactionCoroutine reactionCoroutine = (ReactionCoroutine) k(coroutineScope, cont);
                pd.y_2 unit = pd.y_2.a;
                reactionCoroutine.o(unit);
                return unit;
            case 1:
                ReactionCoroutine reactionCoroutine2 = (ReactionCoroutine) k(coroutineScope, cont);
                pd.y_2 unit2 = pd.y_2.a;
                reactionCoroutine2.o(unit2);
                return unit2;
            case 2:
                ReactionCoroutine reactionCoroutine3 = (ReactionCoroutine) k(coroutineScope, cont);
                pd.y_2 unit3 = pd.y_2.a;
                reactionCoroutine3.o(unit3);
                return unit3;
            default:
                ReactionCoroutine reactionCoroutine4 = (ReactionCoroutine) k(coroutineScope, cont);
                pd.y_2 unit4 = pd.y_2.a;
                reactionCoroutine4.o(unit4);
                return unit4;
        }
    }

    @Override
    public final ud.c_2 k(Object obj, ud.c_2 cont) {
        switch (variant) {
            case 0:
                ReactionCoroutine reactionCoroutine = new ReactionCoroutine(this.connectedAt, cont, 0);
                reactionCoroutine.scope = obj;
                return reactionCoroutine;
            case 1:
                ReactionCoroutine reactionCoroutine2 = new ReactionCoroutine(this.connectedAt, cont, 1);
                reactionCoroutine2.scope = obj;
                return reactionCoroutine2;
            case 2:
                ReactionCoroutine reactionCoroutine3 = new ReactionCoroutine(this.connectedAt, cont, 2);
                reactionCoroutine3.scope = obj;
                return reactionCoroutine3;
            default:
                ReactionCoroutine reactionCoroutine4 = new ReactionCoroutine(this.connectedAt, cont, 3);
                reactionCoroutine4.scope = obj;
                return reactionCoroutine4;
        }
    }

    @Override
    public final Object o(Object obj) {
        // All four variants run the same body. Only the variant number differs between instances.
        switch (variant) {
            case 0:
                re.a0_2 coroutineScope = (re.a0_2) this.scope;
                pd.a_2.f(obj);
                i3.p_2 self = this.connectedAt;
                // Any Throwable from i3.p_2.b is caught and handed to pd.a_2.b. o therefore
                // returns unit instead of rethrowing.
                try {
                    i3.p_2.b(self);
                } catch (Throwable th) {
                    pd.a_2.b(th);
                }
                return pd.y_2.a;
            case 1:
                re.a0_2 coroutineScope2 = (re.a0_2) this.scope;
                pd.a_2.f(obj);
                i3.p_2 self2 = this.connectedAt;
                try {
                    i3.p_2.b(self2);
                } catch (Throwable th2) {
                    pd.a_2.b(th2);
                }
                return pd.y_2.a;
            case 2:
                re.a0_2 coroutineScope3 = (re.a0_2) this.scope;
                pd.a_2.f(obj);
                i3.p_2 self3 = this.connectedAt;
                try {
                    i3.p_2.b(self3);
                } catch (Throwable th3) {
                    pd.a_2.b(th3);
                }
                return pd.y_2.a;
            default:
                re.a0_2 coroutineScope4 = (re.a0_2) this.scope;
                pd.a_2.f(obj);
                i3.p_2 self4 = this.connectedAt;
                try {
                    i3.p_2.b(self4);
                } catch (Throwable th4) {
                    pd.a_2.b(th4);
                }
                return pd.y_2.a;
        }
    }
}
