/*
 * Packages one int and one target object into a Runnable so the work can be posted and run later,
 * with kind choosing which of seven behaviours run applies to the target. Kinds 0, 1 and 4 hand
 * the int straight to a single callback. Kind 2 fires an event through a recorder holder's
 * dispatcher. Kind 3 records a video source state and reacts to entering state 3 or 2. Kind 5
 * closes the surfaces of each group when arg is 5, and any other kind queues the int as an encoder
 * input index.
 */
package app.textinput;

import d0.RecorderCallback;
import d0.ReleasableSurface;

import h7.AudioFocusHandler;
import h7.Logger;

import app.geometry.CommonUtils;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.concurrent.Future;
import java.util.function.IntConsumer;

import n7.EventInvoker;

import o7.RecorderHolder;

import p7.EventDispatcher;

import s0.Encoder;
import s0.PendingRecording;
import s0.VideoRecorder;

import u.StateMapper;
import u.SurfaceGroup;

import w3.NumberFormat;

import y0.CodecSession;
import y0.VideoEncoder;

public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int arg;
    /**
     * Selects the branch of run and therefore the type target is cast to; a target of the wrong
     * type for its kind makes run throw ClassCastException.
     */
    public final int kind;

    public DispatchRunnable(int arg, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        int arg = this.arg;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((IntConsumer) target).accept(arg);
                return;
            case 1: {
                AudioFocusHandler handler = (AudioFocusHandler) target;
                handler.listener.onAudioFocusChange(arg);
                return;
            }
            case 2: {
                RecorderHolder recorderHolder = (RecorderHolder) target;
                EventDispatcher dispatcher = recorderHolder.l0;
                // arg must be a valid index into recorderHolder.P, otherwise the array lookup
                // throws before the event is dispatched.
                int rendererValue = recorderHolder.P[arg].a.Q;
                dispatcher.M(dispatcher.L(), 1033, new EventInvoker(18));
                return;
            }
            case 3: {
                VideoRecorder videoRecorder = (VideoRecorder) target;
                // The new state is stored before the comparison, so a repeated state still
                // overwrites b0 with the same value and then only logs.
                int previousState = videoRecorder.b0;
                videoRecorder.b0 = arg;
                if (previousState != arg) {
                    Logger.debug("Recorder", "Video source has transitioned to state: ".concat(CommonUtils.describeSessionState(arg)));
                    if (arg == 3) {
                        if (videoRecorder.y == null) {
                            PendingRecording pendingRecording = videoRecorder.Z;
                            if (pendingRecording != null) {
                                // The d flag keeps the same pending recording from being cancelled
                                // twice; cancel(false) stops the future without interrupting a
                                // task already running, and clearing f drops the reference to it.
                                if (!pendingRecording.d) {
                                    pendingRecording.d = true;
                                    Future future = pendingRecording.f;
                                    if (future != null) {
                                        future.cancel(false);
                                        pendingRecording.f = null;
                                    }
                                }
                                videoRecorder.Z = null;
                            }
                            videoRecorder.t(false);
                        } else {
                            videoRecorder.V = true;
                            Encoder encoder = videoRecorder.n;
                            if (encoder != null) {
                                videoRecorder.r(encoder, 4, null);
                            }
                        }
                    } else if (arg == 2) {
                        Future future = videoRecorder.U;
                        // q runs only when cancel returns true, that is when U had not already
                        // completed or been cancelled.
                        if (future != null && future.cancel(false)) {
                            CodecSession codecSession = videoRecorder.B;
                            if (codecSession != null) {
                                VideoRecorder.q(codecSession);
                            }
                        }
                    }
                    return;
                }
                Logger.debug("Recorder", "Video source transitions to the same state: ".concat(CommonUtils.describeSessionState(arg)));
                return;
            }
            case 4:
                ((RecorderCallback) target).a(arg);
                return;
            case 5: {
                Iterator it = ((LinkedHashSet) target).iterator();
                while (it.hasNext()) {
                    SurfaceGroup surfaceGroup = (SurfaceGroup) it.next();
                    // Only arg 5 closes anything; for any other arg the loop visits each group
                    // without acting on it.
                    if (arg == 5) {
                        // Holding surfaceGroup.p keeps the check of m() and surfaces and the
                        // closing of every surface inside one critical section.
                        synchronized (surfaceGroup.p) {
                            if (surfaceGroup.m() && surfaceGroup.surfaces != null) {
                                surfaceGroup.logError("Close DeferrableSurfaces for CameraDevice error.");
                                Iterator surfaceIterator = surfaceGroup.surfaces.iterator();
                                while (surfaceIterator.hasNext()) {
                                    ((ReleasableSurface) surfaceIterator.next()).a();
                                }
                            }
                        }
                        continue;
                    }
                    surfaceGroup.getClass();
                }
                return;
            }
            default: {
                VideoEncoder videoEncoder = (VideoEncoder) target;
                CodecSession codec = videoEncoder.codec;
                // Once j is set, input indices that arrive later are logged and dropped instead of
                // being queued.
                if (videoEncoder.j) {
                    Logger.warn(codec.a, "Receives input frame after codec is reset.");
                    return;
                }
                // States mapped to 0, 7 or 8 drop the index silently, states mapped to 1 through 6
                // queue it and call codec.b(), and any other mapped value throws with the raw
                // state formatted into the message.
                switch (StateMapper.h(codec.D)) {
                    case 0:
                    case 7:
                    case 8:
                        return;
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        codec.pendingInputIndices.offer(arg);
                        codec.b();
                        return;
                    default:
                        throw new IllegalStateException("Unknown state: ".concat(NumberFormat.b(codec.D)));
                }
            }
        }
    }

    /**
     * Fixes kind at 2, so run takes the recorder-holder branch for this holder.
     */
    public DispatchRunnable(RecorderHolder recorderHolder, int arg, boolean flag) {
        this.kind = 2;
        this.target = recorderHolder;
        this.arg = arg;
    }
}
