package app.ads;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Saved state of a suspended {@code IdeaRepository.makePrivate} call. */
public final class DeviceLinkContinuation extends ContinuationImpl {
   public String deviceCode;

   public String userCode;

   public Mutex lock;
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
      // Sets the sign bit so makePrivate resumes with the saved deviceCode, userCode and lock.
      this.resultState |= Integer.MIN_VALUE;
      return this.repository.makePrivate(null, this);
   }
}
