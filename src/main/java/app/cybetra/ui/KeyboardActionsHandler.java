/*
 * Serves as a keyboard action callback that forwards all ten captured values, in constructor
 * order, to AboutScreens.sendDraft and returns Unit. The receiver argument is only checked for
 * null and is otherwise ignored, so the scope the keyboard action supplies has no effect on what
 * is sent. The three MutableState objects and the int state are shared with the code that created
 * the handler, so sendDraft works on their values as they stand at the moment of the action.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class KeyboardActionsHandler implements Function1 {
    public final boolean enabled;
    public final IdeaRepository repository;
    public final EditorController dialogs;
    public final CoroutineScope scope;
    public final MutableState firstState;
    public final MutableState secondState;
    public final ScanMode scanMode;
    public final kotlin.jvm.functions.Function0 callback;
    public final androidx.compose.runtime.MutableIntState counter;
    public final MutableState thirdState;

    public KeyboardActionsHandler(boolean z, IdeaRepository ideaRepository, EditorController dialogs, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, ScanMode scanMode, kotlin.jvm.functions.Function0 callback, androidx.compose.runtime.MutableIntState counter, MutableState mutableState3) {
        this.enabled = z;
        this.repository = ideaRepository;
        this.dialogs = dialogs;
        this.scope = coroutineScope;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.scanMode = scanMode;
        this.callback = callback;
        this.counter = counter;
        this.thirdState = mutableState3;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null receiver throws here, before sendDraft is reached.
        Intrinsics.checkNotNullParameter(obj, "$this$KeyboardActions");
        AboutScreens.sendDraft(this.enabled, this.repository, this.dialogs, this.scope, this.firstState, this.secondState, this.scanMode, this.callback, this.counter, this.thirdState);
        return Unit.INSTANCE;
    }
}
