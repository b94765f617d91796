package app.cybetra.notes;

public final class CaptureSupplier implements fe.a_2 {
    public final NoteRecorder source;
    public final int mode;

    public CaptureSupplier(NoteRecorder noteRecorder, int i) {
        this.mode = i;
        this.source = noteRecorder;
    }

    /**
     * Mode 0 stops the recorder and returns unit. Any other mode only reads cancelled, without
     * stopping anything.
     */
    @Override
    public final Object b() {
        switch (this.mode) {
            case 0:
                this.source.stop();
                return pd.y_2.a;
            default:
                return this.source.cancelled;
        }
    }
}
