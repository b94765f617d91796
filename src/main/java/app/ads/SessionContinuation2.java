/*
 * Saves the session and mutex of a suspended onSignedIn call. invokeSuspend stores the delivered
 * value and sets resultState's sign bit so the call is treated as resumed. It then re-enters
 * onSignedIn with a null session and itself, leaving the saved fields to carry state.
 */
package app.ads;

import kotlinx.coroutines.sync.Mutex;
import app.cybetra.core.Session;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.onSignedIn} call. */
public final class SessionContinuation2 extends ContinuationImpl {
   public Session session;
   public Mutex lock;
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public SessionContinuation2(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.onSignedIn(null, this);
   }
}
