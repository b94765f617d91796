/*
 * Suspend lambda that takes a Boolean and returns it boxed, unchanged. Its two classId variants
 * behave the same. invoke calls create, which copies the argument into Z$0 on a fresh instance,
 * then runs invokeSuspend at once; neither path suspends.
 */
package app.cybetra.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ToggleSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the argument for the instance made by create; the instance invoke is called on never
     * reads its own copy.
     */
    public boolean Z$0;
    public final int classId;

    public ToggleSuspendLambda(int i, Continuation continuation, int i2) {
        // The first constructor argument is the lambda's arity; create always passes 2, matching
        // the Boolean and the continuation.
        super(i, continuation);
        this.classId = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A null or non-Boolean first argument throws here, before any instance is created.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        switch (this.classId) {
            case 0:
                return ((ToggleSuspendLambda) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ToggleSuspendLambda) create(Boolean.valueOf(booleanValue), continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.classId) {
            case 0:
                ToggleSuspendLambda toggleSuspendLambda = new ToggleSuspendLambda(2, completion, 0);
                // Carries classId over to the copy, so both variants keep their own branch.
                toggleSuspendLambda.Z$0 = ((Boolean) obj).booleanValue();
                return toggleSuspendLambda;
            default:
                ToggleSuspendLambda toggleSuspendLambda2 = new ToggleSuspendLambda(2, completion, 1);
                toggleSuspendLambda2.Z$0 = ((Boolean) obj).booleanValue();
                return toggleSuspendLambda2;
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                boolean z = this.Z$0;
                // throwOnFailure rethrows if the value passed in is a failure. Case 0 reads Z$0
                // before that check and the default after it; either way the result is the stored
                // Boolean.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(z);
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(this.Z$0);
        }
    }
}
