/*
 * Draws the parts of a dialog about blocking someone as composable bodies, chosen by kind. Kinds
 * 0, 2, 3 and any value above 3 each draw a Material3 Button. Kind 1 lays out a column with the
 * explanation text and an optional error line. Each body takes a Composer and a changed-flags
 * Integer and returns Unit. The shared MutableState failed links them: the buttons capture it in
 * their remembered click handlers, and kind 1 reads it as a Boolean to decide whether the error
 * line appears. PadColors supplies the error color and goes to every button's content lambda.
 */
package app.cybetra.ui;

import app.ui.lambdas.ValueChangeHandler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.ButtonKt;

public final class BlockIdeaLambda implements Function2 {
    /**
     * Selects the body that invoke draws. Values outside 0 to 3 all reach the default branch, and
     * the two-argument constructor always sets 1.
     */
    public final int kind;
    /**
     * Supplies danger as the error text color in kind 1 and is passed to each button's content
     * lambda.
     */
    public final PadColors idea;
    /**
     * Must hold a Boolean when kind 1 reads it, or the cast throws; true shows the error line.
     */
    public final MutableState failed;

    public BlockIdeaLambda(int i, PadColors padColors, MutableState mutableState) {
        this.kind = i;
        this.idea = padColors;
        this.failed = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                // The low two bits of the flags equal 2 when no input changed, which makes the
                // first argument false so the composer may skip the body; the else branch then
                // calls skipToGroupEnd to keep the slot table in step.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // A new ValueChangeHandler is built only when O() returns Composer.Companion.getEmpty(). Otherwise
                    // the returned object is reused. Either way it must be a Function0, or the
                    // cast below fails.
                    Object objRememberedValue = composer.rememberedValue();
                    if (objRememberedValue == Composer.Companion.getEmpty()) {
                        objRememberedValue = new ValueChangeHandler(this.failed, 11);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    // The content is a remembered composable lambda under its own fixed key, with
                    // code 3 picking the ButtonContentLambda branch; the button receives the
                    // cached handler as its click action.
                    ButtonKt.Button((Function0) objRememberedValue, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1717488585, true, new ButtonContentLambda(this.idea, 3), composer, 54), composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // Children stack from the top and align to the start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnLayout2RememberColumnState = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap scopeCurrentScope = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierCompose = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    Function0 applierNodeFactory = ComposeUiNode.Companion.getConstructor();
                    // On the first composition a new layout node is made from the factory; on
                    // later passes useNode reuses the existing one, and endNode below closes
                    // either.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(applierNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are written to the
                    // node in that order before any child is emitted.
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetMeasurePolicy(), columnLayout2RememberColumnState, composer2);
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), scopeCurrentScope, composer2);
                    Function2 nodeSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written only on insert or when the remembered value differs,
                    // so unchanged recompositions skip the setter.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iHashCode))) {
                        composer2.updateRememberedValue(iHashCode); composer2.apply(iHashCode, nodeSetter);
                    }
                    compose.jvm.Runtime.set(ComposeUiNode.Companion.getSetModifier(), modifierCompose, composer2);
                    compose.jvm.Material3.Text("You won't see their ideas anymore. They won't be told. You can unblock them in Settings.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                    // Example: failed holding true adds a second, 13 sp line in idea.danger under
                    // the explanation; false adds nothing.
                    if (((Boolean) this.failed.getValue()).booleanValue()) {
                        // Each branch opens a replace group with its own key so the composer can
                        // tell which branch ran last time; the single endReplaceGroup after the if
                        // closes whichever was opened.
                        composer2.startReplaceGroup(1025047011);
                        long j = this.idea.danger;
                        compose.jvm.Material3.Text("Couldn't block. Try again.", compose.jvm.Foundation.padding(Modifier.Companion, 0.0f, 8, 0.0f, 0.0f), j, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 24630, 0, 262120);
                    } else {
                        composer2.startReplaceGroup(1025153682);
                    }
                    composer2.endReplaceGroup();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    Object objRememberedValue2 = composer3.rememberedValue();
                    if (objRememberedValue2 == Composer.Companion.getEmpty()) {
                        // Same shape as kind 0, with handler code 16 and content code 10.
                        objRememberedValue2 = new ValueChangeHandler(this.failed, 16);
                        composer3.updateRememberedValue(objRememberedValue2);
                    }
                    ButtonKt.Button((Function0) objRememberedValue2, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-563797894, true, new ButtonContentLambda(this.idea, 10), composer3, 54), composer3, 805306374, 510);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    Object objRememberedValue3 = composer4.rememberedValue();
                    if (objRememberedValue3 == Composer.Companion.getEmpty()) {
                        // A StateUpdater with code 11 takes the place of the ValueChangeHandler
                        // here, and the cast to Function0 still applies.
                        objRememberedValue3 = new StateUpdater(this.failed, 11);
                        composer4.updateRememberedValue(objRememberedValue3);
                    }
                    ButtonKt.Button((Function0) objRememberedValue3, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(200079419, true, new ButtonContentLambda(this.idea, 15), composer4, 54), composer4, 805306374, 510);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Reached by kind 4 and every other value outside 0 to 3; this button's content,
                // an ActionButtonContent, also receives failed.
                Composer composer5 = (Composer) obj;
                int intValue5 = (Integer) obj2;
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Object objRememberedValue4 = composer5.rememberedValue();
                    if (objRememberedValue4 == Composer.Companion.getEmpty()) {
                        objRememberedValue4 = new StateUpdater(this.failed, 18);
                        composer5.updateRememberedValue(objRememberedValue4);
                    }
                    ButtonKt.Button((Function0) objRememberedValue4, null, false, null, null, null, null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-549431685, true, new ActionButtonContent(3, this.idea, this.failed), composer5, 54), composer5, 805306374, 510);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Always yields the kind 1 text column.
     */
    public BlockIdeaLambda(PadColors padColors, MutableState mutableState) {
        this.kind = 1;
        this.idea = padColors;
        this.failed = mutableState;
    }
}
