/*
 * Lazy-list item body that draws one row: the label in upper case with the muted color and
 * body-large style, an 8-unit spacer, then the held list's size as bold 12sp text in countColor.
 * It builds the row node by hand against the Composer. It starts a reusable node, creates or
 * reuses it, pushes the measure policy, composition locals, key hash and modifier, emits the two
 * texts and the spacer, then ends the node. The end call must pair with the start call or the slot
 * table falls out of step.
 */
package app.cybetra.ui;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import java.util.ArrayList;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;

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
        Intrinsics.checkNotNullParameter((LazyItemScope) object, "$this$item");
        // The body runs unless the low flag bits (mask 17) read 16 and the composer agrees to
        // skip. For example, flags 16 give 16 & 17 = 16, so false is passed and the previous
        // output is kept through skipToGroupEnd.
        if (!((Composer) object2).shouldExecute((intValue & 17) != 16, intValue & 1)) {
            ((Composer) object2).skipToGroupEnd();
        } else {
            Modifier modifierM = compose.jvm.Foundation.padding(Modifier.Companion, 4, 20, 0.0f, 8);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy boxLayoutRowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, (Composer) object2, 48);
            // The long composite key hash is folded to an int with Long.hashCode so it can feed
            // the key-hash setter below.
            int compoundKeyHash = Long.hashCode(((Composer) object2).getCompositeKeyHashCode());
            CompositionLocalMap composeScopeCurrentScope = ((Composer) object2).getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier((Composer) object2, modifierM);
            Function0 applierNodeFactory = ComposeUiNode.Companion.getConstructor();
            ((Composer) object2).startReusableNode();
            // On first insertion a fresh node comes from the constructor factory; on recomposition
            // the existing node is reused.
            if (((Composer) object2).getInserting()) {
                ((Composer) object2).createNode(applierNodeFactory);
            } else {
                ((Composer) object2).useNode();
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), boxLayoutRowPolicy, (Composer) object2);
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composeScopeCurrentScope, (Composer) object2);
            Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is stored and applied only on insertion or when the remembered value
            // differs, so an unchanged hash costs no node update.
            if (((Composer) object2).getInserting() || !Intrinsics.areEqual(((Composer) object2).rememberedValue(), Integer.valueOf(compoundKeyHash))) {
                ((Composer) object2).updateRememberedValue(compoundKeyHash); ((Composer) object2).apply(compoundKeyHash, nodeSetter);
            }
            compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), modifierMaterialize, (Composer) object2);
            // Locale.ROOT keeps the upper-casing the same under every device locale, for example
            // avoiding the Turkish dotted capital I.
            String strUpperCase = this.label.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(strUpperCase, "toUpperCase(...)");
            TextStyle textStyle = ((Typography) ((Composer) object2).consume(TypographyKt.getLocalTypography())).getBodyLarge();
            long j = this.style.muted;
            // The Empty sentinel marks the first run of this slot. The OverlayState(0) built then
            // is remembered, so later recompositions pass the same semantics lambda instance.
            Object obj = ((Composer) object2).rememberedValue();
            if (obj != Composer.Companion.getEmpty()) {
                function1 = (Function1) obj;
            } else {
                function1 = new OverlayState(0);
                ((Composer) object2).updateRememberedValue(function1);
            }
            compose.jvm.Material3.Text(strUpperCase, SemanticsModifierKt.semantics(Modifier.Companion, false, function1), j, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, (Composer) object2, 0, 0, 131064);
            SpacerKt.Spacer(compose.jvm.Foundation.width(Modifier.Companion, 8), (Composer) object2, 0);
            // The count is items.size() as read when this lambda runs; later changes to the list
            // show only after it runs again.
            compose.jvm.Material3.Text(String.valueOf(this.items.size()), null, this.countColor, null, TextUnitKt.getSp(12), null, androidx.compose.ui.text.font.FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) object2, 1597440, 0, 262058);
            ((Composer) object2).endNode();
        }
        return Unit.INSTANCE;
    }
}
