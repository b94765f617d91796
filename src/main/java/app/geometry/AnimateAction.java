/*
 * Stores the chosen bubble opacity as a new DeviceSettings built from the pad's current device
 * settings. The repository's suspend call finishes the job.
 */
package app.geometry;

import app.ads.IdeaRepository;
import app.ads.PadState;
import app.cybetra.core.DeviceSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stores the floating bubble's opacity ("Floating bubble: 75% solid") chosen on the settings
 * slider, keeping the other device settings of the pad.
 */
public final class AnimateAction implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final IdeaRepository repository;
    public final PadState padState;
    /**
     * The slider value as given; no range is enforced here.
     */
    public final float opacity;

    public AnimateAction(IdeaRepository repository, PadState padState, float opacity, Continuation continuation) {
        this.repository = repository;
        this.padState = padState;
        this.opacity = opacity;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        DeviceSettings d = this.padState.device;
        // Every field is copied in declaration order except the sixth, bubbleOpacity, which takes
        // the new value.
        DeviceSettings updated = new DeviceSettings(d.appLock, d.privateScreens, d.pinned, d.stopKey, d.stopWithPowerButton, this.opacity, d.ownSpeech);
        // Returns whatever the suspend call returns, including the suspended marker when it
        // suspends.
        return this.repository.setDeviceSettings(updated, continuation);
    }
}
