package app.reaction.drag;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import app.cybetra.core.reaction.ReactionTake;
import eb.ReactionShape;
import kotlin.jvm.functions.Function1;

/**
 * What the editor shows of one take: which feeds it has, where the take starts in each feed's file
 * (the *Length fields, in ms, added to a time of the take to find it in that file), and one sampler
 * per timeline track. A sampler maps a time in a file (ms) to a thumbnail (screen, camera) or to a
 * level in 0..1 (voice, sound); each starts empty and is set once its file has been read.
 */
public final class ReactionViewModel {
    public static final Function1 NO_SAMPLE = position -> null;
    public static final Function1 SILENCE = position -> 0.0F;

    public final boolean hasScreen;
    public final boolean insetVisible;
    public final boolean hasVoice;
    public final boolean hasPlaying;
    public final long mainLength;
    public final long youLength;
    public final long voiceLength;
    public final long playingLength;
    public final float aspectRatio;
    public final ReactionShape shape;
    public final String footnote;
    public final MutableState mainSampler = SnapshotStateKt.mutableStateOf(NO_SAMPLE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState youSampler = SnapshotStateKt.mutableStateOf(NO_SAMPLE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState voiceSampler = SnapshotStateKt.mutableStateOf(SILENCE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState playingSampler = SnapshotStateKt.mutableStateOf(SILENCE, SnapshotStateKt.structuralEqualityPolicy());

    /** The screen's width over height gives the aspect ratio (9:16 when the take has no size). */
    public ReactionViewModel(ReactionTake take, ReactionShape shape, String footnote) {
        this.shape = shape;
        this.footnote = footnote;
        // With a camera file the main video is the screen and the camera is a track of its own
        // ("You", shown in the inset); without one the main video is all there is.
        this.hasScreen = take.camera != null;
        this.insetVisible = take.camera != null;
        this.hasVoice = take.mic != null;
        this.hasPlaying = take.sound != null;
        this.mainLength = take.screenLead;
        this.youLength = take.cameraLead;
        this.voiceLength = take.micLead;
        this.playingLength = take.soundLead;
        this.aspectRatio = take.width > 0 && take.height > 0 ? (float) take.width / take.height : 9.0F / 16.0F;
    }
}
