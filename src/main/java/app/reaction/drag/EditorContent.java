package app.reaction.drag;

import androidx.compose.ui.ZIndexElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.datastore.preferences.protobuf.e1_2;

import app.cybetra.core.reaction.Box;
import app.cybetra.core.reaction.Inset;

import components.OffsetLambda;

import app.animation.v1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import r2.i1_2;
import r2.v0_2;

import style.MarkPair;
import style.ReactionMark;
import style.ReactionShape;
import style.Tags;

import util.CloseableUtils;

/**
 * BoxWithConstraints body. It draws the main surface and the optional content, each placed by its
 * ReactionMark, plus a badge when showOverlay is false.
 */
public final class EditorContent implements Function3 {
    public final Function3 content;
    public final Tags layout;
    public final boolean isActive;
    public final Inset inset;
    public final Function1 onOffset;
    public final z2.c_2 composer;
    public final ReactionShape shape;
    public final boolean showOverlay;

    public EditorContent(Function3 function3, Tags layout, boolean isActive, Inset inset, Function1 onOffset, z2.c_2 composer, ReactionShape shape, boolean showOverlay) {
        this.content = function3;
        this.layout = layout;
        this.isActive = isActive;
        this.inset = inset;
        this.onOffset = onOffset;
        this.composer = composer;
        this.shape = shape;
        this.showOverlay = showOverlay;
        }

    @Override
    public final Object d(Object p0, Object p1, Object p2) {
        q1.p_2 scope = (q1.p_2)p0;
        r2.q_2 composer = (r2.q_2)p1;
        int changed = (Integer)p2;
        Integer zero = 0;
        ge.l_2.f(scope, "$this$BoxWithConstraints");
        long constraints = scope.b;
        // When bits 0x6 are unset, the scope's change state is computed: 4 means changed, 2 means
        // unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }
        // If nothing relevant changed and the composer allows skipping, the whole body is skipped
        // through U().
        if (composer.R(changed & 1, (changed & 0x13) != 18)) {
            z4.c_2 density = (z4.c_2)composer.j(v1_2.h);
            // number scales horizontal box values and number2 vertical ones.
            float number = z4.a_2.h(constraints);
            float number2 = z4.a_2.g(constraints);
            Function3 content = this.content;
            MarkPair marks;
            // Without content, the main surface takes Full and the content slot takes None.
            if (content == null) {
                marks = new MarkPair(ReactionMark.Full, ReactionMark.None);
            } else {
                marks = CloseableUtils.placement(this.layout, this.isActive);
            }
            ReactionMark mark = marks.secondary;
            ReactionMark mark2 = marks.primary;
            Inset inset = this.inset;
            Box box = CloseableUtils.boxOf(inset);
            // Drag offset remembered once, starting at 0L. OffsetCalculator and DragGestureHandler
            // share this one state, so drags move the drawn box.
            Object object = composer.O();
            r2.r0_2 empty = r2.m_2.a;
            if (object == empty) {
                object = r2.b_2.v(new j3.b_2(0L));
                composer.m0(object);
            }
            v0_2 state = (v0_2)object;
            int ordinal = mark2.ordinal();
            d3.o_2 modifier = d3.o_2.b;
            d3.r_2 mainModifier;
            // One branch fills, one draws a draggable framed box, and one is invisible at alpha 0;
            // any other ordinal throws. Each branch opens and closes its own uniquely keyed group.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.b0(522958710);
                        composer.p(false);
                        throw new e1_2(0);
                    }
                    composer.b0(522997760);
                    composer.p(false);
                    mainModifier = CloseableUtils.alpha(androidx.compose.foundation.layout.c_2.k(modifier, 1), 0.0F);
                } else {
                    composer.b0(522972594);
                    // Rebuilt when the box or either scale changes, so the block never uses stale
                    // sizes.
                    boolean offsetChanged = composer.f(box) | composer.c(number) | composer.c(number2);
                    Object offsetBlock = composer.O();
                    if (offsetChanged || offsetBlock == empty) {
                        offsetBlock = new OffsetCalculator(box, number, number2, state);
                        composer.m0(offsetBlock);
                    }
                    d3.r_2 sized = androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.i((Function1)offsetBlock),
                            density.t0((float)(number * box.width)), density.t0((float)(number2 * box.height)));
                    float radius = 8;
                    d3.r_2 framed = h7.c_2.l(a.a_2.n(sized, x1.e_2.b(radius)), (float)1.5, k3.q_2.c(0.8F, k3.q_2.c),
                            x1.e_2.b(radius));
                    // The handler is also rebuilt when onOffset changes; otherwise drags would
                    // report to an old callback.
                    boolean boxChanged = composer.f(box) | composer.c(number) | composer.c(number2);
                    Function1 onOffset = this.onOffset;
                    boolean handlerChanged = boxChanged | composer.f(onOffset);
                    Object handler = composer.O();
                    if (handlerChanged || handler == empty) {
                        DragGestureHandler dragGestureHandler = new DragGestureHandler(box, number, number2, onOffset, state);
                        composer.m0(dragGestureHandler);
                        handler = dragGestureHandler;
                    }
                    mainModifier = w3.c0_2.a(framed, inset, (PointerInputEventHandler)handler);
                    composer.p(false);
                }
            } else {
                composer.b0(522959300);
                composer.p(false);
                mainModifier = androidx.compose.foundation.layout.c_2.c;
            }
            float cornerZ = 2.0F;
            ReactionMark corner = ReactionMark.Corner;
            // A main surface marked Corner sits at z 2, above normal content at z 1 and below the
            // badge at z 3.
            float mainZ = mark2 == corner ? 2.0F : 0.0F;
            d3.r_2 modifier2 = mainModifier.g(new ZIndexElement(mainZ));
            this.composer.d(modifier2, composer, zero);
            if (content != null) {
                composer.b0(-966782382);
                int ordinal1 = mark.ordinal();
                d3.r_2 contentModifier;
                if (ordinal1 != 0) {
                    if (ordinal1 != 1) {
                        if (ordinal1 != 2) {
                            composer.b0(523003790);
                            composer.p(false);
                            throw new e1_2(0);
                        }
                        composer.b0(523022624);
                        composer.p(false);
                        contentModifier = CloseableUtils.alpha(androidx.compose.foundation.layout.c_2.k(modifier, 1), 0.0F);
                    } else {
                        composer.b0(-966654042);
                        int width = ie.a_2.I(number);
                        int height = ie.a_2.I(number2);
                        // corner tile: 30% of the smaller side rounded down to an even size, with a 4% margin
                        int size = (int)(Math.min(width, height) * 0.3) / 2 * 2;
                        int margin = (int)(Math.min(width, height) * 0.04);
                        // Example, 1000×600: size 180, margin 24, x = 1000−180−24 = 796, y =
                        // 600−180−60 = 360. The bottom margin is 2.5 times the side margin.
                        int x = width - size - margin;
                        int y = height - size - (int)(margin * 2.5);
                        ReactionShape shape = this.shape;
                        shape.getClass();
                        // Corner radius of 50 percent for Circle and 12 percent for other shapes.
                        x1.d_2 clip = x1.e_2.a(ie.a_2.I((shape == ReactionShape.Circle ? 0.5F : 0.12F) * 100));
                        // The position block is recreated only when x or y changes.
                        boolean positionChanged = composer.d(x) | composer.d(y);
                        Object positionBlock = composer.O();
                        if (positionChanged || positionBlock == empty) {
                            positionBlock = new OffsetLambda(x, y, 1);
                            composer.m0(positionBlock);
                        }
                        contentModifier = h7.c_2.l(a.a_2.n(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.a_2.i((Function1)positionBlock),
                                density.t0(size)), clip), 3, k3.q_2.c, clip);
                        composer.p(false);
                    }
                } else {
                    composer.b0(523005028);
                    composer.p(false);
                    contentModifier = androidx.compose.foundation.layout.c_2.c;
                }
                // Content in the corner is raised to the main surface's corner z, so the tile
                // stays above a full-size main surface.
                float contentZ = mark != corner ? 1.0F : cornerZ;
                content.d(contentModifier.g(new ZIndexElement(contentZ)), composer, zero);
                composer.p(false);
            } else {
                composer.b0(-966051061);
                composer.p(false);
            }
            // 56-unit circular badge with a 32-unit icon, centred at z 3 so it covers both layers.
            if (!this.showOverlay) {
                composer.b0(-966019038);
                d3.j_2 center = d3.c_2.T;
                d3.r_2 background = androidx.compose.foundation.a_2.b(a.a_2.n(androidx.compose.foundation.layout.c_2.k(androidx.compose.foundation.layout.b_2.a.a(modifier,
                        center).g(new ZIndexElement(3.0F)), 56), x1.e_2.a), k3.q_2.c(0.45F, k3.q_2.b), k3.e0_2.a);
                a4.s0_2 measurePolicy = q1.m_2.d(center, false);
                int hashCode = Long.hashCode(composer.T);
                i1_2 locals = composer.l();
                d3.r_2 materialized = d3.a_2.c(background, composer);
                c4.k.b.getClass();
                c4.i_2 factory = c4.j_2.b;
                // Node emission: a new node is created when S is set, otherwise the existing one
                // is reused. The hash setter runs only when S is set or the stored value differs.
                composer.f0();
                if (composer.S) {
                    composer.k(factory);
                } else {
                    composer.p0();
                }
                r2.b_2.A(c4.j_2.f, measurePolicy, composer);
                r2.b_2.A(c4.j_2.e, locals, composer);
                c4.h_2 setHash = c4.j_2.g;
                if (composer.S || !ge.l_2.b(composer.O(), hashCode)) {
                    ai.onnxruntime.a_2.w(hashCode, composer, hashCode, setHash);
                }
                r2.b_2.A(c4.j_2.d, materialized, composer);
                q3.f_2 icon = DropHandler.icon;
                long tint = k3.q_2.c;
                n2.v0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 32), tint, composer, 3510, 0);
                // Closes the node, then the group; this pairing must mirror the b0 and f0 calls
                // above.
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(-965733621);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        return pd.y_2.a;
    }
}
