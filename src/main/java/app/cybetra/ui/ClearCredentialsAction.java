/*
 * Resets a credential form when called. It cancels any job held in pendingJob, clears both input
 * states to null and switches the mode: to VaultItemType.Password for caseIndex 0 and to
 * VaultItemType.Key for any other index.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;
import kotlin.Unit;

public final class ClearCredentialsAction implements Function0 {
    public final int caseIndex;
    public final MutableState modeState;
    public final MutableState inputState;
    public final MutableState secondInputState;
    public final MutableState pendingJob;

    /**
     * Parameter order differs from field order: the job state comes first and the mode state last.
     */
    public ClearCredentialsAction(MutableState pendingJob, MutableState inputState, MutableState secondInputState, MutableState modeState, int i) {
        this.caseIndex = i;
        this.pendingJob = pendingJob;
        this.inputState = inputState;
        this.secondInputState = secondInputState;
        this.modeState = modeState;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                Job exportElement = (Job) this.pendingJob.getValue();
                // With no pending job there is nothing to cancel, and the inputs are still
                // cleared.
                if (exportElement != null) {
                    // cancel(null) cancels without a specific cause.
                    exportElement.cancel(null);
                }
                this.inputState.setValue(null);
                this.secondInputState.setValue(null);
                this.modeState.setValue(VaultItemType.Password);
                return Unit.INSTANCE;
            default:
                Job exportElement2 = (Job) this.pendingJob.getValue();
                if (exportElement2 != null) {
                    exportElement2.cancel(null);
                }
                this.inputState.setValue(null);
                this.secondInputState.setValue(null);
                this.modeState.setValue(VaultItemType.Key);
                return Unit.INSTANCE;
        }
    }
}
