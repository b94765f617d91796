package app.cybetra.ui;

import foundation.BoxLayoutFactory;
import foundation.Spacer;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import lists.ShapeKey;
import app.widgets.LocalTypography;
import app.widgets.TextComposable;
import app.widgets.TextStyles;
import app.glance.actions.Materializer;
import app.glance.actions.ModifierCompanion;
import nodes.ApplierNodeFactory;
import nodes.ComposeNodeFactories;
import nodes.NodeSetter;
import runtime.ComposeScope;
import runtime.ComposeUtil;
import runtime.ComposerConstants;
import units.TextUnits;

/**
 * Header row showing the label in upper case, a spacer, then the item count. The count is
 * items.size() at composition time.
 */
public final class CountHeaderItem implements Function3 {
    public final String label;
    public final PadColors style;
    public final ArrayList items;
    public final long countColor;

    public CountHeaderItem(String str, PadColors padColors, ArrayList arrayList, long j) {
        this.label = str;
        this.style = padColors;
        this.items = arrayList;
        this.countColor = j;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        Function1 function1;
        int intValue = ((Integer) object3).intValue();
        Intrinsics.checkNotNullParameter((ShapeKey) object, "$this$item");
        // Nothing is emitted when R returns false. (intValue & 17) != 16 is false for flags such
        // as 16 or 18.
        if (!((r2.q_2) object2).R(intValue & 1, (intValue & 17) != 16)) {
            ((r2.q_2) object2).U();
        } else {
            d3.r_2 modifierM = androidx.compose.foundation.layout.a_2.p(ModifierCompanion.INSTANCE, 4, 20, 0.0f, 8, 4);
            d3.i_2 centerVertically = d3.c_2.Z;
            q1.b1_2 boxLayoutRowPolicy = BoxLayoutFactory.rowPolicy(q1.h_2.a, centerVertically, (r2.q_2) object2, 48);
            int compoundKeyHash = Long.hashCode(((r2.q_2) object2).T);
            ComposeScope composeScopeCurrentScope = ((r2.q_2) object2).l();
            d3.r_2 modifierMaterialize = Materializer.materialize(modifierM, (r2.q_2) object2);
            ApplierNodeFactory applierNodeFactory = ComposeNodeFactories.CONSTRUCTOR;
            ((r2.q_2) object2).f0();
            if (((r2.q_2) object2).S) {
                ((r2.q_2) object2).k(applierNodeFactory);
            } else {
                ((r2.q_2) object2).p0();
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MEASURE_POLICY, boxLayoutRowPolicy, (r2.q_2) object2);
            ComposeUtil.set(ComposeNodeFactories.SET_DENSITY, composeScopeCurrentScope, (r2.q_2) object2);
            NodeSetter nodeSetter = ComposeNodeFactories.SET_HASH;
            // The hash is written when S is true or when O() differs from compoundKeyHash, so an
            // unchanged hash is not written again.
            if (((r2.q_2) object2).S || !Intrinsics.areEqual(((r2.q_2) object2).O(), Integer.valueOf(compoundKeyHash))) {
                ai.onnxruntime.a_2.w(compoundKeyHash, (r2.q_2) object2, compoundKeyHash, nodeSetter);
            }
            ComposeUtil.set(ComposeNodeFactories.SET_MODIFIER, modifierMaterialize, (r2.q_2) object2);
            // Locale.ROOT keeps the upper-casing independent of the device locale. For example,
            // "title" gives "TITLE" even under a Turkish locale.
            String strUpperCase = this.label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
            n4.o0_2 textStyle = ((TextStyles) ((r2.q_2) object2).j(LocalTypography.DEFAULT)).body;
            long j = this.style.muted;
            Object obj = ((r2.q_2) object2).O();
            // The OverlayState is created once and handed to m0. On later runs it is reused
            // whenever O() returns a value other than EMPTY.
            if (obj != ComposerConstants.EMPTY) {
                function1 = (Function1) obj;
            } else {
                function1 = new OverlayState(0);
                ((r2.q_2) object2).m0(function1);
            }
            TextComposable.text(strUpperCase, k4.l_2.a(ModifierCompanion.INSTANCE, false, function1), j, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, (r2.q_2) object2, 0, 0, 131064);
            Spacer.spacer(androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 8), (r2.q_2) object2);
            TextComposable.text(String.valueOf(this.items.size()), null, this.countColor, TextUnits.sp(12), null, r4.u_2.W, null, 0L, null, 0L, 0, false, 0, 0, null, (r2.q_2) object2, 1597440, 0, 262058);
            ((r2.q_2) object2).p(true);
        }
        return Unit.INSTANCE;
    }
}
