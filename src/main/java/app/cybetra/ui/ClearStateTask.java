package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import datastore.SuspendBlock;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

// Resets parts of a draft editor; kind selects which state is cleared.
public final class ClearStateTask implements Function0 {

    public final int kind;

    public final IdeaEditorState editor;

    /**
     * Kinds 0 and 5 and up drop the idea and send the pad to a computer, 1 and 4 clear the
     * notice, 2 and 3 clear the desktops to pick from.
     */
    public ClearStateTask(IdeaEditorState editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IdeaEditorState editor0 = this.editor;
                // The idea is dropped every time, so the pad as a whole is offered. Loading starts
                // and the job is launched only when not already loading, so a repeat run does not
                // start a second job.
                editor0.text = null;
                if (!editor0.isEditing()) {
                    ((MutableState) editor0.editingState).setValue(Boolean.TRUE);
                    BuildersKt.launch(editor0.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendBlock(editor0, null, null, 13));
                }
                break;
            case 1:
                ((MutableState) this.editor.pendingState).setValue(null);
                break;
            case 2:
                ((MutableState) this.editor.errorState).setValue(null);
                break;
            case 3:
                ((MutableState) this.editor.errorState).setValue(null);
                break;
            case 4:
                ((MutableState) this.editor.pendingState).setValue(null);
                break;
            default:
                IdeaEditorState editor5 = this.editor;
                editor5.text = null;
                if (!editor5.isEditing()) {
                    ((MutableState) editor5.editingState).setValue(Boolean.TRUE);
                    BuildersKt.launch(editor5.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendBlock(editor5, null, null, 13));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
