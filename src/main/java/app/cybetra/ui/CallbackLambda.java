package app.cybetra.ui;

import app.cybetra.core.Attachment;

import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

// import channels.Pipe;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import androidx.compose.ui.graphics.Matrix;
// import handlers.HandlerWrapper;
// import handlers.PendingMessage;
// import media.Session;
// import media.SessionListener;
// import media.Worker;
import androidx.compose.ui.layout.LayoutCoordinates;
// import nodes.Owners;
// import results.ResultHolder;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.foundation.text.TextLayoutResultProxy;
import androidx.compose.foundation.text.LegacyTextFieldState;
// import widgets.Toggle;
import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;

/**
 * One-argument callback whose behaviour depends on kind. target is cast to a different type in
 * each kind.
 */
public final class CallbackLambda implements Function1 {
    public final int kind;
    public java.lang.Object target;

    /**
     * The no-argument form is kind 5 with a null target, so invoking it changes nothing until
     * target is set.
     */
    public CallbackLambda() {
        this.kind = 5;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        switch (this.kind) {
            case 0: {
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                // Attachment type ordinals 0, 1 and 2 map to the photo, voice note and video
                // labels. Any other ordinal throws.
                int ordinal = ((Attachment) this.target).kind.ordinal();
                String description;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        description = "Remove video";
                    } else {
                        description = "Remove voice note";
                    }
                } else {
                    description = "Remove photo";
                }
                SemanticsPropertiesKt.setContentDescription(semanticsScope, description);
                return Unit.INSTANCE;
            }
            case 1: {
                ((List) this.target).get(((Number) obj).intValue());
                return null;
            }
            case 2: {
                ((DisposableHandle) this.target).dispose();
                return Unit.INSTANCE;
            }
            case 3: {
                Throwable throwable = (Throwable) obj;
                // A null throwable leaves the job untouched. Otherwise the cancellation carries
                // only the message, not the throwable itself.
                if (throwable != null) {
                    ((Job) this.target).cancel(new CancellationException(throwable.getMessage()));
                }
                return Unit.INSTANCE;
            }
            case 4: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((Pipe) this.target).close();
                return Unit.INSTANCE;
                */
            }
            case 5: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                boolean booleanValue = (Boolean) obj;
                Toggle toggle = (Toggle) this.target;
                // target may be null here, as it is after the no-argument constructor.
                if (toggle != null) {
                    toggle.enabled = booleanValue;
                }
                return Unit.INSTANCE;
                */
            }
            case 6: {
                LayoutCoordinates node = (LayoutCoordinates) obj;
                TextLayoutResultProxy layoutHolder = ((LegacyTextFieldState) this.target).getLayoutResult();
                if (layoutHolder != null) {
                    layoutHolder.setInnerTextFieldCoordinates(node);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                float[] values = ((Matrix) obj).getValues();
                Node node = (Node) this.target;
                // The transform is applied only while the node is attached.
                if (node.isAttached()) {
                    Owners.ownerOf(node).applyTransform(node, values);
                }
                return Unit.INSTANCE;
                */
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                Session session = (Session) this.target;
                session.prepareRelease();
                Worker worker = session.worker;
                // Without a worker the release finishes at once.
                if (worker == null) {
                    session.finishRelease();
                } else {
                    // -1 is the code reported whenever the read result is not 2.
                    int i = -1;
                    try {
                        // An already released worker skips the shutdown message but still reaches
                        // the finally block.
                        if (!worker.released) {
                            worker.begin();
                            HandlerWrapper wrapper = worker.handler;
                            PendingMessage pendingMessage = HandlerWrapper.obtain();
                            pendingMessage.message = wrapper.handler.obtainMessage(4, 1, 0, null);
                            pendingMessage.send();
                            worker.queue.flush();
                            worker.queue.close();
                            RuntimeException error = worker.error;
                            if (error != null) {
                                // The stored worker error is rethrown only after the queue is
                                // flushed and closed. The finally block still reports and clears
                                // the worker, but finishRelease is skipped.
                                throw error;
                            }
                        }
                    } finally {
                        ResultHolder resultHolder = new ResultHolder();
                        int result = session.readResult(resultHolder);
                        // The worker is cleared inside finally, so a failed shutdown still drops
                        // it.
                        session.worker = null;
                        if (session.hasListener()) {
                            // Result code 2 carries the value read into the holder.
                            int code = result == 2 ? resultHolder.value : i;
                            SessionListener listener = session.listener;
                            listener.onResult(code);
                        }
                    }
                    session.finishRelease();
                }
                return Unit.INSTANCE;
                */
            }
        }
    }

    public CallbackLambda(int i, java.lang.Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
