/*
 * Saves the mutex of a suspended signOut call. invokeSuspend stores the delivered value, sets the
 * sign bit of resultState to mark resumption, and calls signOut again with itself so it continues
 * from the saved lock.
 */
package app.ads;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.signOut} call. */
public final class FlowContinuation extends ContinuationImpl {
   public Mutex lock;
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public FlowContinuation(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.signOut(this);
   }
}
