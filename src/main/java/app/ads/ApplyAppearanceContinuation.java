/*
 * Keeps the appearance and mutex of a suspended setAppearance call. On resumption invokeSuspend
 * saves the delivered value and sets the sign bit of resultState to mark a resumed call rather
 * than a fresh one. It then re-enters setAppearance with a null argument and itself, so the saved
 * fields supply the state.
 */
package app.ads;

import kotlinx.coroutines.sync.Mutex;
import app.cybetra.core.Appearance;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.setAppearance} call. */
public final class ApplyAppearanceContinuation extends ContinuationImpl {
   public Appearance appearance;
   public Mutex lock;
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public ApplyAppearanceContinuation(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.setAppearance(null, this);
   }
}
