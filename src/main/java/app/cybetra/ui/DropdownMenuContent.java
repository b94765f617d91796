/*
 * Composable content for a dropdown menu's column scope that emits three menu items. Each item has
 * its own label lambda, a second composable slot built from menuState, and a click handler that
 * pairs onFirstAction with one of the other three callbacks. Click handlers are cached in the
 * composer's remembered slots and rebuilt only when one of their two callbacks changes identity.
 * The first label depends on enabled and the second on menuStyle.
 */
package app.cybetra.ui;

import app.dispatch.LambdaDispatcher;
import androidx.compose.material3.SkikoMenu_skikoKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DropdownMenuContent implements Function3 {
    public final boolean enabled;
    public final Function0 onFirstAction;
    public final Function0 onFourthAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final PadColors menuState;
    public final EditorController menuStyle;

    public DropdownMenuContent(Function0 callback, Function0 callback2, Function0 callback3, Function0 callback4, boolean z, PadColors padColors, EditorController listController) {
        this.onFirstAction = callback;
        this.onSecondAction = callback2;
        this.onThirdAction = callback3;
        this.onFourthAction = callback4;
        this.enabled = z;
        this.menuState = padColors;
        this.menuStyle = listController;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flags) {
        ColumnScope scope = (ColumnScope) receiver;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // This is the Compose skip check: when the flag bits report no change and the composer
        // allows skipping, the whole group is skipped and the previous output stays on screen.
        if (!composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposableLambda firstLabel = ComposableLambdaKt.rememberComposableLambda(879125839, true, new PinToggleLambda(this.enabled), composer, 54);
        // Remembered slots are read by position, so the three remember blocks must run in the same
        // order on every composition; moving one or making it conditional would hand an item
        // another item's cached handler.
        boolean changedInstance = composer.changedInstance(this.onFirstAction) | composer.changedInstance(this.onSecondAction);
        Object remembered = composer.rememberedValue();
        Object emptyComposerSlot = Composer.Companion.getEmpty();
        // A fresh SequenceAction is made on first composition (empty slot) or when either callback
        // instance changed; otherwise the same object is passed on, so the menu item does not see
        // a new onClick on each recomposition.
        if (changedInstance || remembered == emptyComposerSlot) {
            // The last argument tells the pairings apart; the three items use 1, 2 and 3 in order.
            remembered = new SequenceAction(this.onFirstAction, this.onSecondAction, 1);
            composer.updateRememberedValue(remembered);
        }
        SkikoMenu_skikoKt.DropdownMenuItem((Function2) firstLabel, (Function0) remembered, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1609736428, true, new ButtonActionLambda(this.menuState, 13), composer, 54), null, false, null, null, null, composer, 3078, 500);
        ComposableLambda secondLabel = ComposableLambdaKt.rememberComposableLambda(-606282824, true, new LambdaDispatcher(12, this.menuStyle), composer, 54);
        boolean changedInstance2 = composer.changedInstance(this.onFirstAction) | composer.changedInstance(this.onThirdAction);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == emptyComposerSlot) {
            remembered2 = new SequenceAction(this.onFirstAction, this.onThirdAction, 2);
            composer.updateRememberedValue(remembered2);
        }
        SkikoMenu_skikoKt.DropdownMenuItem((Function2) secondLabel, (Function0) remembered2, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1430823957, true, new ButtonActionLambda(this.menuState, 14), composer, 54), null, false, null, null, null, composer, 3078, 500);
        // Unlike the first two items, the third item's label is also a ButtonActionLambda on
        // menuState, with tags 15 and 16 for its two slots.
        ComposableLambda thirdLabel = ComposableLambdaKt.rememberComposableLambda(-1357831977, true, new ButtonActionLambda(this.menuState, 15), composer, 54);
        boolean changedInstance3 = composer.changedInstance(this.onFirstAction) | composer.changedInstance(this.onFourthAction);
        Object remembered3 = composer.rememberedValue();
        if (changedInstance3 || remembered3 == emptyComposerSlot) {
            remembered3 = new SequenceAction(this.onFirstAction, this.onFourthAction, 3);
            composer.updateRememberedValue(remembered3);
        }
        SkikoMenu_skikoKt.DropdownMenuItem((Function2) thirdLabel, (Function0) remembered3, null, (Function2) ComposableLambdaKt.rememberComposableLambda(679274804, true, new ButtonActionLambda(this.menuState, 16), composer, 54), null, false, null, null, null, composer, 3078, 500);
        return Unit.INSTANCE;
    }
}
