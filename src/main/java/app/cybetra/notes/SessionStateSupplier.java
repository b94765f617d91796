/*
 * Wraps a NotesSession as a no-argument Kotlin function whose behaviour is fixed by the mode given
 * at construction.
 */
package app.cybetra.notes;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

// Stops the session (mode 0) or reports its stop flag (other modes).
public final class SessionStateSupplier implements Function0 {
    public final int mode;
    public final NotesSession owner;

    public SessionStateSupplier(NotesSession notesSession, int i) {
        this.mode = i;
        this.owner = notesSession;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.owner.stop();
                return Unit.INSTANCE;
            case 1:
                // Reads the flag at each call, not at construction, so every invocation sees its
                // current value.
                return this.owner.stopped;
            default:
                return this.owner.stopped;
        }
    }
}
