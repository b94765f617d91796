/*
 * Routes one-argument callbacks from a NoteRecorder by the kind fixed at construction. Kind 0
 * hands float audio blocks to the recorder's pendingAttachment encoder. Kind 1 appends a segment's
 * text to the dictation state, and any other kind writes a string into that state. Both state
 * updates go through the recorder's stateFlow with a compare-and-set retry loop.
 */
package app.cybetra.notes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AudioBlockListener implements Function1 {
    public final int kind;
    public final NoteRecorder owner;

    public AudioBlockListener(NoteRecorder noteRecorder, int kind) {
        this.kind = kind;
        this.owner = noteRecorder;
    }

    @Override
    public final Object invoke(Object arg) {
        int which = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (which) {
            case 0:
                float[] fArr = (float[]) arg;
                Intrinsics.checkNotNullParameter(fArr, "block");
                AdpcmWavEncoder encoder = this.owner.pendingAttachment;
                // While pendingAttachment is null, incoming blocks are dropped rather than
                // buffered.
                if (encoder != null) {
                    encoder.feed(fArr);
                }
                return unit;
            case 1:
                Segment2 segment = (Segment2) arg;
                Object value;
                DictationState dictationState;
                // The read, copy and compare-and-set repeat until no other writer changed the
                // state in between, so a concurrent update forces a retry instead of being
                // overwritten.
                do {
                    value = this.owner.stateFlow.getValue();
                    dictationState = (DictationState) value;
                } while (!this.owner.stateFlow.compareAndSet(dictationState, DictationState.copy$default(dictationState, null, NotesExportKt.joinNonBlank(new String[]{dictationState.text, segment.text}), null, 0.0f, null, null, null, 125)));
                return unit;
            // Every kind other than 0 and 1 lands here, with the string passed as the third copy
            // argument.
            default:
                String text = (String) arg;
                Object current;
                do {
                    current = this.owner.stateFlow.getValue();
                } while (!this.owner.stateFlow.compareAndSet((DictationState) current, DictationState.copy$default((DictationState) current, null, null, text, 0.0f, null, null, null, 123)));
                return unit;
        }
    }
}
