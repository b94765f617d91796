package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
// import kotlinx.coroutines.BuildersKt;
// import kotlin.coroutines.EmptyCoroutineContext;
// import kotlinx.coroutines.CoroutineStart;

// Resets parts of a draft editor; kind selects which state is cleared.
public final class ClearStateTask implements Function0 {

    public final int kind;

    public final IdeaEditorState editor;

    /**
     * Kinds 0 and 5 and up clear the draft, 1 and 4 clear the pending value, 2 and 3 clear the
     * error.
     */
    public ClearStateTask(IdeaEditorState editor, int kind) {
        this.kind = kind;
        this.editor = editor;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                IdeaEditorState editor0 = this.editor;
                // The draft is dropped every time. Editing starts and the job is launched only
                // when not already editing, so a repeat run does not start a second job.
                editor0.draftText = null;
                if (!editor0.isEditing()) {
                    editor0.editingState.setValue(Boolean.TRUE);
                    BuildersKt.launch(editor0.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b6.c_2(editor0, null, null, 13));
                }
                break;
                */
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
                throw new UnsupportedOperationException("parked: see README");
                /*
                IdeaEditorState editor5 = this.editor;
                editor5.draftText = null;
                if (!editor5.isEditing()) {
                    editor5.editingState.setValue(Boolean.TRUE);
                    BuildersKt.launch(editor5.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new b6.c_2(editor5, null, null, 13));
                }
                break;
                */
        }
        return Unit.INSTANCE;
    }
}
