package app.cybetra.ui;

import app.dispatch.LambdaDispatcher;
import app.widgets.MenuItems;
import checks.Intrinsics;
import composables.ComposableFactory;
import composables.ComposableLambda;
import functions.Callback;
import kotlin.jvm.functions.Function3;
import layout.ColumnScope;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.EmptyComposerSlot;
import stdlib.Unit;

/**
 * Builds three menu items. Each click callback pairs onFirstAction with one of the other three
 * callbacks.
 */
public final class DropdownMenuContent implements Function3 {
    public final boolean enabled;
    public final Callback onFirstAction;
    public final Callback onFourthAction;
    public final Callback onSecondAction;
    public final Callback onThirdAction;
    public final PadColors menuState;
    public final ListController menuStyle;

    public DropdownMenuContent(Callback callback, Callback callback2, Callback callback3, Callback callback4, boolean z, PadColors padColors, ListController listController) {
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
        // The whole body is skipped when the composer reports nothing to recompose. The flags go
        // to the composer unchanged.
        if (!composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The integer keys identify each remembered lambda. They must stay distinct and unchanged
        // between compositions.
        ComposableLambda firstLabel = ComposableFactory.rememberComposableLambda(879125839, new PinToggleLambda(this.enabled), composer);
        // The non-short-circuit | makes both changedInstance checks always run, keeping the
        // composer's comparisons in step.
        boolean changedInstance = composer.changedInstance(this.onFirstAction) | composer.changedInstance(this.onSecondAction);
        // Remembered slots are matched by call position, so the three rememberedValue reads must
        // keep this order.
        Object remembered = composer.rememberedValue();
        EmptyComposerSlot emptyComposerSlot = ComposerConstants.EMPTY;
        // The callback is rebuilt when either callback instance changes, or on first composition,
        // when the slot still holds EMPTY.
        if (changedInstance || remembered == emptyComposerSlot) {
            remembered = new SequenceAction(this.onFirstAction, this.onSecondAction, 1);
            composer.updateRememberedValue(remembered);
        }
        MenuItems.menuItem(firstLabel, (Callback) remembered, null, ComposableFactory.rememberComposableLambda(1609736428, new ButtonActionLambda(this.menuState, 13), composer), false, null, null, composer, 3078, 500);
        ComposableLambda secondLabel = ComposableFactory.rememberComposableLambda(-606282824, new LambdaDispatcher(12, this.menuStyle), composer);
        boolean changedInstance2 = composer.changedInstance(this.onFirstAction) | composer.changedInstance(this.onThirdAction);
        Object remembered2 = composer.rememberedValue();
        if (changedInstance2 || remembered2 == emptyComposerSlot) {
            remembered2 = new SequenceAction(this.onFirstAction, this.onThirdAction, 2);
            composer.updateRememberedValue(remembered2);
        }
        MenuItems.menuItem(secondLabel, (Callback) remembered2, null, ComposableFactory.rememberComposableLambda(1430823957, new ButtonActionLambda(this.menuState, 14), composer), false, null, null, composer, 3078, 500);
        ComposableLambda thirdLabel = ComposableFactory.rememberComposableLambda(-1357831977, new ButtonActionLambda(this.menuState, 15), composer);
        boolean changedInstance3 = composer.changedInstance(this.onFirstAction) | composer.changedInstance(this.onFourthAction);
        Object remembered3 = composer.rememberedValue();
        if (changedInstance3 || remembered3 == emptyComposerSlot) {
            remembered3 = new SequenceAction(this.onFirstAction, this.onFourthAction, 3);
            composer.updateRememberedValue(remembered3);
        }
        MenuItems.menuItem(thirdLabel, (Callback) remembered3, null, ComposableFactory.rememberComposableLambda(679274804, new ButtonActionLambda(this.menuState, 16), composer), false, null, null, composer, 3078, 500);
        return Unit.INSTANCE;
    }
}
