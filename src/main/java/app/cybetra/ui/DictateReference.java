/*
 * Starts a dictation session from a captured NotesController and three MutableStates. On each call
 * it first copies the text field's current text into transcriptState, then starts a session with
 * startSession(false), then stores the result in busyState. Both kinds run the same steps, and the
 * constructor stores the same arguments whatever the kind.
 */
package app.cybetra.ui;

import app.cybetra.notes.NoteRecorder;
import app.cybetra.notes.NotesController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

/** Function reference to QuickBar's local dictate(). */
public final class DictateReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;
    public final NotesController dictator;
    /**
     * Must hold a TextFieldValue; invoke casts it and throws ClassCastException otherwise.
     */
    public final MutableState textState;
    /**
     * Receives the text as a plain String at the moment dictation starts.
     */
    public final MutableState transcriptState;
    public final MutableState busyState;

    /**
     * The kind argument comes last, and any value, including ones other than 0 and 1, leads to the
     * same fields and the same behaviour.
     */
    public DictateReference(NotesController dictator, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        // The descriptor lists the same NotesController and three MutableState parameters that the fields
        // hold. Change it together with them.
        super(0, kotlin.jvm.internal.Intrinsics.Kotlin.class, "dictate", "QuickBar$dictate(Lapp/cybetra/notes/NotesController;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V", 0);
        this.kind = i;
        switch (i) {
            case 1:
                this.dictator = dictator;
                this.textState = mutableState;
                this.transcriptState = mutableState2;
                this.busyState = mutableState3;
                break;
            default:
                this.dictator = dictator;
                this.textState = mutableState;
                this.transcriptState = mutableState2;
                this.busyState = mutableState3;
                break;
        }
    }

    @Override
    public final Object invoke() {
        NoteRecorder session;
        switch (this.kind) {
            case 0:
                // The text is copied before the session starts, so transcriptState keeps what was
                // in the field before dictation.
                this.transcriptState.setValue(((androidx.compose.ui.text.input.TextFieldValue) this.textState.getValue()).getText());
                session = this.dictator.startSession(false);
                // busyState receives the NoteRecorder object itself, not a flag. Readers must
                // cast accordingly.
                this.busyState.setValue(session);
                return Unit.INSTANCE;
            default:
                this.transcriptState.setValue(((androidx.compose.ui.text.input.TextFieldValue) this.textState.getValue()).getText());
                // Identical to kind 0: copy the text, start the session, store it.
                session = this.dictator.startSession(false);
                this.busyState.setValue(session);
                return Unit.INSTANCE;
        }
    }
}
