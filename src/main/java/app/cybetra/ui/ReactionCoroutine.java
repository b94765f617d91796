/*
 * Suspend lambda that asks a captured FocusRequester for focus inside a coroutine. A launcher
 * calls invoke with a scope and a continuation. invoke builds a fresh instance through create,
 * which copies the requester and variant and stores the scope, then runs invokeSuspend on that
 * instance once with Unit. invokeSuspend checks the resumed value, requests focus, and turns any
 * Throwable into a failure value that is then dropped, so the body finishes with Unit. All four
 * variants run identical code.
 */
package app.cybetra.ui;

// Coroutine body that runs the captured holder's action and reports failures through the result helper.
public final class ReactionCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Set only by create on the new instance, never by the constructor; invokeSuspend reads it
     * back as a CoroutineScope.
     */
    public Object scope;
    public final int variant;
    /**
     * The requester that each run targets. create passes it on unchanged, so every copy asks the
     * same requester for focus.
     */
    public final androidx.compose.ui.focus.FocusRequester connectedAt;

    public ReactionCoroutine(androidx.compose.ui.focus.FocusRequester completedAt, kotlin.coroutines.Continuation cont, int variant) {
        // The 2 is the arity given to SuspendLambda, matching the two parameters of invoke: scope
        // and continuation.
        super(2, cont);
        this.variant = variant;
        this.connectedAt = completedAt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) obj;
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) obj2;
        switch (variant) {
            case 0:
                // invokeSuspend does not suspend here, so its return value is not needed; invoke
                // returns Unit straight after it finishes.
                ReactionCoroutine reactionCoroutine = (ReactionCoroutine) create(coroutineScope, cont);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                reactionCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                ReactionCoroutine reactionCoroutine2 = (ReactionCoroutine) create(coroutineScope, cont);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                reactionCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                ReactionCoroutine reactionCoroutine3 = (ReactionCoroutine) create(coroutineScope, cont);
                kotlin.Unit unit3 = kotlin.Unit.INSTANCE;
                reactionCoroutine3.invokeSuspend(unit3);
                return unit3;
            default:
                ReactionCoroutine reactionCoroutine4 = (ReactionCoroutine) create(coroutineScope, cont);
                kotlin.Unit unit4 = kotlin.Unit.INSTANCE;
                reactionCoroutine4.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation cont) {
        switch (variant) {
            case 0:
                ReactionCoroutine reactionCoroutine = new ReactionCoroutine(this.connectedAt, cont, 0);
                reactionCoroutine.scope = obj;
                return reactionCoroutine;
            case 1:
                ReactionCoroutine reactionCoroutine2 = new ReactionCoroutine(this.connectedAt, cont, 1);
                reactionCoroutine2.scope = obj;
                return reactionCoroutine2;
            case 2:
                ReactionCoroutine reactionCoroutine3 = new ReactionCoroutine(this.connectedAt, cont, 2);
                reactionCoroutine3.scope = obj;
                return reactionCoroutine3;
            default:
                // Every variant above 2 is rebuilt as 3, so 7 becomes 3 in the copy. Because all
                // invokeSuspend branches run the same steps, the outcome does not change.
                ReactionCoroutine reactionCoroutine4 = new ReactionCoroutine(this.connectedAt, cont, 3);
                reactionCoroutine4.scope = obj;
                return reactionCoroutine4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (variant) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scope;
                // If the value resumed with is a failure result, its exception is thrown here and
                // focus is not requested. Unit passes through.
                kotlin.ResultKt.throwOnFailure(obj);
                androidx.compose.ui.focus.FocusRequester self = this.connectedAt;
                // Any Throwable from androidx.compose.ui.focus.FocusRequester.requestFocus is caught and handed to kotlin.ResultKt.createFailure. o therefore
                // returns unit instead of rethrowing.
                try {
                    compose.jvm.Ui.requestFocus(self);
                } catch (Throwable th) {
                    kotlin.ResultKt.createFailure(th);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.scope;
                kotlin.ResultKt.throwOnFailure(obj);
                androidx.compose.ui.focus.FocusRequester self2 = this.connectedAt;
                try {
                    compose.jvm.Ui.requestFocus(self2);
                } catch (Throwable th2) {
                    kotlin.ResultKt.createFailure(th2);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.scope;
                kotlin.ResultKt.throwOnFailure(obj);
                androidx.compose.ui.focus.FocusRequester self3 = this.connectedAt;
                try {
                    compose.jvm.Ui.requestFocus(self3);
                } catch (Throwable th3) {
                    kotlin.ResultKt.createFailure(th3);
                }
                return kotlin.Unit.INSTANCE;
            // Reached by variant 3, which is also what create assigns to any value above 2.
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope4 = (kotlinx.coroutines.CoroutineScope) this.scope;
                kotlin.ResultKt.throwOnFailure(obj);
                androidx.compose.ui.focus.FocusRequester self4 = this.connectedAt;
                try {
                    compose.jvm.Ui.requestFocus(self4);
                } catch (Throwable th4) {
                    kotlin.ResultKt.createFailure(th4);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
