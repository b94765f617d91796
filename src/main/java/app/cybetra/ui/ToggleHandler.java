/*
 * Turns a single value from a control into a coroutine launched in the given scope, passing along
 * the repository and the pad state. The kind chooses which coroutine runs. Kind 0 takes a Float
 * for AnimateAction, and kind 2 takes a String key for AppTask. Kind 3 takes a Boolean for
 * ToggleCoroutine mode 0, and higher kinds take one for mode 1. Kind 1 launches
 * DeviceSettingsCoroutine mode 0 only when its Boolean is true. Every branch returns Unit right
 * after launching, without waiting for the coroutine to finish.
 */
package app.cybetra.ui;

import app.ads.AppTask;
import app.ads.IdeaRepository;
import app.ads.PadState;
import app.geometry.AnimateAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ToggleHandler implements Function1 {
    // Selects which of the merged handlers this instance runs.
    public final int kind;
    public final CoroutineScope scope;
    public final IdeaRepository repository;
    public final PadState padState;

    public ToggleHandler(CoroutineScope coroutineScope, IdeaRepository repository2, PadState device, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        // This assigns the field even without a this prefix, because the parameter has a different
        // name.
        repository = repository2;
        this.padState = device;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                AnimateAction animateAction = new AnimateAction(repository, this.padState, floatValue, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animateAction);
                break;
            case 1:
                // A false value launches nothing.
                if (((Boolean) obj).booleanValue()) {
                    DeviceSettingsCoroutine settingsCoroutine = new DeviceSettingsCoroutine(repository, this.padState, null, 0);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, settingsCoroutine);
                }
                break;
            case 2:
                String str = (String) obj;
                // Rejects a null key before the task is built.
                Intrinsics.checkNotNullParameter(str, "key");
                AppTask appTask = new AppTask(repository, this.padState, str, null, 14);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, appTask);
                break;
            case 3:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                ToggleCoroutine toggleCoroutine = new ToggleCoroutine(repository, this.padState, booleanValue, null, 0);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleCoroutine);
                break;
            default:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                // Every kind above 3 ends up here, with mode 1.
                ToggleCoroutine toggleCoroutine2 = new ToggleCoroutine(repository, this.padState, booleanValue2, null, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, toggleCoroutine2);
                break;
        }
        return Unit.INSTANCE;
    }
}
