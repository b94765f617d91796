/*
 * Saves the mutex, in the field named flow, of a suspended load call. invokeSuspend stores the
 * delivered value, sets resultState's sign bit to mark resumption, and calls load again with
 * itself.
 */
package app.ads;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.load} call. */
public final class ResultContinuation extends ContinuationImpl {
   public Mutex flow;
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public ResultContinuation(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.load(this);
   }
}
