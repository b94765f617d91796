package app.ui.lambdas;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import app.cybetra.android.CaptureActivity;
import app.cybetra.android.reaction.ReactionActivity;

// import app.textinput.ViewTracker;

// import nodes.LayoutTreeNode;
// import nodes.NodeList;
// import nodes.TailNode;

// import app.cybetra.notes.SyncJob;

// import collections.NodeSet;

// import pending.PendingAction;




/**
 * kind picks the action, and receiver is cast to a different type for each one. Any Throwable,
 * checked or not, leaves invoke unchanged.
 */
public final class ActionRunner extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;

    public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        try {
            kotlin.Unit unit = kotlin.Unit.INSTANCE;
            int kind = this.kind;
            Object receiver = this.receiver;
            switch (kind) {
                case 0:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    return ((editing.EditingController) receiver).currentValue();
                    */
                case 1: {
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    View view = (View) receiver;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // Capture preparation runs only on API 30 and above. A tracker can be made
                    // from API 29, so below 29 this always returns null.
                    if (sdkInt >= 30) {
                        compat.ViewCompatHelper.prepareCapture(view);
                    }
                    if (sdkInt >= 29) {
                        ContentCaptureSession session = viewcapture.CaptureSessions.sessionOf(view);
                        if (session != null) {
                            return new ViewTracker(session, view);
                        }
                    }
                    // null is also returned when the view has no capture session.
                    return null;
                    */
                }
                case 2: {
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    focus.FocusInvalidator action = (focus.FocusInvalidator) receiver;
                    NodeSet newNodes = action.targets;
                    NodeSet oldNodes = action.eventNodes;
                    focus.FocusTarget node = action.controller.activeTarget;
                    // With no active target, every pending focus-event node is told Inactive.
                    if (node == null) {
                        Object[] keys = oldNodes.elements;
                        long[] metadata = oldNodes.metadata;
                        // Only metadata words 0 through length-2 are scanned.
                        int last = metadata.length - 2;
                        if (last >= 0) {
                            int i = 0;
                            // each metadata word covers 8 slots; a byte below 0x80 marks a used slot
                            while (true) {
                                long slot = metadata[i];
                                // A word is skipped when none of its eight slots is in use.
                                if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                    // count is 8 for every word except the last, which gives 7,
                                    // because ~(i-last) >>> 31 is 1 only when i equals last.
                                    int count = 8 - ((~(i - last)) >>> 31);
                                    for (int b = 0; b < count; b++) {
                                        if ((slot & 255) < 128) {
                                            ((focus.FocusEventNode) keys[(i << 3) + b]).onFocusEvent(focus.FocusStateKind.Inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) break;
                                }
                                if (i == last) break;
                                i++;
                            }
                        }
                    } else if (node.attached) {
                        if (newNodes.contains(node)) {
                            node.invalidate();
                        }
                        focus.FocusStateKind sampledState = node.focusState();
                        int activeModifierChains = 0;
                        // This only reports the problem, and the walk still goes ahead.
                        if (!node.node.attached) {
                            diagnostics.Errors.report("visitAncestors called on an unattached node");
                        }
                        modifiers.ModifierNode modifier = node.node;
                        LayoutTreeNode current = nodes.NodeUtils.layoutNodeOf(node);
                        while (current != null) {
                            // The mask 5120 is 4096 plus 1024. A layout node is examined only when
                            // its chain holds one of those kinds.
                            if ((((modifiers.ModifierNode) current.chain.head).aggregateChildKindSet & 5120) != 0) {
                                for (modifiers.ModifierNode ancestor = modifier; ancestor != null; ancestor = ancestor.parent) {
                                    int flags = ancestor.kindSet;
                                    if ((flags & 5120) != 0) {
                                        // Each ancestor of kind 1024 adds to the count. Event
                                        // nodes reached after the second one get ActiveParent
                                        // instead of the sampled state.
                                        if ((flags & 1024) != 0) activeModifierChains++;
                                        if (ancestor instanceof focus.FocusEventNode) {
                                            focus.FocusEventNode focusModifier = (focus.FocusEventNode) ancestor;
                                            if (oldNodes.contains(focusModifier)) {
                                                if (activeModifierChains <= 1) {
                                                    focusModifier.onFocusEvent(sampledState);
                                                } else {
                                                    focus.FocusStateKind activeParent = focus.FocusStateKind.ActiveParent;
                                                    focusModifier.onFocusEvent(activeParent);
                                                }
                                                // Removing the node means it gets at most one event,
                                                // and the leftover pass below skips it.
                                                oldNodes.remove(focusModifier);
                                            }
                                        }
                                    }
                                }
                            }
                            current = current.parent();
                            NodeList chain = current != null ? current.chain : null;
                            // After the first layout node, the walk starts from the tail of each
                            // parent's chain.
                            modifier = chain != null ? (TailNode) chain.tail : null;
                        }
                        // Pending nodes not found on the ancestor path are set to Inactive.
                        Object[] leftoverKeys = oldNodes.elements;
                        long[] leftoverMetadata = oldNodes.metadata;
                        int leftoverLast = leftoverMetadata.length - 2;
                        if (leftoverLast >= 0) {
                            int j = 0;
                            while (true) {
                                long slot = leftoverMetadata[j];
                                if (((~slot << 7) & slot & -9187201950435737472L) != -9187201950435737472L) {
                                    int count = 8 - ((~(j - leftoverLast)) >>> 31);
                                    for (int b = 0; b < count; b++) {
                                        if ((slot & 255) < 128) {
                                            ((focus.FocusEventNode) leftoverKeys[(j << 3) + b]).onFocusEvent(focus.FocusStateKind.Inactive);
                                        }
                                        slot >>= 8;
                                    }
                                    if (count != 8) break;
                                }
                                if (j == leftoverLast) break;
                                j++;
                            }
                        }
                    }
                    // The controller resets when there is no active target left or when the root
                    // is Inactive.
                    if (action.controller.activeTarget == null || action.controller.rootTarget.focusState() == focus.FocusStateKind.Inactive) {
                        action.controller.reset();
                    }
                    // The sets are emptied before scheduled is cleared.
                    newNodes.clear();
                    oldNodes.clear();
                    action.scheduled = false;
                    return unit;
                    */
                }
                case 3:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    ((SyncJob) receiver).start();
                    return unit;
                    */
                case 4:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    ((PendingAction) receiver).run();
                    return unit;
                    */
                case 5:
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    return focus.FocusTarget.resolve(((indicators.FocusHost) receiver).focusTarget);
                    */
                case 6: {
                    throw new UnsupportedOperationException("parked: see README");
                    /*
                    connection.SessionController session = (connection.SessionController) receiver;
                    kotlinx.coroutines.CoroutineScope scope = session.coroutineScope;
                    // If coroutineScope is unset, this throws before anything is cancelled or
                    // released.
                    if (scope == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled before release, and the channel is closed last.
                    kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                    session.release();
                    managers.ConnectionManager connectionManager = session.connectionManager;
                    // If connectionManager is unset, it throws after the scope is already
                    // cancelled and the session released, so the channel stays open.
                    if (connectionManager == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                        throw null;
                    }
                    ((transport.TransportChannel) connectionManager.channel).close();
                    return unit;
                    */
                }
                case 7:
                    ((CaptureActivity) receiver).finish();
                    return unit;
                default:
                    ((ReactionActivity) receiver).finish();
                    return unit;
            }
        } catch (Throwable thrown) {
            // The original Throwable is rethrown unchanged and is never wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
