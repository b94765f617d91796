/*
 * Reacts to a boolean switch in one of two ways, chosen by kind. For kind 0, true is routed
 * through dialogs.authenticate, whose result goes to a ToggleHandler of kind 1. For kind 0, false
 * launches a DeviceSettingsCoroutine of mode 1 directly, with no prompt. Any other kind passes the
 * value to setKeepScreenOn at once and then launches a ToggleCoroutine of mode 2 with the same
 * value.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.PadState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class LockToggleHandler implements Function1 {
    public final int kind;
    public final EditorController dialogs;
    public final CoroutineScope scope;
    public final IdeaRepository repository;
    public final PadState padState;

    public LockToggleHandler(EditorController dialogs, CoroutineScope coroutineScope, IdeaRepository repository, PadState device, int i) {
        this.kind = i;
        this.dialogs = dialogs;
        this.scope = coroutineScope;
        this.repository = repository;
        this.padState = device;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                EditorController dialogs = this.dialogs;
                CoroutineScope coroutineScope = this.scope;
                IdeaRepository repository = this.repository;
                PadState device = this.padState;
                if (booleanValue) {
                    // Ask for confirmation before enabling the lock.
                    ToggleHandler addCallback = new ToggleHandler(coroutineScope, repository, device, 1);
                    dialogs.authenticate("Turn on app lock", addCallback);
                } else {
                    kotlinx.coroutines.BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeviceSettingsCoroutine(repository, device, null, 1));
                }
                return Unit.INSTANCE;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // This runs synchronously before the coroutine is launched.
                this.dialogs.setKeepScreenOn(booleanValue2);
                ToggleCoroutine updateCoroutine = new ToggleCoroutine(this.repository, this.padState, booleanValue2, null, 2);
                kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, updateCoroutine);
                return Unit.INSTANCE;
        }
    }
}
