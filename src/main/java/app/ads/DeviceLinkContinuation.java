package app.ads;

import app.concurrent.Lock;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.setPrivate} call. */
public final class DeviceLinkContinuation extends ContinuationImpl {
   public String deviceCode;

   public String userCode;

   public Lock lock;
   public Object result;
   public int resultState;
   public final IdeaRepository repository;

   public DeviceLinkContinuation(IdeaRepository repository, ContinuationImpl completion) {
      super(completion);
      this.repository = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit so setPrivate resumes with the saved deviceCode, userCode and lock.
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.setPrivate(null, this);
   }
}
