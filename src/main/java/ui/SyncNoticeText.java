/*
 * Composable body of a sync notice: when pendingCount is above zero it says how many ideas have
 * not synced and what will happen to them, and otherwise it says the device's key is revoked.
 */
package ui;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncNoticeText implements Function2 {
    public final int pendingCount;

    public SyncNoticeText(int i) {
        this.pendingCount = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // Lets Compose skip this body when its change flags show nothing changed.
        if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
            int i = this.pendingCount;
            // Example: 1 gives "1 idea hasn't", 3 gives "3 ideas haven't"; zero or a negative
            // count shows the revoked-key text.
            compose.jvm.Material3.Text(i > 0 ? (i + " " + (i == 1 ? "idea hasn't" : "ideas haven't")) + " synced yet. We'll try to send them first; anything that can't go will be removed from this device." : "Your ideas stay safe in your account. This device's key is revoked, so nothing here can reach them.", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
