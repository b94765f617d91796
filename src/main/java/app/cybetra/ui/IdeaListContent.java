package app.cybetra.ui;

import app.cybetra.core.Idea;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class IdeaListContent implements Function3 {
    public final int variant;
    public final ArrayList ideas;
    public final u.q0_2 state;

    /**
     * Both constructors take the same arguments. Only their order selects the variant: ideas first
     * gives 1, state first gives 0.
     */
    public IdeaListContent(ArrayList ideas, u.q0_2 state) {
        this.variant = 1;
        this.ideas = ideas;
        this.state = state;
    }

    public IdeaListContent(u.q0_2 state, ArrayList ideas) {
        this.variant = 0;
        this.state = state;
        this.ideas = ideas;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                {
                    s1.b_2 itemScope = (s1.b_2) obj;
                    r2.q_2 composer = (r2.q_2) obj2;
                    int changed = (Integer) obj3;
                    ge.l_2.f(itemScope, "$this$item");
                    if (composer.R(changed & 1, (changed & 17) != 16)) {
                        // Variant 0 renders all ideas through IdeaGrid inside a lazy item.
                        IdeaComposables.IdeaGrid(this.state, this.ideas, composer, 0);
                    } else {
                        composer.U();
                    }
                    return pd.y_2.a;
                }
            default:
                {
                    q1.p_2 boxScope = (q1.p_2) obj;
                    r2.q_2 composer = (r2.q_2) obj2;
                    int changed = (Integer) obj3;
                    ge.l_2.f(boxScope, "$this$BoxWithConstraints");
                    // Fills in the change bits for boxScope when the caller left them unset: 4 if
                    // composer.f reports it changed, else 2.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(boxScope) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 19) != 18)) {
                        // Between 2 and 5 columns, one per 172 units of available width.
                        int columns = ma.k0_2.u((int) (boxScope.a() / 172), 2, 5);
                        // Example: width 600 gives 3 columns (3.49 truncated) and cells of 600/3 -
                        // 12 = 188. Width 200 gives 1, raised to 2, so cells are 88.
                        float cellWidth = boxScope.a() / columns - 12;
                        q1.s_2 columnPolicy = q1.q_2.a(q1.h_2.c, d3.c_2.b0, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        r2.i1_2 locals = composer.l();
                        d3.o_2 modifier = d3.o_2.b;
                        d3.r_2 materialized = d3.a_2.c(modifier, composer);
                        c4.k.b.getClass();
                        c4.i_2 factory = c4.j_2.b;
                        composer.f0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.p0();
                        }
                        r2.b_2.A(c4.j_2.f, columnPolicy, composer);
                        r2.b_2.A(c4.j_2.e, locals, composer);
                        c4.h_2 setHash = c4.j_2.g;
                        // The hash is written only when inserting or when the stored value differs
                        // from composer.T's hash.
                        if (composer.S || !ge.l_2.b(composer.O(), hashCode)) {
                            ai.onnxruntime.a_2.w(hashCode, composer, hashCode, setHash);
                        }
                        r2.b_2.A(c4.j_2.d, materialized, composer);
                        composer.b0(-238676744);
                        // Each element of rows is treated as a List of Idea and laid out as one
                        // row.
                        ArrayList rows = qd.m_2.d0(columns, this.ideas);
                        int size = rows.size();
                        int i = 0;
                        while (i < size) {
                            Object row = rows.get(i);
                            i++;
                            Iterable rowIdeas = (List) row;
                            q1.b1_2 rowPolicy = q1.a1_2.a(q1.h_2.a, d3.c_2.Y, composer, 0);
                            int rowHashCode = Long.hashCode(composer.T);
                            r2.i1_2 rowLocals = composer.l();
                            d3.r_2 rowMaterialized = d3.a_2.c(modifier, composer);
                            c4.k.b.getClass();
                            c4.i_2 rowFactory = c4.j_2.b;
                            composer.f0();
                            if (composer.S) {
                                composer.k(rowFactory);
                            } else {
                                composer.p0();
                            }
                            r2.b_2.A(c4.j_2.f, rowPolicy, composer);
                            r2.b_2.A(c4.j_2.e, rowLocals, composer);
                            c4.h_2 rowSetHash = c4.j_2.g;
                            if (composer.S || !ge.l_2.b(composer.O(), rowHashCode)) {
                                ai.onnxruntime.a_2.w(rowHashCode, composer, rowHashCode, rowSetHash);
                            }
                            r2.b_2.A(c4.j_2.d, rowMaterialized, composer);
                            composer.b0(-365815840);
                            for (Idea idea : (Iterable<Idea>) rowIdeas) {
                                u.q0_2 dragState = this.state;
                                IdeaComposables.DraggableIdea(dragState, idea, z2.d_2.e(-1143900634, new IdeaDragContent(cellWidth, idea, dragState), composer), composer, 384);
                            }
                            // Closes b0 and then f0 for this row, in reverse order of opening.
                            // These must stay paired for every row.
                            composer.p(false);
                            composer.p(true);
                        }
                        // Same closing for the outer column opened before the loop.
                        composer.p(false);
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return pd.y_2.a;
                }
        }
    }
}
