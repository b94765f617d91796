package app.reaction.drag;

// import app.widgets.e3_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument render callback whose behaviour is picked by kind. Every branch renders with the
 * captured context and the composer passed as p0, and returns the unit value.
 */
public final class ActionLambda implements Function2 {
    public final int kind;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl context;

    /**
     * This constructor always sets kind 1, whatever i holds.
     */
    public ActionLambda(androidx.compose.runtime.internal.ComposableLambdaImpl seek, int i) {
        this.kind = 1;
        // float f = n2.j_2.a; (unidentified library constant; only the parked kind 1 reads it)
        // float f2 = n2.j_2.a;
        this.context = seek;
        }

    public ActionLambda(androidx.compose.runtime.internal.ComposableLambdaImpl seek, int i, int index) {
        this.kind = index;
        this.context = seek;
        }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambdaImpl context = this.context;
        // Kinds 0, 1 and 2 each call a different renderer with its own value passed to D. Any
        // other kind falls to the default branch.
        switch (kind) {
            case 0:
                Composer composer = (Composer)p0;
                ((Integer)p1).getClass();
                ReactionComposables.ToolRow(context, composer, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                float f = n2.j_2.a;
                float f2 = n2.j_2.a;
                Composer composer2 = (Composer)p0;
                ((Integer)p1).getClass();
                n2.j_2.b(context, composer2, RecomposeScopeImplKt.updateChangedFlags(439));
                return unit;
                */
            case 2:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer3 = (Composer)p0;
                ((Integer)p1).getClass();
                e3_2.a(context, composer3, RecomposeScopeImplKt.updateChangedFlags(55));
                return unit;
                */
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Composer composer4 = (Composer)p0;
                ((Integer)p1).getClass();
                t1.y_2.c(context, composer4, RecomposeScopeImplKt.updateChangedFlags(7));
                return unit;
                */
        }
    }
}
