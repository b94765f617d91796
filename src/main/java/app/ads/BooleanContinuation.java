/*
 * Holds the delivered value of a suspended setBlocked call. invokeSuspend stores it, flags
 * resultState with the sign bit as a resumed call, and re-enters setBlocked with null, false and
 * itself.
 */
package app.ads;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.setBlocked} call. */
public final class BooleanContinuation extends ContinuationImpl {
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public BooleanContinuation(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.setBlocked(null, false, this);
   }
}
