/*
 * Releases a device connection when the owning Compose effect leaves composition: dispose hands
 * the stored controller and message to DeviceUrlState.disconnectIfUrl.
 */
package app.cybetra.ui;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionRunnable implements androidx.compose.runtime.DisposableEffectResult {

    public final int kind;
    public final EditorController appState;
    /**
     * Passed unchanged as the second argument of disconnectIfUrl.
     */
    public final String message;

    public ActionRunnable(EditorController cybetraAppState, String message, int kind) {
        this.kind = kind;
        this.appState = cybetraAppState;
        this.message = message;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        String message = this.message;
        EditorController appState = this.appState;
        // Each kind value, including any besides 0 and 1, reads DeviceUrlState.currentUrl and then
        // makes the same disconnectIfUrl call, so kind does not change the outcome.
        switch (kind) {
            case 0:
                MutableStateFlow dispatcher = DeviceUrlState.currentUrl;
                DeviceUrlState.disconnectIfUrl(appState, message);
                break;
            case 1:
                MutableStateFlow dispatcher2 = DeviceUrlState.currentUrl;
                DeviceUrlState.disconnectIfUrl(appState, message);
                break;
            default:
                MutableStateFlow dispatcher3 = DeviceUrlState.currentUrl;
                DeviceUrlState.disconnectIfUrl(appState, message);
                break;
        }
    }
}
