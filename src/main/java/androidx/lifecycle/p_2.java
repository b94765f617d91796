package androidx.lifecycle;

import android.content.Context;
import android.media.AudioFormat;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;

// import androidx.glance.session.SessionWorker;

import app.ads.AdEventSender;
import app.ads.AppTask;
import app.ads.MediaSourceProvider;
import app.ads.PadState;
import app.cybetra.android.CybetraApplication;
import app.cybetra.android.widget.IdeaWidgetReceiver;
import app.cybetra.core.AppAd;
import app.cybetra.core.reaction.ReactionMix;
// import audio.AudioPlayer;
import app.cybetra.background.VoiceInputPermission;
import background.VoiceInputTask;
import app.reaction.capture.ReactionPlayback;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
// import coroutines.InterruptibleState;
import kotlinx.coroutines.JobKt;
import app.dispatch.Action;
import app.reaction.drag.ReactionScope;
// import draw.DrawContext;
// import app.cybetra.export.LazyFactory;
// import flow.Branch;
// import flow.Leaf;
// import flow.Node;
import datastore.SuspendBlock;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlin.jvm.functions.Function2;
import app.speech.model.Link;
import app.speech.model.ModelManifest;
import app.speech.model.PcmFileReader;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.Resampler;
import permissions.PermissionLauncher;
import kotlin.ranges.RangesKt;
import androidx.datastore.preferences.core.MutablePreferences;
// import proto.StateEntry;
// import proto.StateKey;
// import proto.StateProto;
// import proto.StateProtoBuilder;
import androidx.datastore.preferences.core.Preferences;
import kotlin.ResultKt;
// import retry.RetryFlow;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
// import session.SessionRegistry;
import app.speech.MultiTaskCoroutine;
import kotlin.jvm.internal.Ref.LongRef;
import androidx.compose.runtime.MutableState;
// import store.KeyFactory;
// import store.PreferenceKeys;
// import store.SessionState;
// import store.WidgetReceiver;
// import store.WidgetState;
import androidx.compose.runtime.State;
// import app.textinput.JobHolder;
import app.cybetra.ui.EditorController;
import app.cybetra.ui.ResultMapLambda;
import kotlin.text.StringsKt;
import app.cybetra.capture.AttachmentRef;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.collections.IntIterator;

/**
 * One suspend lambda class serves many bodies. id picks the body in invoke, create and
 * invokeSuspend, and for each id all three must agree on what state and type hold.
 */
public final class p_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged suspend lambda bodies this instance runs.
    public final int id;

    /**
     * The captured target of the body. It is fixed for the life of the instance.
     */
    public final Object type;

    /**
     * Either the receiver passed to create or a value captured at construction, depending on id.
     */
    public Object state;

    /**
     * Always gives id 16; the function is kept in type.
     */
    public p_2(Function2 function, Continuation continuation) {
        super(2, continuation);
        this.id = 16;
        this.type = (SuspendLambda) function;
    }

    public p_2(Object state, Object target, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.state = state;
        this.type = target;
    }

    public p_2(Object target, Continuation continuation, int id) {
        super(2, continuation);
        this.id = id;
        this.type = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (id) {
            case 0:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return ((p_2) create((Node) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                */
            case 2:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((p_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((p_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 5:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    p_2 lambda = (p_2) create((CoroutineScope) first, (Continuation) second);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                return ((p_2) create((MutablePreferences) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((p_2) create((MutablePreferences) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 13:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return ((p_2) create((StateProto) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                */
            case 14:
                return ((p_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 15:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return ((p_2) create((SessionRegistry) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                */
            case 16:
                return ((p_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((p_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((p_2) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (id) {
            case 0:
                {
                    p_2 lambda = new p_2((LifecycleCoroutineScopeImpl) type, continuation, 0);
                    lambda.state = value;
                    return lambda;
                }
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    p_2 lambda = new p_2((Node) type, continuation, 1);
                    lambda.state = value;
                    return lambda;
                }
                */
            case 2:
                return new p_2((PcmFileReader) state, (NotesSession) type, continuation, 2);
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    p_2 lambda = new p_2((JobHolder) type, continuation, 3);
                    lambda.state = value;
                    return lambda;
                }
                */
            case 4:
                return new p_2((ModelManifest) state, (Function2) type, continuation, 4);
            case 5:
                return new p_2((MediaSourceProvider) state, (AppAd) type, continuation, 5);
            case 6:
                return new p_2((EditorController) state, (Function0) type, continuation, 6);
            case 7:
                throw new UnsupportedOperationException("parked: see README");
                /*
                return new p_2((DrawContext) state, (MutableState) type, continuation, 7);
                */
            case 8:
                return new p_2((EditorController) state, (MutableState) type, continuation, 8);
            case 9:
                return new p_2((MediaSourceProvider) state, (MutableState) type, continuation, 9);
            case 10:
                return new p_2((ReactionPlayback) state, (ReactionScope) type, continuation, 10);
            case 11:
                {
                    p_2 lambda = new p_2((ArrayList) type, continuation, 11);
                    lambda.state = value;
                    return lambda;
                }
            case 12:
                {
                    p_2 lambda = new p_2((Set) type, continuation, 12);
                    lambda.state = value;
                    return lambda;
                }
            case 13:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    p_2 lambda = new p_2((WidgetState) type, continuation, 13);
                    lambda.state = value;
                    return lambda;
                }
                */
            case 14:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    p_2 lambda = new p_2((LazyFactory) type, continuation, 14);
                    lambda.state = value;
                    return lambda;
                }
                */
            case 15:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    p_2 lambda = new p_2((SessionWorker) type, continuation, 15);
                    lambda.state = value;
                    return lambda;
                }
                */
            case 16:
                {
                    p_2 lambda = new p_2((Function2) (SuspendLambda) type, continuation);
                    lambda.state = value;
                    return lambda;
                }
            case 17:
                return new p_2((String) state, (AttachmentRef) type, continuation, 17);
            default:
                return new p_2((VoiceInputPermission) state, (PermissionLauncher) type, continuation, 18);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Unit unit = Unit.INSTANCE;
            Object target = type;
            switch (id) {
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) state;
                        LifecycleCoroutineScopeImpl owner = (LifecycleCoroutineScopeImpl) target;
                        Lifecycle registry = owner.getLifecycle$lifecycle_common();
                        // owner is registered only once registry.d has reached at least
                        // o_2.INITIALIZED. Otherwise the scope's whole context is cancelled
                        // instead.
                        if (registry.getCurrentState().compareTo(Lifecycle.State.INITIALIZED) >= 0) {
                            registry.addObserver(owner);
                        } else {
                            JobKt.cancel(scope.getCoroutineContext(), null);
                        }
                        return unit;
                    }
                case 1:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        Node current = (Node) state;
                        Node other = (Node) target;
                        // True only when both are the same instance and that instance is neither a
                        // Leaf nor a Branch. Equal but distinct nodes give false.
                        return !(other instanceof Leaf) && !(other instanceof Branch) && current == other;
                    }
                    */
                case 2:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        PcmFileReader pcmFileReader = (PcmFileReader) state;
                        int offset = 0;
                        // Samples are queued in chunks of 480000, starting at offset 0, and each
                        // call asks for a full chunk, including the last one. Example: 1,000,000
                        // samples gives reads at 0, 480000 and 960000. A sampleCount of 0 adds
                        // nothing.
                        while (offset < pcmFileReader.sampleCount) {
                            ((NotesSession) target).audioBuffer.add(pcmFileReader.readSamples(offset, 480000));
                            offset += 480000;
                        }
                        return unit;
                    }
                    */
                case 3:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) state;
                        JobHolder jobHolder = (JobHolder) target;
                        // The previous job is taken out of the slot atomically and handed to the
                        // new block, so only one caller ever receives it.
                        Job previous = (Job) jobHolder.job.getAndSet(null);
                        AtomicReference jobRef = jobHolder.job;
                        Job launched = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new SuspendBlock(previous, jobHolder, null, 11));
                        while (true) {
                            boolean stored;
                            // Returns true when the new job was stored in the empty slot. If
                            // another caller stored a job first, the result is false and the
                            // launched job keeps going without being recorded. The loop repeats
                            // only when a failed compareAndSet then finds the slot empty again.
                            if (jobRef.compareAndSet(null, launched)) {
                                stored = true;
                            } else {
                                if (jobRef.get() == null) {
                                    continue;
                                }
                                stored = false;
                            }
                            return stored;
                        }
                    }
                    */
                case 4:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        Function2 progress = (Function2) target;
                        ResultKt.throwOnFailure(result);
                        ModelManifest manifest = (ModelManifest) state;
                        long totalSize = manifest.totalSize;
                        File directory = manifest.directory;
                        directory.mkdirs();
                        LongRef downloaded = new LongRef();
                        for (Link link : (List<Link>) manifest.files) {
                            Action action = new Action(progress, downloaded, manifest, 4);
                            String name = link.name;
                            long size = link.lastModified;
                            File file = new File(directory, name);
                            // A file whose length already equals link.lastModified is kept as it
                            // is, and its size still counts toward downloaded.
                            if (file.length() != size) {
                                String partName = name.concat(".part");
                                // Data is written to "<name>.part" first. It replaces the final
                                // file only after its SHA-256 matches link.checksum, so this loop
                                // never leaves unchecked data under the final name.
                                File partFile = new File(directory, partName);
                                int attempt = 0;
                                // Up to four attempts with a growing pause between them.
                                while (attempt < 4) {
                                    try {
                                        ModelManifest.downloadFile(link, partFile, action);
                                        if (!Intrinsics.areEqual(ModelManifest.sha256Hex(partFile), link.checksum)) {
                                            partFile.delete();
                                            String message = name + " didn't match its checksum";
                                            throw new IOException(message);
                                        }
                                        if (!partFile.renameTo(file)) {
                                            StringBuilder stringBuilder = new StringBuilder();
                                            stringBuilder.append("Couldn't save ");
                                            stringBuilder.append(name);
                                            throw new IOException(stringBuilder.toString());
                                        }
                                        break;
                                    } catch (IOException e) {
                                        if (attempt == 3) {
                                            throw e;
                                        }
                                        attempt++;
                                        // The pauses grow linearly: 1500, 3000, then 4500 ms. The
                                        // fourth IOException is rethrown. The sleep blocks the
                                        // running thread.
                                        Thread.sleep(attempt * 1500L);
                                    }
                                }
                            }
                            // downloaded grows only after a file is complete, so the Action built
                            // for a file sees only the total of the earlier files.
                            downloaded.element += size;
                        }
                        // The final report always passes totalSize for both values, even if the
                        // listed sizes add up to a different number.
                        progress.invoke(Long.valueOf(totalSize), Long.valueOf(totalSize));
                        return directory;
                    }
                    */
                case 5:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        MediaSourceProvider provider = (MediaSourceProvider) state;
                        AppAd ad = (AppAd) target;
                        provider.getClass();
                        Intrinsics.checkNotNullParameter(ad, "ad");
                        // HashSet.add returns false for an id that is already present, so each ad
                        // id triggers at most one send per provider.
                        if (((HashSet) provider.pending).add(ad.id)) {
                            BuildersKt.launch((CoroutineScope) provider.factories, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    new AdEventSender(provider, ad, null, 1));
                        }
                        return unit;
                    }
                    */
                case 6:
                    {
                        ResultKt.throwOnFailure(result);
                        EditorController editorController = (EditorController) state;
                        Function0 callback = (Function0) target;
                        editorController.authenticate("Unlock Cybetra", new ResultMapLambda(0, callback));
                        return unit;
                    }
                case 7:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        State padState = (MutableState) target;
                        // Updates only when the pad is ready and drawContext is non-null.
                        if (((PadState) padState.getValue()).ready) {
                            DrawContext drawContext = (DrawContext) state;
                            if (drawContext != null) {
                                drawContext.update(((PadState) padState.getValue()).device.id);
                            }
                        }
                        return unit;
                    }
                    */
                case 8:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        ((EditorController) state).setVisible(((PadState) ((MutableState) target).getValue()).device.visible);
                        return unit;
                    }
                    */
                case 9:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        if (((PadState) ((MutableState) target).getValue()).session != null) {
                            MediaSourceProvider provider = (MediaSourceProvider) state;
                            // ready is set before the launch, so later runs of this body skip it.
                            // A null provider or a missing session does nothing.
                            if (provider != null && !provider.ready) {
                                provider.ready = true;
                                BuildersKt.launch((CoroutineScope) provider.factories, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                        new AppTask(provider, null, 0));
                            }
                        }
                        return unit;
                    }
                    */
                case 10:
                    {
                        ResultKt.throwOnFailure(result);
                        ReactionPlayback playback = (ReactionPlayback) state;
                        ReactionMix mix = ((ReactionScope) target).mix;
                        playback.getClass();
                        Intrinsics.checkNotNullParameter(mix, "mix");
                        // Both volumes are clamped to 0..1. mix.voice drives screenPlayer and
                        // mix.sound drives micPlayer; a null player is skipped.
                        androidx.media3.exoplayer.ExoPlayer screenPlayer = playback.screenPlayer;
                        if (screenPlayer != null) {
                            screenPlayer.setVolume(RangesKt.coerceIn(mix.voice, 0.0F, 1.0F));
                        }
                        androidx.media3.exoplayer.ExoPlayer micPlayer = playback.micPlayer;
                        if (micPlayer != null) {
                            micPlayer.setVolume(RangesKt.coerceIn(mix.sound, 0.0F, 1.0F));
                        }
                        return unit;
                    }
                case 11:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        // Works on a copy of the current map, so the incoming preferences are left
                        // unchanged.
                        Map current = Collections.unmodifiableMap(((MutablePreferences) state).asMap());
                        LinkedHashMap copy = (LinkedHashMap) MapsKt.toMutableMap(current);
                        MutablePreferences mutablePreferences = new MutablePreferences(copy, false);
                        ArrayList receivers = (ArrayList) target;
                        Preferences.Key receiversKey = PreferenceKeys.receiversKey;
                        // The stored set holds getName() of each receiver class; receivers of the
                        // same class collapse into one name.
                        ArrayList receiverNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(receivers, 10));
                        int size = receivers.size();
                        for (int i = 0; i < size; i++) {
                            receiverNames.add(((WidgetReceiver) receivers.get(i)).getClass().getName());
                        }
                        Set nameSet = (Set) CollectionsKt.toSet(receiverNames);
                        Intrinsics.checkNotNullParameter(receiversKey, "key");
                        mutablePreferences.set(receiversKey, nameSet);
                        int count = receivers.size();
                        for (int i = 0; i < count; i++) {
                            WidgetReceiver widgetReceiver = (WidgetReceiver) receivers.get(i);
                            KeyFactory keyFactory = PreferenceKeys.keyFactory;
                            keyFactory.getClass();
                            // getCanonicalName() is null for anonymous and local classes. Such a
                            // receiver or helper is rejected with IllegalArgumentException.
                            String receiverName = widgetReceiver.getClass().getCanonicalName();
                            if (receiverName == null) {
                                throw new IllegalArgumentException("no receiver name");
                            }
                            Preferences.Key providerKey = KeyFactory.create(keyFactory, receiverName);
                            // Every receiver must be an IdeaWidgetReceiver, or this cast throws
                            // ClassCastException.
                            String providerName = ((IdeaWidgetReceiver) widgetReceiver).widgetHelper.getClass()
                                    .getCanonicalName();
                            if (providerName == null) {
                                throw new IllegalArgumentException("no provider name");
                            }
                            mutablePreferences.set(providerKey, providerName);
                        }
                        return mutablePreferences.toPreferences();
                    }
                    */
                case 12:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        MutablePreferences mutablePreferences = (MutablePreferences) state;
                        // With no stored receiver set, or when every stored name is still active,
                        // the same preferences object is returned untouched.
                        Set storedNames = (Set) mutablePreferences.get(PreferenceKeys.receiversKey);
                        if (storedNames != null) {
                            Iterable currentReceivers = (Iterable) storedNames;
                            Set activeNames = (Set) target;
                            // Example: stored {A, B, C} and active {A, C} give stale [B]. The
                            // stored set becomes {A, C}, and the provider key built from B is
                            // removed.
                            ArrayList staleNames = new ArrayList<>();
                            for (Object name : currentReceivers) {
                                if (!activeNames.contains((String) name)) {
                                    staleNames.add(name);
                                }
                            }
                            if (!staleNames.isEmpty()) {
                                Map current = Collections.unmodifiableMap(mutablePreferences.asMap());
                                Map updated = MapsKt.toMutableMap(current);
                                AtomicBoolean frozen = new AtomicBoolean(false);
                                Preferences.Key receiversKey = PreferenceKeys.receiversKey;
                                Collection remaining;
                                if (staleNames.isEmpty()) {
                                    remaining = CollectionsKt.toSet(currentReceivers);
                                } else if (staleNames instanceof Set) {
                                    remaining = new LinkedHashSet<>();
                                    for (Object name : currentReceivers) {
                                        if (!((Set) staleNames).contains(name)) {
                                            remaining.add(name);
                                        }
                                    }
                                } else {
                                    LinkedHashSet difference = new LinkedHashSet<>((Collection) storedNames);
                                    difference.removeAll(staleNames);
                                    remaining = difference;
                                }
                                Set remainingNames = (Set) remaining;
                                if (frozen.get()) {
                                    throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
                                }
                                if (remainingNames instanceof Set) {
                                    // The new set is stored as an unmodifiable copy.
                                    Set readOnlyNames = Collections.unmodifiableSet(CollectionsKt.toSet((Iterable) remainingNames));
                                    updated.put(receiversKey, readOnlyNames);
                                } else {
                                    updated.put(receiversKey, remainingNames);
                                }
                                int size = staleNames.size();
                                for (int i = 0; i < size; i++) {
                                    String staleName = (String) staleNames.get(i);
                                    Preferences.Key providerKey = KeyFactory.create(PreferenceKeys.keyFactory, staleName);
                                    if (frozen.get()) {
                                        throw new IllegalStateException("Do mutate preferences once returned to DataStore.");
                                    }
                                    updated.remove(providerKey);
                                }
                                Map snapshot = Collections.unmodifiableMap(updated);
                                LinkedHashMap snapshotCopy = (LinkedHashMap) MapsKt.toMutableMap(snapshot);
                                mutablePreferences = new MutablePreferences(snapshotCopy, true);
                            }
                        }
                        return mutablePreferences;
                    }
                    */
                case 13:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        StateProto stateProto = (StateProto) state;
                        androidx.glance.appwidget.protobuf.q_2 builder =
                                (androidx.glance.appwidget.protobuf.q_2) stateProto.dynamicMethod(5);
                        if (!builder.P.equals(stateProto)) {
                            builder.c();
                            androidx.glance.appwidget.protobuf.q_2.d(builder.Q, stateProto);
                        }
                        WidgetState widgetState = (WidgetState) target;
                        androidx.glance.appwidget.protobuf.q_2 stateProtoBuilder = (StateProtoBuilder) builder;
                        // count is carried over and the entries are rebuilt from scratch, so
                        // entries whose index is not in widgetState.indices are dropped.
                        int count = ((StateProto) stateProtoBuilder.Q).getCount();
                        stateProtoBuilder.c();
                        StateProto.setCount((StateProto) stateProtoBuilder.Q, count);
                        stateProtoBuilder.c();
                        StateProto.clearEntries((StateProto) stateProtoBuilder.Q);
                        for (Map.Entry entry : (Set<Map.Entry>) widgetState.keyToIndex.entrySet()) {
                            StateKey key = (StateKey) entry.getKey();
                            int index = ((Number) entry.getValue()).intValue();
                            // Example: keyToIndex {k1→0, k2→1} with indices {1} writes only k2→1.
                            if (widgetState.indices.contains(Integer.valueOf(index))) {
                                androidx.glance.appwidget.protobuf.q_2 entryBuilder = StateEntry.newBuilder();
                                entryBuilder.c();
                                StateEntry.setKey((StateEntry) entryBuilder.Q, key);
                                entryBuilder.c();
                                StateEntry.setValue((StateEntry) entryBuilder.Q, index);
                                stateProtoBuilder.c();
                                StateProto.addEntries((StateProto) stateProtoBuilder.Q, (StateEntry) entryBuilder.a());
                            }
                        }
                        return stateProtoBuilder.a();
                    }
                    */
                case 14:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineContext coroutineContext = ((CoroutineScope) state).getCoroutineContext();
                        LazyFactory factory = (LazyFactory) target;
                        InterruptedException interruption;
                        // Runs the factory on this thread, turning thread interruption into cancellation.
                        interrupted: {
                            InterruptibleState threadState;
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                threadState = new InterruptibleState();
                                // The handler is attached to the job of this coroutine's context
                                // before the factory runs, so a cancellation that happens during
                                // create() reaches threadState.
                                threadState.cancelHandle = JobKt.getJob(coroutineContext).invokeOnCompletion(
                                        true, true, threadState);
                                AtomicIntegerFieldUpdater updater = InterruptibleState.stateUpdater;
                                boolean updated;
                                // The loop stops without changing the state word when it reads 0,
                                // 2 or 3. Any other value is passed to invalidState, and that path
                                // ends in a throw.
                                do {
                                    int current = updater.get(threadState);
                                    if (current != 0) {
                                        if (current != 2 && current != 3) {
                                            InterruptibleState.invalidState(current);
                                            throw null;
                                        }
                                        break;
                                    }
                                    updated = updater.compareAndSet(threadState, current, 0);
                                } while (!updated);
                            } catch (InterruptedException e) {
                                interruption = e;
                                break interrupted;
                            }
                            Object value;
                            try {
                                value = factory.create();
                            } catch (Throwable e) {
                                try {
                                    if (false) {
                                        throw (InterruptedException) null;
                                    }
                                    threadState.clearInterrupt();
                                    throw e;
                                } catch (InterruptedException e2) {
                                    interruption = e2;
                                    break interrupted;
                                }
                            }
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                threadState.clearInterrupt();
                                return value;
                            } catch (InterruptedException e) {
                                interruption = e;
                            }
                        }
                        // Every InterruptedException path ends here, so callers see a cancellation
                        // that keeps the interruption as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(interruption);
                    }
                    */
                case 15:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        SessionRegistry sessionRegistry = (SessionRegistry) state;
                        String key = ((SessionWorker) target).k;
                        return (SessionState) sessionRegistry.sessions.get(key);
                    }
                    */
                case 16:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    {
                        ResultKt.throwOnFailure(result);
                        CoroutineContext.Element interceptorElement = ((CoroutineScope) state).getCoroutineContext()
                                .get(ContinuationInterceptor.Key);
                        // The scope's context must hold a ContinuationInterceptor; without one,
                        // checkNotNull throws.
                        Intrinsics.checkNotNull(interceptorElement);
                        ContinuationInterceptor continuationInterceptor = (ContinuationInterceptor) interceptorElement;
                        CompletableDeferred deferred = CompletableDeferredKt.CompletableDeferred((Job) null);
                        SuspendLambda block = (SuspendLambda) target;
                        RetryFlow retryFlow = new RetryFlow(deferred, (Function2) block, null);
                        // UNDISPATCHED runs retryFlow on the current thread right away, up to its
                        // first suspension. retryFlow is given deferred.
                        BuildersKt.launch(GlobalScope.INSTANCE, continuationInterceptor,
                                CoroutineStart.UNDISPATCHED, retryFlow);
                        Object value;
                        // While deferred is still Incomplete, the wait is repeated through
                        // withContext on the interceptor, and an InterruptedException just starts
                        // the wait again. Once deferred is complete, await returns its value
                        // directly.
                        while (!deferred.isCompleted()) {
                            try {
                                if (false) {
                                    throw (InterruptedException) null;
                                }
                                value = BuildersKt.runBlocking(continuationInterceptor,
                                        new MultiTaskCoroutine(deferred, null, 27));
                            } catch (InterruptedException e) {
                                continue;
                            }
                            return value;
                        }
                        value = deferred.getCompleted();
                        return value;
                    }
                    */
                case 17:
                    {
                        Context context = (CybetraApplication) ((AttachmentRef) target).application;
                        String path = (String) state;
                        ResultKt.throwOnFailure(result);
                        // Decodes the first audio track into a temporary mono 16-bit PCM file.
                        MediaExtractor extractor = new MediaExtractor();
                        try {
                            extractor.setDataSource(path);
                            // Picks the first track whose MIME type starts with "audio/". Tracks
                            // without a MIME entry are skipped, and if none matches,
                            // IllegalStateException is thrown.
                            Iterator iterator = RangesKt.until(0, extractor.getTrackCount()).iterator();
                            Object track;
                            while (true) {
                                if (!((IntIterator) iterator).hasNext()) {
                                    track = null;
                                    break;
                                }
                                track = ((IntIterator) iterator).next();
                                String trackMime = extractor.getTrackFormat(((Number) track).intValue()).getString("mime");
                                if (trackMime == null) {
                                    continue;
                                }
                                if (StringsKt.startsWith(trackMime, "audio/", false)) {
                                    break;
                                }
                            }
                            Integer audioTrack = (Integer) track;
                            if (audioTrack == null) {
                                throw new IllegalStateException("No audio track");
                            }
                            int trackIndex = audioTrack;
                            extractor.selectTrack(trackIndex);
                            MediaFormat trackFormat = extractor.getTrackFormat(trackIndex);
                            String mime = trackFormat.getString("mime");
                            Intrinsics.checkNotNull(mime);
                            MediaCodec codec = MediaCodec.createDecoderByType(mime);
                            File file = null;
                            OutputStream output = null;
                            try {
                            codec.configure(trackFormat, null, null, 0);
                            codec.start();
                            int sampleRate = trackFormat.getInteger("sample-rate");
                            int channelCount = trackFormat.getInteger("channel-count");
                            // The temporary file is created in the app cache directory and is
                            // handed on through the returned PcmFileReader.
                            file = File.createTempFile("notes-pcm", ".pcm", context.getCacheDir());
                            FileOutputStream fileStream = new FileOutputStream(file);
                            // Bytes are buffered in blocks of 262144 bytes (256 KiB) before they
                            // reach the temporary file.
                            output = new BufferedOutputStream(fileStream, 262144);
                            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                            boolean inputDone = false;
                            boolean floatPcm = false;
                            int totalSamples = 0;
                            Resampler resampler = null;
                            while (true) {
                                if (!inputDone) {
                                    // Timeouts are in microseconds, so each dequeue waits at most
                                    // 10 ms. A miss falls through to draining output.
                                    int inputIndex = codec.dequeueInputBuffer(10000L);
                                    if (inputIndex >= 0) {
                                        ByteBuffer inputBuffer = codec.getInputBuffer(inputIndex);
                                        Intrinsics.checkNotNull(inputBuffer);
                                        int readSampleData = extractor.readSampleData(inputBuffer, 0);
                                        if (readSampleData < 0) {
                                            // A negative read means the extractor is exhausted. An
                                            // empty buffer flagged end of stream tells the
                                            // decoder to flush, and after it no more input is
                                            // queued.
                                            codec.queueInputBuffer(inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                                            inputDone = true;
                                        } else {
                                            codec.queueInputBuffer(inputIndex, 0, readSampleData,
                                                    extractor.getSampleTime(), 0);
                                            extractor.advance();
                                        }
                                    }
                                }
                                int outputIndex = codec.dequeueOutputBuffer(info, 10000L);
                                // On INFO_OUTPUT_FORMAT_CHANGED, the real rate and
                                // channel count may differ from the track format, so they are read
                                // again here. Without a pcm-encoding key the samples are treated
                                // as 16-bit.
                                if (outputIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                                    MediaFormat outputFormat = codec.getOutputFormat();
                                    sampleRate = outputFormat.getInteger("sample-rate");
                                    channelCount = outputFormat.getInteger("channel-count");
                                    floatPcm = outputFormat.containsKey("pcm-encoding")
                                            && outputFormat.getInteger("pcm-encoding") == AudioFormat.ENCODING_PCM_FLOAT;
                                } else if (outputIndex >= 0) {
                                    ByteBuffer outputBuffer = codec.getOutputBuffer(outputIndex);
                                    Intrinsics.checkNotNull(outputBuffer);
                                    // Decoded PCM is read in native byte order. The casts to
                                    // java.nio.Buffer bind position and limit to the Buffer
                                    // methods, not the ByteBuffer overrides added in Java 9, so
                                    // the code also runs on older runtimes. The window covers only
                                    // the bytes from info.offset to info.offset + info.size that
                                    // the codec filled.
                                    ByteBuffer buffer = outputBuffer.order(ByteOrder.nativeOrder());
                                    ((Buffer) buffer).position(info.offset);
                                    ((Buffer) buffer).limit(info.offset + info.size);
                                    float[] samples;
                                    if (floatPcm) {
                                        FloatBuffer floatBuffer = buffer.asFloatBuffer();
                                        // Integer division drops a trailing partial frame.
                                        int frames = floatBuffer.remaining() / channelCount;
                                        samples = new float[frames];
                                        for (int frame = 0; frame < frames; frame++) {
                                            float sum = 0.0F;
                                            for (int channel = 0; channel < channelCount; channel++) {
                                                sum += floatBuffer.get(frame * channelCount + channel);
                                            }
                                            // Float output is already in -1..1, so only the
                                            // channel mean is taken.
                                            samples[frame] = sum / channelCount;
                                        }
                                    } else {
                                        ShortBuffer shortBuffer = buffer.asShortBuffer();
                                        int frames = shortBuffer.remaining() / channelCount;
                                        samples = new float[frames];
                                        for (int frame = 0; frame < frames; frame++) {
                                            float sum = 0.0F;
                                            for (int channel = 0; channel < channelCount; channel++) {
                                                sum += (float) shortBuffer.get(frame * channelCount + channel);
                                            }
                                            // Each frame becomes the mean of its channels, scaled
                                            // into -1..1 by 32768. Example: the stereo frame
                                            // (16384, 0) gives 8192 / 32768 = 0.25.
                                            samples[frame] = sum / channelCount / 32768.0F;
                                        }
                                    }
                                    // The resampler is built once, from the sampleRate known when
                                    // the first output buffer arrives. A later format change does
                                    // not rebuild it.
                                    if (resampler == null) {
                                        resampler = new Resampler(sampleRate);
                                    }
                                    float[] resampled = resampler.resample(samples);
                                    byte[] bytes = new byte[resampled.length * 2];
                                    int length = resampled.length;
                                    for (int i = 0; i < length; i++) {
                                        // Clamping keeps the product within the 16-bit range.
                                        // Example: 0.5 becomes 16383 (0.5 × 32767 = 16383.5,
                                        // truncated), written as 0xFF then 0x3F, low byte first,
                                        // so the file is 16-bit little-endian.
                                        int sample = (int) (RangesKt.coerceIn(resampled[i], -1.0F, 1.0F) * 32767.0F);
                                        int byteIndex = i * 2;
                                        bytes[byteIndex] = (byte) sample;
                                        bytes[byteIndex + 1] = (byte) (sample >> 8);
                                    }
                                    output.write(bytes);
                                    totalSamples += resampled.length;
                                    codec.releaseOutputBuffer(outputIndex, false);
                                    // Apart from an exception, the end of stream is the only way
                                    // out of the loop.
                                    // totalSamples then counts mono samples after resampling.
                                    if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                                        codec.stop();
                                        codec.release();
                                        output.close();
                                        return new PcmFileReader(file, totalSamples);
                                    }
                                }
                            }
                            } catch (Throwable e) {
                                codec.release();
                                if (output != null) {
                                    try {
                                        output.close();
                                    } catch (IOException closeError) {
                                        e.addSuppressed(closeError);
                                    }
                                }
                                if (file != null) {
                                    file.delete();
                                }
                                throw e;
                            }
                        } finally {
                            // This runs on success and on failure. The source file is deleted only
                            // when its path starts with the cache directory path; files elsewhere
                            // are left in place.
                            extractor.release();
                            String strAbsolutePath = context.getCacheDir().getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(strAbsolutePath, "getAbsolutePath(...)");
                            if (StringsKt.startsWith(path, strAbsolutePath, false)) {
                                new File(path).delete();
                            }
                        }
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        VoiceInputPermission permission = (VoiceInputPermission) state;
                        PermissionLauncher launcher = (PermissionLauncher) target;
                        // start() is called before the task is returned.
                        VoiceInputTask voiceInputTask = new VoiceInputTask(permission, launcher);
                        voiceInputTask.start();
                        return voiceInputTask;
                    }
            }
        } catch (Throwable catchAll) {
            // Every body's failure passes out through here with its original type, including the
            // IOException from case 4 and the CancellationException from case 14.
            throw rethrow(catchAll);
        }
    }

    /**
     * Erasure turns the cast into a no-op, so any Throwable, checked ones included, leaves with
     * its own type and is not wrapped. The RuntimeException return type only lets callers write
     * "throw rethrow(x)" so that branch ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
