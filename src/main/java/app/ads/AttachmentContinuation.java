/*
 * Suspension frame for IdeaRepository.uploadAttachments. Its fields keep that method's locals
 * alive between suspensions: the id, the outbox create op, the attachment iterator and current
 * attachment, a name, a mutex and two refs. invokeSuspend re-enters the method with this frame.
 */
package app.ads;

import app.cybetra.core.Attachment;
import app.cybetra.core.OutboxOp;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AttachmentContinuation extends ContinuationImpl {
    public String id;
    public OutboxOp.Create create;
    public ObjectRef firstRef;
    public Iterator iterator;
    public Attachment attachment;
    public String name;
    public kotlinx.coroutines.sync.Mutex key;
    public ObjectRef secondRef;
    public Object result;
    public int label;
    public final IdeaRepository repository;

    public AttachmentContinuation(IdeaRepository ideaRepository, ContinuationImpl completion) {
        super(completion);
        this.repository = ideaRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit flags the frame as resumed while leaving the stored suspension
        // index in the low bits.
        this.label |= Integer.MIN_VALUE;
        try {
            return this.repository.uploadAttachments(null, null, this);
        } catch (ApiException e) {
            // Kotlin declares no checked exceptions: the failure reaches the caller unchanged.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
