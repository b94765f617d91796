/*
 * Wraps a cancellable continuation that waits on a MutexImpl and forwards almost every call to the
 * delegate unchanged. Only the resume paths differ: before handing the value on, each one attaches
 * its own cancellation handler that touches the mutex and clears the mutex's owner field. Both
 * fields are set once in the constructor and read by every method.
 */
package app.concurrent;

import kotlinx.coroutines.internal.Symbol;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.MutexImpl;

public final class CancellableWaiter implements kotlinx.coroutines.CancellableContinuation, Waiter {
   /**
    * Mutex whose owner field the resume paths clear and that the cancellation handlers are built
    * around.
    */
   public final MutexImpl owner;
   /**
    * Continuation that receives every forwarded call and does the real suspension and resumption.
    */
   public final kotlinx.coroutines.CancellableContinuationImpl delegate;

   public CancellableWaiter(MutexImpl owner, kotlinx.coroutines.CancellableContinuationImpl delegate) {
      super();
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final boolean cancel(Throwable cause) {
      return this.delegate.cancel(cause);
   }

   @Override
   public final void invokeOnCancellation(Segment segment, int index) {
      this.delegate.invokeOnCancellation(segment, index);
   }

   @Override
   public final kotlin.coroutines.CoroutineContext getContext() {
      return this.delegate.getContext();
   }

   @Override
   public final void resumeWith(Object result) {
      this.delegate.resumeWith(result);
   }

   @Override
   public final Object tryResume(Object value, Object idempotent, Function3 onCancellation) {
      final Unit unitValue = (Unit)value;
      final MutexImpl lock = this.owner;
      // The delegate gets a handler built here, a UiLambda of index 0 that clears the owner and
      // unlocks this mutex, instead of the caller's onCancellation.
      final UiLambda onCancel = new UiLambda(lock, this);
      final Object token = this.delegate.tryResume(unitValue, null, onCancel);
      // A non-null token means the delegate accepted the resume, so only then is the owner
      // cleared. A null token leaves the mutex untouched.
      if (token != null) {
         ownerUpdater().set(lock, null);
      }

      return token;
   }

   @Override
   public final void resume(Object value, Function3 onCancellation) {
      final AtomicReferenceFieldUpdater updater = ownerUpdater();
      final MutexImpl lock = this.owner;
      // The owner is cleared before the delegate is resumed, so it is already null by the time the
      // woken code runs.
      updater.set(lock, null);
      final UnlockAction unlockAction = new UnlockAction(lock, this, 1);
      final kotlinx.coroutines.CancellableContinuationImpl continuation = this.delegate;
      final int mode = continuation.resumeMode;
      // Index 12 makes the UiLambda pass the cancellation cause to unlockAction.invoke. The
      // delegate then resumes with Unit in its own resumeMode.
      final UiLambda onCancel = new UiLambda(12, unlockAction);
      continuation.resumeImpl$kotlinx_coroutines_core(Unit.INSTANCE, mode, onCancel);
   }

   @Override
   public final void completeResume(Object value) {
      this.delegate.completeResume(value);
   }
   // The remaining members of the continuation are forwarded to the delegate unchanged.
   @Override
   public final boolean isActive() {
      return this.delegate.isActive();
   }

   @Override
   public final boolean isCompleted() {
      return this.delegate.isCompleted();
   }

   @Override
   public final boolean isCancelled() {
      return this.delegate.isCancelled();
   }

   @Override
   public final Object tryResume(Object value, Object idempotent) {
      return this.delegate.tryResume(value, idempotent);
   }

   @Override
   public final Object tryResumeWithException(Throwable exception) {
      return this.delegate.tryResumeWithException(exception);
   }

   @Override
   public final void initCancellability() {
      this.delegate.initCancellability();
   }

   @Override
   public final void invokeOnCancellation(kotlin.jvm.functions.Function1 handler) {
      this.delegate.invokeOnCancellation(handler);
   }

   @Override
   public final void resumeUndispatched(kotlinx.coroutines.CoroutineDispatcher dispatcher, Object value) {
      this.delegate.resumeUndispatched(dispatcher, value);
   }

   @Override
   public final void resumeUndispatchedWithException(kotlinx.coroutines.CoroutineDispatcher dispatcher, Throwable exception) {
      this.delegate.resumeUndispatchedWithException(dispatcher, exception);
   }

   @Override
   public final void resume(Object value, kotlin.jvm.functions.Function1 onCancellation) {
      this.delegate.resume(value, onCancellation);
   }
   /**
    * MutexImpl's owner updater. Its accessor is a synthetic method, which javac does not show, so
    * it is looked up by name.
    */
   static AtomicReferenceFieldUpdater ownerUpdater() {
      try {
         // The lookup runs on every call. Invoking with null works because the accessor is static.
         return (AtomicReferenceFieldUpdater) MutexImpl.class.getMethod("access$getOwner$volatile$FU").invoke(null);
      } catch (ReflectiveOperationException e) {
         // Any reflective failure, such as a missing accessor, becomes an unchecked
         // IllegalStateException that keeps the original as its cause.
         throw new IllegalStateException(e);
      }
   }
}
