package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.PadState;
import app.cybetra.core.DeviceSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves one on/off device setting, keeping the other fields of the pad's current settings. Kind 0
 * is the power-button stop, kind 1 the phone's own speech recogniser, kind 2 private screens (the
 * settings screen hides its content from screenshots at once, then this job stores the choice).
 * Kinds 0 and 1 are told apart only by the order of their switches; the fields follow the order
 * DeviceSettings declares them in.
 */
public final class ToggleCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int kind;
    public final IdeaRepository repository;
    public final PadState padState;
    public final boolean enabled;

    public ToggleCoroutine(IdeaRepository repository, PadState padState, boolean enabled, Continuation continuation, int kind) {
        this.kind = kind;
        this.repository = repository;
        this.padState = padState;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        DeviceSettings d = this.padState.device;
        DeviceSettings updated;
        switch (this.kind) {
            case 0:
                updated = new DeviceSettings(d.appLock, d.privateScreens, d.pinned, d.stopKey, this.enabled, d.bubbleOpacity, d.ownSpeech);
                break;
            case 1:
                updated = new DeviceSettings(d.appLock, d.privateScreens, d.pinned, d.stopKey, d.stopWithPowerButton, d.bubbleOpacity, this.enabled);
                break;
            default:
                updated = new DeviceSettings(d.appLock, this.enabled, d.pinned, d.stopKey, d.stopWithPowerButton, d.bubbleOpacity, d.ownSpeech);
                break;
        }
        // The repository's suspend call finishes this block (it may suspend and resume it).
        return this.repository.setDeviceSettings(updated, continuation);
    }
}
