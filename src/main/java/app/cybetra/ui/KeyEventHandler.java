/*
 * Key handler for an editor field that consumes a few shortcuts by returning true and returns
 * false for everything else, so those events stay unconsumed. Only events whose type equals 2 are
 * inspected. Enter or numpad Enter without Shift sends the draft through AboutScreens.sendDraft
 * with the captured state. Escape calls onBack only in ScanMode.Quick, and Search with Ctrl or
 * Meta calls onCtrl unless readOnly is set.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.jvm.functions.Function0;
// import keyinput.KeyCodes;
// import keyinput.KeyDispatch;
import androidx.compose.ui.input.key.KeyEvent;
// import keymap.KeyMapper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableIntState;

public final class KeyEventHandler implements Function1 {
    public final ScanMode mode;
    public final Function0 onBack;
    /**
     * When true, the Ctrl or Meta Search shortcut is not consumed and falls through to false.
     */
    public final boolean readOnly;
    public final Function0 onCtrl;
    public final EditorController controller;
    /**
     * Passed straight to sendDraft together with the repository, scope and state holders; this
     * class reads none of them itself.
     */
    public final boolean searchMode;
    public final IdeaRepository repository;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState queryState;
    public final androidx.compose.runtime.MutableState selectionState;
    public final MutableIntState counter;
    public final androidx.compose.runtime.MutableState focusState;

    public KeyEventHandler(ScanMode scanMode, Function0 callback, boolean z, Function0 callback2,
                           EditorController listController, boolean z2, IdeaRepository ideaRepository,
                           kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2,
                           MutableIntState counter, androidx.compose.runtime.MutableState mutableState3, Function1 function1) {
        this.mode = scanMode;
        this.onBack = callback;
        this.readOnly = z;
        this.onCtrl = callback2;
        this.controller = listController;
        this.searchMode = z2;
        this.repository = ideaRepository;
        this.scope = coroutineScope;
        this.queryState = mutableState;
        this.selectionState = mutableState2;
        this.counter = counter;
        this.focusState = mutableState3;
    }

    @Override
    public final Object invoke(Object object) {
        KeyEvent wrapper = (KeyEvent) object;
        Intrinsics.checkNotNullParameter(wrapper.getNativeKeyEvent(), "e");
        if (compose.jvm.Ui.getType(wrapper) == 2) {
            // Enter without Shift sends the draft
            if (compose.jvm.Ui.getKey(wrapper) == compose.jvm.Ui.getEnter() || compose.jvm.Ui.getKey(wrapper) == compose.jvm.Ui.getNumPadEnter()) {
                // Shift with Enter skips the send and falls through to the Escape and Search
                // checks, which cannot match Enter, so the event ends unconsumed.
                if (!compose.jvm.Ui.isShiftPressed(wrapper)) {
                    AboutScreens.sendDraft(this.searchMode, this.repository, this.controller, this.scope, this.queryState, this.selectionState, this.mode, this.onBack, this.counter, this.focusState);
                    return true;
                }
            }
            // In any other ScanMode, Escape is left unconsumed.
            if (compose.jvm.Ui.getKey(wrapper) == compose.jvm.Ui.getEscape() && this.mode == ScanMode.Quick) {
                this.onBack.invoke();
                return true;
            }
            // Either modifier is enough; for example, Meta+Search on a read-only handler returns
            // false.
            if (compose.jvm.Ui.getKey(wrapper) == compose.jvm.Ui.getSearch() && (compose.jvm.Ui.isCtrlPressed(wrapper) || compose.jvm.Ui.isMetaPressed(wrapper))) {
                if (!this.readOnly) {
                    this.onCtrl.invoke();
                    return true;
                }
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }
}
