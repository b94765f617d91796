/*
 * Starts an export from the editor's save button. It picks one ExportOption from the list, clears
 * the previous export message, sets the editor's dialog flag, and launches an ExportJob in the
 * given coroutine scope. The job gets the preview, the chosen option, the editor state, and the
 * playing, message, state and position holders. An empty list returns before any state changes.
 */
package editorui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.reaction.capture.ReactionPlayback;
import app.reaction.drag.EditorState;
import app.reaction.drag.ExportJob;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import ui.ExportOption;

/**
 * The top bar's save button: exports with the main choice (the first one marked primary, else the
 * first) and opens the export sheet to show how it goes. Nothing happens without choices.
 */
public final class SaveAction implements Function0 {
    /**
     * Elements are cast to ExportOption, so the list must hold only that type.
     */
    public final List exports;
    public final EditorState ui;
    public final ReactionPlayback preview;
    public final MutableState playing;
    public final MutableState exportMessage;
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableLongState position;

    public SaveAction(List exports, EditorState ui, ReactionPlayback preview, MutableState playing, MutableState exportMessage,
            CoroutineScope scope, MutableState state, MutableLongState position) {
        this.exports = exports;
        this.ui = ui;
        this.preview = preview;
        this.playing = playing;
        this.exportMessage = exportMessage;
        this.scope = scope;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        // Checked first so that get(0) below cannot fail and no dialog opens without a choice.
        if (this.exports.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The first element is the default, and the loop replaces it with the first primary
        // option. For example, with [A, B primary, C primary] the choice is B; with no primary
        // option it stays A.
        ExportOption choice = (ExportOption) this.exports.get(0);
        for (Object item : this.exports) {
            if (((ExportOption) item).getPrimary()) {
                choice = (ExportOption) item;
                break;
            }
        }
        // Cleared before the dialog flag is set, so a message from an earlier export is not shown.
        this.exportMessage.setValue(null);
        this.ui.dialogOpen$delegate.setValue(Boolean.TRUE);
        ExportJob job = new ExportJob(this.preview, choice, this.ui, this.playing, this.exportMessage, this.state, this.position, null);
        // Launch returns at once, so invoke does not wait for the export to finish.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        return Unit.INSTANCE;
    }
}
