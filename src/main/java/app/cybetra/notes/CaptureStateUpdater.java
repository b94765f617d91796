/*
 * Bundles three callbacks behind one Function1, chosen by kind. Kind 0 appends the given Note to
 * the session as a one-element list, kind 1 stores a message string in the session state, and any
 * other kind stores a preview string. Both state writes read the current value, build a copy
 * carrying the new string, and retry compareAndSet until no other writer changed the value in
 * between. This way concurrent updates to other fields are not lost.
 */
package app.cybetra.notes;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CaptureStateUpdater implements Function1 {
    public final int kind;
    public final NotesSession session;

    public CaptureStateUpdater(NotesSession notesSession, int i) {
        this.kind = i;
        this.session = notesSession;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0:
                {
                    List lines = CollectionsKt.listOf((Note) p0);
                    NotesSession.appendLines(this.session, lines);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String message = (String) p0;
                    MutableStateFlow stateFlow = this.session.state;
                    // Each retry rereads the value, so the copy is always built from the latest
                    // state.
                    while (true) {
                        Object value = stateFlow.getValue();
                        if (stateFlow.compareAndSet(value, NotesState.copy$default((NotesState) value, null, 0L, 0.0d, null, 0.0f, message, null, null, null, null, null, null, 32639))) {
                            return Unit.INSTANCE;
                        }
                    }
                }
            default:
                {
                    String preview = (String) p0;
                    MutableStateFlow stateFlow = this.session.state;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            NotesState.copy$default((NotesState) value, null, 0L, 0.0d, null, 0.0f, null, null, null, null, preview, null, null, 30719))) {
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
