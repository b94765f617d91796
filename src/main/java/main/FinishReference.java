package main;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound reference to an activity's finish(), as the screens pass it for "close". Kind 7 is the
 * capture screen's and kind 8 the reaction screen's; both finish their receiver.
 */
public final class FinishReference extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FinishReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ((Activity) this.receiver).finish();
        return Unit.INSTANCE;
    }
}
