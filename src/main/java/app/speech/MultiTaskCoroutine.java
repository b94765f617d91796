package app.speech;

import app.cybetra.background.CaptureSession;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend bodies launched by several owners; kind picks the body. Kind 0, the only one written, is
 * TranscriptionJob's shutdown after stop(): the capture ends and the results channel is closed, so
 * readers finish.
 */
public final class MultiTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;

    public MultiTaskCoroutine(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new MultiTaskCoroutine(this.target, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MultiTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                TranscriptionJob job = (TranscriptionJob) this.target;
                CaptureSession current = job.session;
                if (current != null) {
                    current.stopCapture();
                }
                job.results.close(null);
                return Unit.INSTANCE;
            }
            default:
                // Kinds 11 (MultiTask, bottom-sheet back animation) and 27 (p_2, await of a
                // Deferred) belong to their callers and are not written here yet.
                throw new UnsupportedOperationException("MultiTaskCoroutine kind " + this.kind + " is not written yet");
        }
    }
}
