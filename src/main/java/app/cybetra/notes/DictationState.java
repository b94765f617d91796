/*
 * Immutable snapshot of a dictation session's phase, text, draft, input level, download progress,
 * recording and error, compared and hashed field by field. New states are made from old ones
 * through copy$default, where a bitmask picks which fields keep their old value, and isBusy
 * reports whether the phase is one of the active ones.
 */
package app.cybetra.notes;

import app.geometry.CommonUtils;
import app.cybetra.core.Attachment;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * State of a dictation session.
 */
public final class DictationState {
    /** Current phase of the session. */
    public final RecognizerState phase;

    /** Text dictated so far. */
    public final String text;

    /** Text still being revised. */
    public final String draft;


    /** Input level. */
    public final float level;

    /** Download progress, or null. */
    public final Pair download;

    /** The recording, if any. */
    public final Attachment recording;

    /** Error message, or null. */
    public final String error;

    /**
     * Only phase is checked for null here, so text and draft may be null through this constructor,
     * though copy$default rejects a null text or draft.
     */
    public DictationState(RecognizerState phase, String text, String draft, float level, Pair download, Attachment recording, String error) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        this.phase = phase;
        this.text = text;
        this.draft = draft;
        this.level = level;
        this.download = download;
        this.recording = recording;
        this.error = error;
    }

    /**
     * Each set bit in mask keeps the field from dictationState and each clear bit takes the
     * matching argument: 1 phase, 2 text, 4 draft, 8 level, 16 download, 32 recording, 64 error.
     * For example, mask 126 keeps everything but phase, so only recognizerState is used.
     */
    public static DictationState copy$default(DictationState dictationState, RecognizerState recognizerState, String newText, String newDraft, float newLevel, Pair pair, Attachment attachment, String newError, int mask) {
        RecognizerState phase = (mask & 1) != 0 ? dictationState.phase : recognizerState;
        String text = (mask & 2) != 0 ? dictationState.text : newText;
        String draft = (mask & 4) != 0 ? dictationState.draft : newDraft;
        float level = (mask & 8) != 0 ? dictationState.level : newLevel;
        Pair download = (mask & 16) != 0 ? dictationState.download : pair;
        Attachment recording = (mask & 32) != 0 ? dictationState.recording : attachment;
        String error = (mask & 64) != 0 ? dictationState.error : newError;
        dictationState.getClass();
        // phase, text and draft must be non-null in the result, whichever source they came from.
        Intrinsics.checkNotNullParameter(phase, "phase");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(draft, "draft");
        return new DictationState(phase, text, draft, level, download, recording, error);
    }

    /**
     * True while dictation is starting, listening or finishing.
     */
    public final boolean isBusy() {
        RecognizerState starting = RecognizerState.Starting;
        RecognizerState current = this.phase;
        // Every phase other than these three counts as idle.
        return current == starting || current == RecognizerState.Listening || current == RecognizerState.Finishing;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DictationState)) {
            return false;
        }
        DictationState dictationState = (DictationState) other;
        if (this.phase != dictationState.phase) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, dictationState.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.draft, dictationState.draft)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        if (Float.compare(this.level, dictationState.level) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.download, dictationState.download)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recording, dictationState.recording)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, dictationState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int phaseHash = this.phase.hashCode() * 31;
        // Fields are folded in the same order equals checks them, multiplying by 31 between steps.
        // text and draft go through CommonUtils.hashCombineString, and each nullable field adds 0
        // when null.
        int textHash = CommonUtils.hashCombineString(this.text, phaseHash, 31);
        int levelHash = (CommonUtils.hashCombineString(this.draft, textHash, 31) + Float.hashCode(this.level)) * 31;
        Pair downloadPair = this.download;
        int downloadHash = (levelHash + (downloadPair == null ? 0 : downloadPair.hashCode())) * 31;
        Attachment attachment = this.recording;
        int recordingHash = (downloadHash + (attachment == null ? 0 : attachment.hashCode())) * 31;
        String errorText = this.error;
        return recordingHash + (errorText != null ? errorText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "DictationState(phase=" + this.phase + ", text=" + this.text + ", draft=" + this.draft + ", level=" + this.level + ", download=" + this.download + ", recording=" + this.recording + ", error=" + this.error + ")";
    }
}
