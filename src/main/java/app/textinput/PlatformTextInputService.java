package app.textinput;

import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;

import app.dispatch.Action;

import datastore.SuspendBlock;

import c4.Notifier;

import app.glance.actions.InputSessionBlock;
import app.glance.actions.NodeBase;

import app.animation.ChannelHandle;
import app.animation.ChannelImpl;
import app.animation.ServiceKeys;

import g2.DebugFlags;

import ge.Intrinsics;

import app.cybetra.ui.ReactionPlayerState;

import ie.RoundingUtils;

import j3.Rect2;

import java.lang.ref.WeakReference;

import n4.Size;
import n4.TextLayout;

import p1.DebugLog;

import re.AppStateFlow;
import re.CoroutineStart;
import re.CoroutineUtils;

import s4.Keyboard;
import s4.OffsetMapper;
import s4.TextFieldValue;
import s4.TextInputService;

import te.BufferOverflow;

import ue.EventFlow;
import ue.EventQueue;
import ue.FlowBuilders;

import vb.StreamUtils;

import app.cybetra.layout.LayoutResult;

/**
 * Connects the text-input calls to the attached modifier node and the current session. While no
 * node or session is present, most calls do nothing.
 */
public final class PlatformTextInputService implements TextInputService {
    public ViewWrapper session;
    public AppStateFlow job;
    public Config modifierNode;
    public EventQueue channel;

    @Override // s4.TextInputService
    public final void hideKeyboard() {
        ChannelHandle controller;
        Config node = this.modifierNode;
        if (node == null || (controller = (ChannelHandle) Notifier.i(node, ServiceKeys.p)) == null) {
            return;
        }
        ((ChannelImpl) controller).a();
    }

    @Override // s4.TextInputService
    public final void notifyFocusedRect(Rect2 rect) {
        ViewWrapper currentSession = this.session;
        if (currentSession != null) {
            // The rectangle is stored even when the screen request is skipped.
            currentSession.focusRect = new Rect(RoundingUtils.I(rect.a), RoundingUtils.I(rect.b), RoundingUtils.I(rect.c), RoundingUtils.I(rect.d));
            // Scrolling to the rectangle happens only while the session has no records. A copy is
            // passed so the stored rectangle stays separate from the view's argument.
            if (currentSession.records.isEmpty()) {
                Rect focusRect = currentSession.focusRect;
                if (focusRect != null) {
                    currentSession.view.requestRectangleOnScreen(new Rect(focusRect));
                }
            }
        }
    }

    @Override // s4.TextInputService
    public final void showKeyboard() {
        ChannelHandle controller;
        Config node = this.modifierNode;
        if (node == null || (controller = (ChannelHandle) Notifier.i(node, ServiceKeys.p)) == null) {
            return;
        }
        ((ChannelImpl) controller).b();
    }

    @Override // s4.TextInputService
    public final void startInput(TextFieldValue value, Keyboard keyboard, Action ime, LayoutResult callback) {
        startInput(new InputLambda(value, this, keyboard, ime, callback, 0));
    }

    /**
     * With no modifier node, nothing happens and the previous job is left as it is. A null block
     * is what stopInput passes.
     */
    public final void startInput(InputLambda block) {
        NodeBase node = this.modifierNode;
        if (node == null) {
            return;
        }
        AppStateFlow launched = null;
        InputSessionBlock sessionBlock = new InputSessionBlock(block, this, node, null, 1);
        // When node.c0 is false, no job is launched and job is set to null. UNDISPATCHED runs the
        // block right away, up to its first suspension.
        if (node.c0) {
            launched = CoroutineUtils.y(node.z0(), null, CoroutineStart.UNDISPATCHED, new SuspendBlock(node, sessionBlock, null, 12), 1);
        }
        this.job = launched;
    }

    @Override // s4.TextInputService
    public final void stopInput() {
        startInput(null);
    }

    @Override // s4.TextInputService
    public final void stopInputSession() {
        // The job is cancelled and cleared before the channel is reset.
        AppStateFlow currentJob = this.job;
        if (currentJob != null) {
            currentJob.k(null);
        }
        this.job = null;
        EventFlow flow = getOrCreateChannel();
        // The channel exists only when DebugFlags.a is set, so otherwise there is nothing to
        // reset.
        if (flow != null) {
            EventQueue queue = (EventQueue) flow;
            synchronized (queue) {
                queue.u(queue.o() + queue.Z, queue.Y, queue.o() + queue.Z, queue.o() + queue.Z + queue.a0);
            }
        }
    }

    @Override // s4.TextInputService
    public final void updateInputState(TextFieldValue value, OffsetMapper offsetMapper, TextLayout layout, ReactionPlayerState state, Rect2 rect, Rect2 decorationRect) {
        ViewWrapper currentSession = this.session;
        if (currentSession != null) {
            PendingInput pending = currentSession.pending;
            // Writes happen under the pending lock. They are applied at once if flag e or flag d
            // is set; otherwise they are only stored.
            synchronized (pending.c) {
                pending.j = value;
                pending.l = offsetMapper;
                pending.k = layout;
                pending.m = rect;
                pending.n = decorationRect;
                if (pending.e || pending.d) {
                    pending.a();
                }
            }
        }
    }

    @Override // s4.TextInputService
    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        ViewWrapper currentSession = this.session;
        if (currentSession != null) {
            // Compared against the session's value before it is overwritten below.
            boolean selectionChanged = !Size.b(currentSession.value.b, newValue.b) || !Intrinsics.b(currentSession.value.c, newValue.c);
            currentSession.value = newValue;
            int size = currentSession.records.size();
            for (int i = 0; i < size; i++) {
                InputRecord record = (InputRecord) ((WeakReference) currentSession.records.get(i)).get();
                if (record != null) {
                    record.g = newValue;
                }
            }
            PendingInput pending = currentSession.pending;
            // Any pending layout update is dropped because it belongs to the older value.
            synchronized (pending.c) {
                pending.j = null;
                pending.l = null;
                pending.k = null;
                pending.m = null;
                pending.n = null;
            }
            int compositionEnd = -1;
            // When the value is unchanged, only a selection change is reported.
            if (Intrinsics.b(oldValue, newValue)) {
                if (selectionChanged) {
                    ViewTracker tracker = currentSession.tracker;
                    int start = Size.f(newValue.b);
                    int end = Size.e(newValue.b);
                    Size composition = currentSession.value.c;
                    // -1 means there is no composition.
                    int compositionStart = composition != null ? Size.f(composition.a) : -1;
                    Size currentComposition = currentSession.value.c;
                    if (currentComposition != null) {
                        compositionEnd = Size.e(currentComposition.a);
                    }
                    tracker.a().updateSelection(tracker.b, start, end, compositionStart, compositionEnd);
                    return;
                }
                return;
            }
            // Restarts input when the text differs, or when only the composition changed while the
            // selection stayed the same. Every other change is sent to live records as an
            // incremental update.
            if (oldValue == null || (Intrinsics.b(oldValue.a.Q, newValue.a.Q) && (!Size.b(oldValue.b, newValue.b) || Intrinsics.b(oldValue.c, newValue.c)))) {
                int recordCount = currentSession.records.size();
                for (int i = 0; i < recordCount; i++) {
                    InputRecord record = (InputRecord) ((WeakReference) currentSession.records.get(i)).get();
                    if (record != null) {
                        TextFieldValue current = currentSession.value;
                        ViewTracker tracker = currentSession.tracker;
                        // Only records with k set receive the update. Extracted text is sent only
                        // when i is set, tagged with that record's token h.
                        if (record.k) {
                            record.g = current;
                            if (record.i) {
                                int token = record.h;
                                ExtractedText extractedText = StreamUtils.h(current);
                                tracker.a().updateExtractedText(tracker.b, token, extractedText);
                            }
                            Size composition = current.c;
                            int compositionStart = composition != null ? Size.f(composition.a) : -1;
                            Size currentComposition = current.c;
                            int currentCompositionEnd = currentComposition != null ? Size.e(currentComposition.a) : -1;
                            long selection = current.b;
                            tracker.a().updateSelection(tracker.b, Size.f(selection), Size.e(selection), compositionStart, currentCompositionEnd);
                        }
                    }
                }
                return;
            }
            ViewTracker tracker = currentSession.tracker;
            tracker.a().restartInput(tracker.b);
        }
    }

    public final EventFlow getOrCreateChannel() {
        EventQueue queue = this.channel;
        if (queue != null) {
            return queue;
        }
        // Created lazily and only when DebugFlags.a is set. Otherwise this returns null.
        if (!DebugFlags.a) {
            return null;
        }
        EventQueue created = FlowBuilders.a(0, 2, BufferOverflow.DROP_LATEST);
        this.channel = created;
        return created;
    }

    public final void clearModifierNode(Config node) {
        // A mismatch is only logged. The node is cleared in either case.
        if (this.modifierNode != node) {
            DebugLog.c("Expected textInputModifierNode to be " + node + " but was " + this.modifierNode);
        }
        this.modifierNode = null;
    }
}
