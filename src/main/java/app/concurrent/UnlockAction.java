package app.concurrent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.sync.MutexImpl;

/**
 * The unlock action CancellableWaiter.resume hands on: when the resumed waiter is cancelled, the
 * lock it was about to own is released again. kind 1 is the only kind its callers build.
 */
public final class UnlockAction implements Function1 {
    public final MutexImpl lock;
    public final CancellableWaiter waiter;
    public final int kind;

    public UnlockAction(MutexImpl lock, CancellableWaiter waiter, int kind) {
        this.lock = lock;
        this.waiter = waiter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object cause) {
        // The waiter never stored an owner, so the lock is released without one.
        this.lock.unlock(null);
        return Unit.INSTANCE;
    }
}
