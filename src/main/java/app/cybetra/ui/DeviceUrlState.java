/*
 * Process-wide record of the URL now playing, exposed read-only as currentUrlFlow, with toggle
 * behavior. Connecting the current URL again stops it, while a different URL becomes current and
 * starts playback on the given controller.
 */
package app.cybetra.ui;

import app.dispatch.ActionRunner;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

public abstract class DeviceUrlState {
    public static final MutableStateFlow currentUrl = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow currentUrlFlow = FlowKt.asStateFlow(currentUrl);

    public static void clearAndDisconnect(EditorController listController) {
        Intrinsics.checkNotNullParameter(listController, "device");
        // The state is cleared before playback is stopped, so collectors already see no current
        // URL when the stop runs.
        currentUrl.setValue(null);
        listController.stopPlayback();
    }

    public static void disconnectIfUrl(EditorController listController, String str) {
        Intrinsics.checkNotNullParameter(listController, "device");
        Intrinsics.checkNotNullParameter(str, "url");
        // A different or null current URL leaves everything alone.
        if (Intrinsics.areEqual(currentUrl.getValue(), str)) {
            clearAndDisconnect(listController);
        }
    }

    public static void connectUrl(EditorController listController, String str) {
        Intrinsics.checkNotNullParameter(listController, "device");
        Intrinsics.checkNotNullParameter(str, "url");
        MutableStateFlow currentUrlState = currentUrl;
        // For example, connectUrl(c, "a") twice: the first call stores "a" and starts it, and the
        // second finds a match, clears the state and stops.
        if (Intrinsics.areEqual(currentUrlState.getValue(), str)) {
            clearAndDisconnect(listController);
            return;
        }
        currentUrlState.getClass();
        currentUrlState.setValue(str);
        listController.startPlayback(str, new ActionRunner(26, str));
    }
}
