/*
 * Holds one clip's sample rate, source kind, label, start and duration in seconds, and its markers
 * list.
 */
package app.cybetra.notes;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class AudioClip {
    public final String label;
    public final NoteKind source;
    public final double startSeconds;
    public final double durationSeconds;

    public final ArrayList markers;

    public final int sampleRate;

    /**
     * Arguments come in a different order from the fields: the rate is first and the duration
     * last, after the markers. Only the kind is null-checked.
     */
    public AudioClip(int i, NoteKind noteKind, String str, double startSeconds, ArrayList markers, double durationSeconds) {
        Intrinsics.checkNotNullParameter(noteKind, "kind");
        this.sampleRate = i;
        this.source = noteKind;
        this.label = str;
        this.startSeconds = startSeconds;
        this.markers = markers;
        this.durationSeconds = durationSeconds;
    }
}
