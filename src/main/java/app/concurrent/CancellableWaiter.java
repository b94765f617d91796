package app.concurrent;

import app.media.seek.n_2;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.functions.Function3;
import pd.Unit;
import re.e2_2;
import we.q_2;

/**
 * Wraps the delegate for a Lock waiter. Every call except the two resume paths is forwarded
 * unchanged.
 */
public final class CancellableWaiter implements re.j_2, e2_2 {
   public final Lock owner;
   public final re.k delegate;

   public CancellableWaiter(Lock owner, re.k delegate) {
      super();
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final boolean a(Throwable cause) {
      return this.delegate.a(cause);
   }

   @Override
   public final void b(q_2 segment, int index) {
      this.delegate.b(segment, index);
   }

   @Override
   public final ud.h_2 i() {
      return this.delegate.T;
   }

   @Override
   public final void j(Object result) {
      this.delegate.j(result);
   }

   @Override
   public final n_2 n(Object value, Function3 onCancellation) {
      final Unit unitValue = (Unit)value;
      final Lock lock = this.owner;
      final UiLambda onCancel = new UiLambda(lock, this);
      // The owner is cleared only when the delegate returns a token. A null token leaves the owner
      // as it was.
      final n_2 token = this.delegate.H(unitValue, onCancel);
      if (token != null) {
         Lock.OWNER_UPDATER.set(lock, null);
      }

      return token;
   }

   @Override
   public final void p(Object value, Function3 onCancellation) {
      final AtomicReferenceFieldUpdater updater = Lock.OWNER_UPDATER;
      final Lock lock = this.owner;
      // The owner is cleared before the delegate resumes. If the resume is then cancelled,
      // unlockAction is what runs.
      updater.set(lock, null);
      final a3.f_2 unlockAction = new a3.f_2(lock, this, 1);
      final re.k continuation = this.delegate;
      // The delegate's own resume mode is reused for this resume.
      final int mode = continuation.R;
      final UiLambda onCancel = new UiLambda(12, unlockAction);
      continuation.E(Unit.INSTANCE, mode, onCancel);
   }

   @Override
   public final void r(Object value) {
      this.delegate.r(value);
   }
}
