/*
 * Saves deviceId, name and the mutex of a suspended setStatus call. invokeSuspend stores the
 * delivered value, sets resultState's sign bit to mark resumption, and re-enters setStatus with
 * two null arguments and itself, relying on the saved fields.
 */
package app.ads;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.setStatus} call. */
public final class RegisterDeviceContinuation extends ContinuationImpl {
   public String deviceId;

   public String name;

   public Mutex lock;
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public RegisterDeviceContinuation(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.setStatus(null, null, this);
   }
}
