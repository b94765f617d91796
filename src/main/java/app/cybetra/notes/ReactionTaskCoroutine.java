/*
 * Packs eight coroutine bodies into one SuspendLambda, chosen by variant, with first, second and
 * third holding each body's captured values. A caller runs it through invoke, which asks create
 * for a fresh instance of the same variant and then calls invokeSuspend once with Unit. For
 * variants 2, 3, 6 and 7, create stores the receiver it is given in first; the other variants copy
 * all three captures. The working bodies reload reaction playback after an edit, start two
 * pointer-input children, turn shared URIs into attachments, wait for the camera provider, and
 * launch setup jobs for a take's tracks.
 */
package app.cybetra.notes;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import com.google.common.util.concurrent.ListenableFuture;

// import app.concurrent.UiLambda;
import app.reaction.capture.ReactionPlayback;
import app.reaction.capture.TakeTrackSetupJob;
import app.reaction.drag.ReactionViewModel;
import app.cybetra.android.CaptureActivity;
import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.background.DevicePlatform;
import app.cybetra.core.Attachment;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionTake;
import app.cybetra.core.reaction.Segment;
import androidx.compose.foundation.text.TextDragObserver;
import app.cybetra.layout.MultiCaseCoroutine;
import app.scroll.ReactionActivityCallback;
import app.speech.SpeechRecognizer2;
import app.speech.model.PcmFileReader;

import app.cybetra.capture.AttachmentRef;

// import helpers.ListFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
// import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
// import java.util.LinkedHashSet;
import java.util.List;
// import java.util.Map;
// import java.util.Set;

import jobs.RetryFlow;

import kotlin.jvm.functions.Function1;

import app.ads.MediaType;

// import prefs.PrefKeyFactory;
// import prefs.PrefKeys;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
// import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
// import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.ui.input.pointer.PointerInputScope;
// import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

/**
 * Implementing Function2 lets an instance be passed straight to launch, or to any other API that
 * takes a receiver and a continuation.
 */
public final class ReactionTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not final, because create writes the receiver into this field on the new instance for
     * variants 2, 3, 6 and 7.
     */
    public Object first;
    public final Object second;
    public final Object third;
    /**
     * Picks the branch in invoke, create and invokeSuspend. create passes the same value on, so
     * the copy runs the matching body.
     */
    public final int variant;

    /**
     * Full form, used when all three captures are known up front. The four-argument form below
     * leaves first null until create fills it.
     */
    public ReactionTaskCoroutine(Object first, Object second, Object third, Continuation completion, int value) {
        super(2, completion);
        this.variant = value;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * p0 is the receiver and p1 the continuation. Variants 0, 1, 6 and 7 drop the body's result
     * and return Unit. Variants 2 to 5 return whatever the body returns, such as the second Job
     * for variant 3 or the attachment list for variant 5.
     */
    @Override public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                {
                    ReactionTaskCoroutine reactionTaskCoroutine = (ReactionTaskCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                    Unit unit = Unit.INSTANCE;
                    reactionTaskCoroutine.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ReactionTaskCoroutine reactionTaskCoroutine = (ReactionTaskCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                    Unit unit = Unit.INSTANCE;
                    reactionTaskCoroutine.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                // Variant 2 takes a Preferences receiver instead of a CoroutineScope.
                return ((ReactionTaskCoroutine) create((Preferences) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ReactionTaskCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ReactionTaskCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ReactionTaskCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
            case 6:
                {
                    ReactionTaskCoroutine reactionTaskCoroutine = (ReactionTaskCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                    Unit unit = Unit.INSTANCE;
                    reactionTaskCoroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ReactionTaskCoroutine reactionTaskCoroutine = (ReactionTaskCoroutine) create((CoroutineScope) p0, (Continuation) p1);
                    Unit unit = Unit.INSTANCE;
                    reactionTaskCoroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Each call builds a new instance, so the receiver lands on the copy and the template's own
     * fields stay as they are. Variants 0, 1, 4 and 5 ignore p0; the others keep it in first.
     */
    @Override public final Continuation create(Object p0, Continuation p1) {
        switch (this.variant) {
            case 0:
                return new ReactionTaskCoroutine((SpeechRecognizer2) this.first, (PcmFileReader) this.second, (NotesSession) this.third, p1, 0);
            case 1:
                return new ReactionTaskCoroutine((Reaction) this.first, (ReactionPlayback) this.second, (MutableLongState) this.third, p1, 1);
            case 2:
                {
                    ReactionTaskCoroutine reactionTaskCoroutine = new ReactionTaskCoroutine((String) this.second, (String) this.third, p1, 2);
                    reactionTaskCoroutine.first = p0;
                    return reactionTaskCoroutine;
                }
            case 3:
                {
                    ReactionTaskCoroutine reactionTaskCoroutine;
                    reactionTaskCoroutine = new ReactionTaskCoroutine(
                            (PointerInputScope) this.second,
                            (TextDragObserver) this.third,
                            p1,
                            3);
                    reactionTaskCoroutine.first = p0;
                    return reactionTaskCoroutine;
                }
            case 4:
                return new ReactionTaskCoroutine((AttachmentRef) this.first, (Function1) this.second, (Function0) this.third, p1, 4);
            case 5:
                return new ReactionTaskCoroutine(
                        (List) this.first,
                        (CaptureActivity) this.second,
                        (String) this.third,
                        p1,
                        5);

            case 6:
                {
                    ReactionTaskCoroutine s = new ReactionTaskCoroutine(
                            (ReactionActivity) this.second,
                            (PreviewView) this.third,
                            p1,
                            6);
                    s.first = p0;
                    return s;
                }

            default:
                {
                    ReactionTaskCoroutine task = new ReactionTaskCoroutine(
                            (ReactionTake) this.second,
                            (ReactionViewModel) this.third,
                            p1,
                            7);
                    task.first = p0;
                    return task;
                }
        }
    }

    @Override public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ResultKt.throwOnFailure(obj);
                    SpeechRecognizer2 speechRecognizer2 = (SpeechRecognizer2) this.first;
                    PcmFileReader pcmFileReader = (PcmFileReader) this.second;
                    NotesSession notesSession = (NotesSession) this.third;
                    ListFactory.recognize(speechRecognizer2, pcmFileReader, new SessionStateSupplier(notesSession, 2), new UiLambda(2, notesSession));
                    return Unit.INSTANCE;
                }

                */
            case 1:
                {
                    ResultKt.throwOnFailure(obj);
                    Reaction reaction = (Reaction) this.first;
                    MutableLongState clock = (MutableLongState) this.third;

                    // Clamps the shared clock to the last position the new reaction has. With a
                    // total of 10000 the limit is 9999, so a clock at 12000 becomes 9999. An empty
                    // reaction with total 0 gives −1, which is raised to 0.
                    long oldPos = clock.getLongValue();
                    long totalDuration = reaction.totalDuration();

                    long maxAllowed = totalDuration - 1;
                    if (maxAllowed < 0) {
                        maxAllowed = 0;
                    }

                    if (oldPos > maxAllowed) {
                        oldPos = maxAllowed;
                    }
                    clock.setLongValue(oldPos);

                    ReactionPlayback playback = (ReactionPlayback) this.second;
                    // Read after the clamp, so the later seek starts from the clamped value.
                    long clockPosition = clock.getLongValue();
                    ExoPlayer mainPlayer = playback.mainPlayer;

                    // Unchanged segment times with media already loaded need no reload.
                    ReactionTake take = playback.take;
                    List newSegments = reaction.segments;
                    // Only start and end are compared, so segments that differ in other fields
                    // count as unchanged.
                    List newSegmentTimes = new ArrayList();
                    Iterator iterator1 = newSegments.iterator();
                    while (iterator1.hasNext()) {
                        Segment seg = (Segment) iterator1.next();
                        newSegmentTimes.add(new Pair(seg.start, seg.end));
                    }

                    Iterable oldSegments = playback.reaction.segments;
                    List oldSegmentTimes = new ArrayList();
                    Iterator iterator2 = oldSegments.iterator();
                    while (iterator2.hasNext()) {
                        Segment seg = (Segment) iterator2.next();
                        oldSegmentTimes.add(new Pair(seg.start, seg.end));
                    }

                    // List equality needs the same count, order and pairs, so reordering segments
                    // also forces a reload.
                    boolean segmentsMatch = newSegmentTimes.equals(oldSegmentTimes);
                    // The old segment times must be collected before this overwrite, or the
                    // comparison would see the new ones.
                    playback.reaction = reaction;

                    int segCount = newSegments.size();
                    long[] newCuePoints = new long[segCount];
                    long totalDurationMs = 0L;

                    // Cue points are each segment's start offset in the joined timeline: durations
                    // 3000, 2000 and 4000 give 0, 3000 and 5000. They are refreshed even when no
                    // reload follows.
                    for (int idx = 0; idx < segCount; idx++) {
                        long segDuration = ((Segment) newSegments.get(idx)).duration();
                        newCuePoints[idx] = totalDurationMs;
                        totalDurationMs += segDuration;
                    }
                    playback.cuePoints = newCuePoints;

                    // A main player with no media items is loaded even when the times match.
                    if (!segmentsMatch || mainPlayer.getMediaItems().size() <= 0) {
                        // Saved before loading and restored on every player afterwards, so a
                        // reload leaves playback playing or paused as it was.
                        boolean wasPlaying = mainPlayer.getPlayWhenReady();

                        // The main player always loads from take.screen with screenLead.
                        playback.loadSegments(mainPlayer, take.screen, take.screenLead);
                        ExoPlayer cameraPlayer = playback.cameraPlayer;
                        // Each optional player is loaded only when it exists, from its own take
                        // path and lead. checkNotNull throws if the player exists but that path is
                        // null.
                        if (cameraPlayer != null) {
                            String cameraPath = take.camera;
                            Intrinsics.checkNotNull(cameraPath);
                            playback.loadSegments(cameraPlayer, cameraPath, take.cameraLead);
                        }
                        ExoPlayer screenPlayer = playback.screenPlayer;
                        if (screenPlayer != null) {
                            String micPath = take.mic;
                            Intrinsics.checkNotNull(micPath);
                            playback.loadSegments(screenPlayer, micPath, take.micLead);
                        }

                        ExoPlayer micPlayer = playback.micPlayer;
                        if (micPlayer != null) {
                            String soundPath = take.sound;
                            Intrinsics.checkNotNull(soundPath);
                            playback.loadSegments(micPlayer, soundPath, take.soundLead);
                        }
                        // Uses the same clamp formula against the reaction just stored.
                        // clockPosition is already in range, so this only bounds the seek.
                        long totalDuration2 = reaction.totalDuration() - 1;
                        long safeMax = totalDuration2 < 0 ? 0L : totalDuration2;
                        long clampedPos = RangesKt.coerceIn(clockPosition, 0L, safeMax);
                        playback.seekTo(clampedPos);
                        Iterable playerSet = playback.allPlayers;

                        // Each player is prepared after seekTo, and only then given the saved play
                        // flag.
                        Iterator iterator3 = playerSet.iterator();
                        while (iterator3.hasNext()) {
                            ExoPlayer p = (ExoPlayer) iterator3.next();
                            p.prepare();
                            // The player checks its thread here (p.r0); no public counterpart.
                            p.setPlayWhenReady(wasPlaying);
                        }
                    }

                    Unit unit = Unit.INSTANCE;
                    return unit;
                }

            case 2:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ResultKt.throwOnFailure(obj);
                    // Builds a new preference set from a copy of the current map, leaving the
                    // input untouched.
                    Preferences preferences1 = (Preferences) this.first;
                    Map firstMap = Collections.unmodifiableMap(preferences1.asMap());
                    Intrinsics.checkNotNullExpressionValue(firstMap, "unmodifiableMap(preferencesMap)");

                    Map mutableMap = MapsKt.toMutableMap(firstMap);
                    MutablePreferences mutablePreferences1 = new MutablePreferences(mutableMap, false);

                    String secondString = (String) this.second;
                    String thirdString = (String) this.third;
                    Preferences.Key key = PrefKeys.names;
                    // A missing names set falls back to EmptySet.INSTANCE before the new name is added.
                    Set currentGroups = (Set) preferences1.get(key);
                    if (currentGroups == null) {
                        currentGroups = EmptySet.INSTANCE;
                    }

                    LinkedHashSet updatedGroups = new LinkedHashSet(MapsKt.mapCapacity(currentGroups.size() + 1));
                    // Existing names come first in their stored order; adding a name already
                    // present leaves the set unchanged.
                    updatedGroups.addAll(currentGroups);
                    updatedGroups.add(secondString);
                    mutablePreferences1.set(key, updatedGroups);

                    // The value is stored under a key derived from the name, so a repeated name
                    // replaces its earlier value.
                    Preferences.Key bearerKey = PrefKeyFactory.forName(PrefKeys.valueKey, secondString);
                    mutablePreferences1.set(bearerKey, thirdString);

                    return mutablePreferences1.toPreferences();
                }

                */
            case 3:
                {
                    ResultKt.throwOnFailure(obj);
                    // Both children share the same PointerInputScope and observer and differ only
                    // in MultiCaseCoroutine's case number.
                    CoroutineScope scope = (CoroutineScope) this.first;
                    PointerInputScope canvas = (PointerInputScope) this.second;
                    TextDragObserver v0 = (TextDragObserver) this.third;
                    // UNDISPATCHED runs each child on the current thread until its first
                    // suspension before launch returns, so case 1 starts before case 2. Only the
                    // second Job is returned.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) new MultiCaseCoroutine(canvas, v0, null, 1));
                    return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, (Function2) new MultiCaseCoroutine(canvas, v0, null, 2));
                }
            case 4:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    ResultKt.throwOnFailure(obj);
                    AttachmentRef ref = (AttachmentRef) this.first;
                    // Processing is given a one-element list built from the ref's current value.
                    List refs = CollectionsKt.listOf(AttachmentRef.current(ref));
                    Object result = AttachmentRef.process(ref, refs, (Function1) this.second, (Function0) this.third, null);
                    return result;
                }
                */
            case 5:
                {
                    ResultKt.throwOnFailure(obj);
                    List uris = (List) this.first;
                    CaptureActivity activity = (CaptureActivity) this.second;
                    String mimeTypeHint = (String) this.third;

                    // Attachments keep the URI order. A URI that yields no attachment is skipped
                    // rather than failing the batch.
                    ArrayList attachments = new ArrayList();
                    for (Object obj1 : uris) {
                        Uri uri = (Uri) obj1;
                        // Read for each URI: an unset device throws at the first URI, and an empty
                        // list never reads it.
                        DevicePlatform devicePlatform = activity.device;
                        if (devicePlatform == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("device");
                            throw null;
                        }
                        Context context1 = devicePlatform.activity;

                        Intrinsics.checkNotNullParameter(uri, "uri");
                        String mimeType = null;
                        // A hint is used directly only when it names a concrete type.
                        String validHint = mimeTypeHint;
                        if (validHint == null || !StringsKt.contains(validHint, '/', false) || StringsKt.endsWith(validHint, "/*", false)) {
                            validHint = null;
                        }

                        if (validHint != null) {
                            mimeType = validHint;
                        } else {
                            mimeType = context1.getContentResolver().getType(uri);
                            if (mimeType == null && mimeTypeHint != null) {
                                mimeType = mimeTypeHint;
                            }
                        }

                        Attachment photoAttachment = null;
                        // A null type, or one that is not image, audio or video, adds nothing.
                        if (mimeType != null) {
                            if (StringsKt.startsWith(mimeType, "image/", false)) {
                                // Images are saved by the device platform; audio and video are
                                // copied here.
                                photoAttachment = devicePlatform.savePhotoAttachment(uri);
                            } else {
                                MediaType mediaType = null;
                                if (StringsKt.startsWith(mimeType, "audio/", false)) {
                                    mediaType = MediaType.Audio;
                                } else if (StringsKt.startsWith(mimeType, "video/", false)) {
                                    mediaType = MediaType.Video;
                                }
                                if (mediaType != null) {
                                    Object result;
                                    // Any Throwable during lookup, opening or copying becomes a
                                    // failure result and then null, so that URI is dropped and the
                                    // loop goes on.
                                    try {
                                        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                                        if (ext == null) {
                                            ext = mediaType == MediaType.Audio ? "m4a" : "mp4";
                                        }

                                        File mediaDir = devicePlatform.mediaDir;
                                        // System.nanoTime varies the name between copies, giving
                                        // names such as shared-<nanos>.mp4 inside mediaDir.
                                        File file = new File(mediaDir, "shared-" + System.nanoTime() + "." + ext);
                                        InputStream input = context1.getContentResolver().openInputStream(uri);
                                        // openInputStream may return null. checkNotNull then
                                        // throws, and the outer catch turns that into a skipped
                                        // URI.
                                        Intrinsics.checkNotNull(input);
                                        // On a failed copy, each open stream is passed with the
                                        // error to CloseableKt.closeFinally before rethrowing. On success, output
                                        // is closed before input.
                                        try {
                                            // output is opened inside the block that closes input
                                            // on failure, so an error creating the
                                            // FileOutputStream still closes input.
                                            FileOutputStream output = new FileOutputStream(file);
                                            try {
                                                // Copies in 8192-byte reads until the input is
                                                // exhausted.
                                                ByteStreamsKt.copyTo(input, output, 8192);
                                            } catch (Throwable readTh) {
                                                CloseableKt.closeFinally(output, readTh);
                                                throw readTh;
                                            }
                                            output.close();
                                        } catch (Throwable writeTh) {
                                            CloseableKt.closeFinally(input, writeTh);
                                            throw writeTh;
                                        }
                                        // Input is closed only after output's close succeeds. If
                                        // output.close throws, the catch closes input instead.
                                        input.close();
                                        String absolutePath = file.getAbsolutePath();
                                        Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");

                                        // Records the absolute path of the copy and the resolved
                                        // MIME type.
                                        result = new Attachment(mediaType, absolutePath, mimeType, null);
                                    } catch (Throwable throwable) {
                                        result = ResultKt.createFailure(throwable);
                                    }
                                    photoAttachment = (Attachment) ((result instanceof kotlin.Result.Failure) ? null : result);
                                }
                            }
                        }
                        if (photoAttachment != null) {
                            attachments.add(photoAttachment);
                        }
                    }
                    return attachments;
                }
            case 6:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(obj);
                    // The provider's shared instance (r0.e_2.g) was read here and not used.
                    ReactionActivity reactionActivity = (ReactionActivity) this.second;
                    // getInstance returns a future. The listener runs on the activity's main
                    // executor once the future completes, and receives the scope, the future, the
                    // preview view and the activity.
                    ListenableFuture registry = ProcessCameraProvider.getInstance(reactionActivity);
                    PreviewView target = (PreviewView) this.third;
                    registry.addListener(new ReactionActivityCallback(coroutineScope, registry, target, reactionActivity), ContextCompat.getMainExecutor(reactionActivity));
                    return Unit.INSTANCE;
                }
            default:
                {
                    CoroutineScope scope1 = (CoroutineScope) this.first;
                    ResultKt.throwOnFailure(obj);
                    ReactionViewModel reactionViewModel = (ReactionViewModel) this.third;
                    ReactionTake take = (ReactionTake) this.second;
                    // The take's RetryFlow always starts; the camera, mic and sound jobs start
                    // only for non-null paths. All use DEFAULT start in the receiver scope, so
                    // they run concurrently and the body returns Unit without waiting for them.
                    BuildersKt.launch(scope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryFlow(reactionViewModel, take, null, 21, false));
                    String camera2 = take.camera;
                    if (camera2 != null) {
                        BuildersKt.launch(scope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryFlow(reactionViewModel, camera2, null, 22, false));
                    }
                    String mic2 = take.mic;
                    if (mic2 != null) {
                        BuildersKt.launch(scope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TakeTrackSetupJob(reactionViewModel, mic2, null, 0));
                    }
                    String sound = take.sound;
                    if (sound != null) {
                        BuildersKt.launch(scope1, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TakeTrackSetupJob(reactionViewModel, sound, null, 1));
                    }
                    Unit unit2 = Unit.INSTANCE;
                    return unit2;
                }
        }
    }

    /**
     * Used by create for the receiver variants. first stays null here and is set right after
     * construction.
     */
    public ReactionTaskCoroutine(Object second, Object third, Continuation completion, int value) {
        super(2, completion);
        this.variant = value;
        this.second = second;
        this.third = third;
    }
}
