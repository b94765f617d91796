/*
 * Zero-argument callback over a NoteRecorder. Mode 0 stops the recorder and returns Unit; any
 * other mode returns the recorder's cancelled field with no side effects.
 */
package app.cybetra.notes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CaptureSupplier implements Function0 {
    public final NoteRecorder source;
    public final int mode;

    public CaptureSupplier(NoteRecorder noteRecorder, int i) {
        this.mode = i;
        this.source = noteRecorder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.source.stop();
                return Unit.INSTANCE;
            default:
                return this.source.cancelled;
        }
    }
}
