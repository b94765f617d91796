/*
 * Immutable snapshot of a notes session: phase, source, timing, input level, draft text,
 * transcribed segments, notes, summary, language, download progress, model readiness and error.
 * New states come from copy$default, whose bitmask picks which fields keep their old values, or
 * from the short constructor, which fills defaults for a fresh session. equals and hashCode cover
 * every field, and isBusy tells the active phases apart from Done and Error.
 */
package app.cybetra.notes;

import app.geometry.CommonUtils;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a notes session.
 */
public final class NotesState {

    public final NotesPhase phase;

    /** What is being listened to. */
    public final IdeaFilter source;

    /** Session start time. */
    public final long startedAt;

    /** Shown instead of the source label in the export when set. */
    public final String name;

    /**
     * Position in the session, in seconds.
     */
    public final double position;

    /** Length of the source, or null. */
    public final Double duration;

    /** Current input level. */
    public final float level;

    /**
     * Text heard but not yet settled.
     */
    public final String draft;

    /** Transcribed segments. */
    public final List segments;

    /** Notes taken from the transcript. */
    public final List notes;

    /**
     * Summary of the session, or null.
     */
    public final NotesSummary summary;

    /** Language, or null. */
    public final String language;

    /** Download progress, or null. */
    public final Pair download;


    /**
     * False in states built by the short constructor.
     */
    public final boolean modelReady;

    /** Error message, or null. */
    public final String error;

    /**
     * Only segments and notes are checked for null here, but hashCode also dereferences phase and
     * source, so those must be non-null too.
     */
    public NotesState(NotesPhase phase, IdeaFilter source, long startedAt, String name, double position, Double duration, float level, String draft, List segments, List notes, NotesSummary summary, String language, Pair download, boolean modelReady, String error) {
        Intrinsics.checkNotNullParameter(segments, "segments");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.phase = phase;
        this.source = source;
        this.startedAt = startedAt;
        this.name = name;
        this.position = position;
        this.duration = duration;
        this.level = level;
        this.draft = draft;
        this.segments = segments;
        this.notes = notes;
        this.summary = summary;
        this.language = language;
        this.download = download;
        this.modelReady = modelReady;
        this.error = error;
    }

    /**
     * Each set bit in mask keeps the old field and each clear bit takes the argument: 1 phase, 4
     * startedAt, 16 position, 32 duration, 64 level, 128 draft, 256 segments, 512 notes, 1024
     * summary, 2048 language, 4096 download, 16384 error. source and name are always copied, so
     * bits 2 and 8 have no effect. Example: mask 32766 replaces only phase.
     */
    public static NotesState copy$default(NotesState notesState, NotesPhase notesPhase, long newStartedAt, double newPosition, Double newDuration, float newLevel, String newDraft, ArrayList arrayList, ArrayList arrayList2, NotesSummary summary, String newLanguage, Pair pair, String newError, int mask) {
        NotesPhase phase = (mask & 1) != 0 ? notesState.phase : notesPhase;
        IdeaFilter source = notesState.source;
        long startedAt = (mask & 4) != 0 ? notesState.startedAt : newStartedAt;
        String name = notesState.name;
        double position = (mask & 16) != 0 ? notesState.position : newPosition;
        Double duration = (mask & 32) != 0 ? notesState.duration : newDuration;
        float level = (mask & 64) != 0 ? notesState.level : newLevel;
        String draft = (mask & 128) != 0 ? notesState.draft : newDraft;
        List segments = (mask & 256) != 0 ? notesState.segments : arrayList;
        List notes = (mask & 512) != 0 ? notesState.notes : arrayList2;
        NotesSummary summary2 = (mask & 1024) != 0 ? notesState.summary : summary;
        String language = (mask & 2048) != 0 ? notesState.language : newLanguage;
        Pair download = (mask & 4096) != 0 ? notesState.download : pair;
        // A clear bit 8192 takes no argument and sets modelReady to true instead, so this copy can
        // mark the model ready but never unready.
        boolean modelReady = (mask & 8192) != 0 ? notesState.modelReady : true;
        String error = (mask & 16384) != 0 ? notesState.error : newError;
        notesState.getClass();
        // These five must be non-null in the result even when they come unchanged from notesState.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(draft, "draft");
        Intrinsics.checkNotNullParameter(segments, "segments");
        Intrinsics.checkNotNullParameter(notes, "notes");
        return new NotesState(phase, source, startedAt, name, position, duration, level, draft, segments, notes, summary2, language, download, modelReady, error);
    }

    public final boolean isBusy() {
        NotesPhase current = this.phase;
        // Done and Error are the idle phases.
        return current == NotesPhase.Starting || current == NotesPhase.Listening || current == NotesPhase.Reading || current == NotesPhase.Finishing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotesState)) {
            return false;
        }
        NotesState notesState = (NotesState) other;
        if (this.phase != notesState.phase) {
            return false;
        }
        if (this.source != notesState.source) {
            return false;
        }
        if (this.startedAt != notesState.startedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, notesState.name)) {
            return false;
        }
        // position and level are compared with Double.compare and Float.compare, so NaN matches
        // NaN and 0.0 differs from -0.0. duration is a boxed Double compared with equals, which
        // behaves the same way.
        if (Double.compare(this.position, notesState.position) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, notesState.duration)) {
            return false;
        }
        if (Float.compare(this.level, notesState.level) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draft, notesState.draft)) {
            return false;
        }
        // Segments and notes are compared as lists, element by element through their equals.
        if (!Intrinsics.areEqual(this.segments, notesState.segments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, notesState.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.summary, notesState.summary)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, notesState.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.download, notesState.download)) {
            return false;
        }
        if (this.modelReady != notesState.modelReady) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, notesState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in the order equals checks it, multiplying by 31 between steps.
        // Nullable fields add 0 when null, and draft goes through CommonUtils.hashCombineString.
        int phaseHash = this.phase.hashCode() * 31;
        int startedHash = ((this.source.hashCode() + phaseHash) * 31 + Long.hashCode(this.startedAt)) * 31;
        int noHash = 0;
        String nameText = this.name;
        int nameHash = (startedHash + (nameText == null ? 0 : nameText.hashCode())) * 31;
        int positionHash = (Double.hashCode(this.position) + nameHash) * 31;
        Double durationValue = this.duration;
        int levelHash = ((positionHash + (durationValue == null ? 0 : durationValue.hashCode())) * 31 + Float.hashCode(this.level)) * 31;
        int draftHash = CommonUtils.hashCombineString(this.draft, levelHash, 31);
        int segmentsHash = (this.segments.hashCode() + draftHash) * 31;
        int notesHash = (this.notes.hashCode() + segmentsHash) * 31;
        NotesSummary summaryValue = this.summary;
        int summaryHash = (notesHash + (summaryValue == null ? 0 : summaryValue.hashCode())) * 31;
        String languageText = this.language;
        int languageHash = (summaryHash + (languageText == null ? 0 : languageText.hashCode())) * 31;
        Pair downloadPair = this.download;
        int modelReadyHash = ((languageHash + (downloadPair == null ? 0 : downloadPair.hashCode())) * 31 + Boolean.hashCode(this.modelReady)) * 31;
        String errorText = this.error;
        return modelReadyHash + (errorText != null ? errorText.hashCode() : noHash);
    }

    @Override
    public final String toString() {
        return "NotesState(phase=" + this.phase + ", source=" + this.source + ", startedAt=" + this.startedAt + ", name=" + this.name + ", position=" + this.position + ", duration=" + this.duration + ", level=" + this.level + ", draft=" + this.draft + ", segments=" + this.segments + ", notes=" + this.notes + ", summary=" + this.summary + ", language=" + this.language + ", download=" + this.download + ", modelReady=" + this.modelReady + ", error=" + this.error + ")";
    }

    /**
     * Each set bit in mask replaces the matching argument with a default: 16 sets position to 0.0,
     * 256 and 512 use empty segment and note lists, and 1024 leaves summary null. All other fields
     * always start empty: no duration, level 0, an empty draft, no language, download or error,
     * and modelReady false. Example: mask 1808 starts a session with only phase, source, startedAt
     * and name.
     */
    public NotesState(NotesPhase phase, IdeaFilter source, long startedAt, String name, double position, ArrayList segments, List notes, NotesSummary summary, int mask) {
        this(phase, source, startedAt, name, (mask & 16) != 0 ? 0.0d : position, null, 0.0f, "", (mask & 256) != 0 ? EmptyList.INSTANCE : segments, (mask & 512) != 0 ? EmptyList.INSTANCE : notes, (mask & 1024) != 0 ? null : summary, null, null, false, null);
    }
}
