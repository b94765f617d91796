/*
 * Bridges Compose's platform text input calls to a session object and a modifier node, both held
 * in mutable fields. Keyboard show and hide go through a SoftwareKeyboardController read from the
 * node's composition locals. startInput launches a session coroutine on the scope from node.z0()
 * and keeps its Job for stopInput to cancel. Focus-rect, layout and state updates go to the
 * current session, and updateState pushes the new value into the session and its live records
 * before notifying the input method by a selection update, extracted text or a restart. These
 * paths do nothing until modifierNode or session has been set.
 */
package app.textinput;

import android.graphics.Rect;
import android.view.inputmethod.ExtractedText;

import app.dispatch.Action;

import datastore.SuspendBlock;

import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

import app.glance.actions.InputSessionBlock;
import app.glance.actions.NodeBase;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.animation.ChannelImpl;
import app.animation.ServiceKeys;

import g2.DebugFlags;

import kotlin.jvm.internal.Intrinsics;

import app.cybetra.ui.ReactionPlayerState;

import kotlin.math.MathKt;

import androidx.compose.ui.text.TextLayoutResult;

import java.lang.ref.WeakReference;

import n4.Size;
import kotlinx.coroutines.Job;

import p1.DebugLog;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.ui.text.input.ImeOptions;

import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

import vb.StreamUtils;

import app.cybetra.layout.LayoutResult;

public final class PlatformTextInputService implements androidx.compose.ui.text.input.PlatformTextInputService {
    /**
     * Target of the focus-rect, layout and state updates; each of those methods does nothing while
     * it is null.
     */
    public ViewWrapper session;
    public Job job;
    /**
     * Supplies the composition locals for the keyboard controller and the coroutine scope for
     * startInput, and is set back to null through clearModifierNode.
     */
    public Config modifierNode;
    public MutableSharedFlow channel;

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void hideSoftwareKeyboard() {
        SoftwareKeyboardController controller;
        Config node = this.modifierNode;
        // If no node is attached, or the composition local yields no controller, the request is
        // dropped silently.
        if (node == null || (controller = (SoftwareKeyboardController) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, ServiceKeys.p)) == null) {
            return;
        }
        controller.hide();
    }

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void notifyFocusedRect(androidx.compose.ui.geometry.Rect rect) {
        ViewWrapper currentSession = this.session;
        if (currentSession != null) {
            // Edges are rounded to the nearest pixel, so left 10.4 and right 20.5 become 10 and
            // 21.
            currentSession.focusRect = new Rect(MathKt.roundToInt(rect.getLeft()), MathKt.roundToInt(rect.getTop()), MathKt.roundToInt(rect.getRight()), MathKt.roundToInt(rect.getBottom()));
            // The view is asked to bring the rect on screen only while the session holds no
            // records; otherwise the rect is just stored. A copy is passed, so the stored
            // focusRect stays a separate object.
            if (currentSession.records.isEmpty()) {
                Rect focusRect = currentSession.focusRect;
                if (focusRect != null) {
                    currentSession.view.requestRectangleOnScreen(new Rect(focusRect));
                }
            }
        }
    }

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void showSoftwareKeyboard() {
        SoftwareKeyboardController controller;
        Config node = this.modifierNode;
        if (node == null || (controller = (SoftwareKeyboardController) CompositionLocalConsumerModifierNodeKt.currentValueOf(node, ServiceKeys.p)) == null) {
            return;
        }
        controller.show();
    }

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void startInput(TextFieldValue value, ImeOptions keyboard, Action ime, LayoutResult callback) {
        startInput(new InputLambda(value, this, keyboard, ime, callback, 0));
    }

    public final void startInput(InputLambda block) {
        NodeBase node = this.modifierNode;
        // With no node attached nothing is launched and job keeps its previous value.
        if (node == null) {
            return;
        }
        Job launched = null;
        InputSessionBlock sessionBlock = new InputSessionBlock(block, this, node, null, 1);
        // UNDISPATCHED runs the coroutine on the calling thread up to its first suspension before
        // launch returns. When node.c0 is false nothing is launched and job becomes null, which
        // leaves stopInput nothing to cancel.
        if (node.c0) {
            launched = BuildersKt.launch(node.z0(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendBlock(node, sessionBlock, null, 12));
        }
        this.job = launched;
    }

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void startInput() {
        startInput(null);
    }

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void stopInput() {
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
        // This call can create the channel as a side effect when none exists yet, and the replay
        // cache is cleared while holding the flow's own monitor.
        MutableSharedFlow flow = getOrCreateChannel();
        if (flow != null) {
            MutableSharedFlow queue = (MutableSharedFlow) flow;
            synchronized (queue) {
                queue.resetReplayCache();
            }
        }
    }

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void updateTextLayoutResult(TextFieldValue value, OffsetMapping offsetMapper, TextLayoutResult layout, ReactionPlayerState state, androidx.compose.ui.geometry.Rect rect, androidx.compose.ui.geometry.Rect decorationRect) {
        ViewWrapper currentSession = this.session;
        if (currentSession != null) {
            PendingInput pending = currentSession.pending;
            // All five values are written under pending.c, the same lock updateState takes to
            // clear them, so the two never interleave; pending.a() runs only when pending.e or
            // pending.d is set.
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

    @Override // androidx.compose.ui.text.input.PlatformTextInputService
    public final void updateState(TextFieldValue oldValue, TextFieldValue newValue) {
        ViewWrapper currentSession = this.session;
        if (currentSession != null) {
            // Computed from the old session value before it is replaced on the next line;
            // reversing the order would compare newValue with itself.
            boolean selectionChanged = !Size.b(currentSession.value.b, newValue.b) || !Intrinsics.areEqual(currentSession.value.c, newValue.c);
            currentSession.value = newValue;
            int size = currentSession.records.size();
            for (int i = 0; i < size; i++) {
                // Records are held weakly, so one that has already been collected returns null and
                // is skipped.
                InputRecord record = (InputRecord) ((WeakReference) currentSession.records.get(i)).get();
                if (record != null) {
                    record.g = newValue;
                }
            }
            PendingInput pending = currentSession.pending;
            synchronized (pending.c) {
                pending.j = null;
                pending.l = null;
                pending.k = null;
                pending.m = null;
                pending.n = null;
            }
            int compositionEnd = -1;
            // When old and new values are equal, the input method is notified only if
            // selectionChanged is set, with the two ends of newValue.b and the composition's ends,
            // or -1 for each end when there is no composition.
            if (Intrinsics.areEqual(oldValue, newValue)) {
                if (selectionChanged) {
                    ViewTracker tracker = currentSession.tracker;
                    int start = Size.f(newValue.b);
                    int end = Size.e(newValue.b);
                    Size composition = currentSession.value.c;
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
            // Restarting input is the fallback. It happens only when oldValue is non-null and
            // either the text differs or Size.b reports a change in b while the compositions also
            // differ; otherwise every live record with k set receives the current value.
            if (oldValue == null || (Intrinsics.areEqual(oldValue.getText(), newValue.getText()) && (!Size.b(oldValue.b, newValue.b) || Intrinsics.areEqual(oldValue.c, newValue.c)))) {
                int recordCount = currentSession.records.size();
                for (int i = 0; i < recordCount; i++) {
                    InputRecord record = (InputRecord) ((WeakReference) currentSession.records.get(i)).get();
                    if (record != null) {
                        TextFieldValue current = currentSession.value;
                        ViewTracker tracker = currentSession.tracker;
                        if (record.k) {
                            record.g = current;
                            // Extracted text goes out only for records with i set, tagged with
                            // that record's token h, while selection updates go to every record
                            // with k set.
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

    public final MutableSharedFlow getOrCreateChannel() {
        MutableSharedFlow queue = this.channel;
        if (queue != null) {
            return queue;
        }
        // Unless DebugFlags.a is set, no channel exists and null is returned on each call.
        if (!DebugFlags.a) {
            return null;
        }
        // Replay 0 with two buffered slots; with DROP_LATEST, an emission made while both slots
        // are full is discarded instead of suspending the caller. The instance is cached in
        // channel, so later calls share it.
        MutableSharedFlow created = SharedFlowKt.MutableSharedFlow(0, 2, BufferOverflow.DROP_LATEST);
        this.channel = created;
        return created;
    }

    public final void clearModifierNode(Config node) {
        // A mismatched node is only logged, and modifierNode is cleared either way.
        if (this.modifierNode != node) {
            DebugLog.c("Expected textInputModifierNode to be " + node + " but was " + this.modifierNode);
        }
        this.modifierNode = null;
    }
}
