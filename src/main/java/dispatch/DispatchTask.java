package dispatch;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Actions that capture nothing, told apart by kind. Kind 15 (VisibilityAction mode 0, the More
 * sheet's close button) is the empty follow-up: after the sheet hides and is dismissed, nothing
 * more runs.
 */
public final class DispatchTask implements Function0 {
    public final int kind;

    public DispatchTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
