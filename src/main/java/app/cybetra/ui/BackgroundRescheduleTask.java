/*
 * Runs one of several short coroutine bodies picked by caseIndex, following the Kotlin
 * suspend-lambda protocol. invoke builds a fresh copy through create, bound to the caller's
 * continuation, then runs invokeSuspend on that copy with Unit as the starting result. Depending
 * on the case, create copies the flag and target from the template or takes one of them from the
 * invoke argument. Case 0 hands the flag to EditorController.setLightSystemBars, and case 3 writes
 * it under Ktor's expect-success attribute key, leaving any value already stored there.
 */
package app.cybetra.ui;

import android.content.Context;

// import androidx.work.impl.background.systemalarm.RescheduleReceiver;
// import app.widgets.DownloadState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import io.ktor.client.plugins.HttpCallValidatorKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
// import va.ComponentUtils;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Four small coroutine bodies chosen by caseIndex. Case 0 sets recording on an EditorController;
 * case 1 toggles RescheduleReceiver for a Context. Case 2 cancels a DownloadState when disabled,
 * and case 3 stores the flag as an attribute on a HttpRequestBuilder. Each constructor fixes which
 * fields are set.
 */
public final class BackgroundRescheduleTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction: 0 from the EditorController constructor, 3 from the boolean one, or
     * whatever the general constructor is given. create, invoke and invokeSuspend all branch on
     * it.
     */
    public final int caseIndex;
    /**
     * For cases 1 and 2 the constructor leaves this false, and create sets it from the invoke
     * argument.
     */
    public boolean enabled;
    /**
     * The object the body acts on. For case 3 it stays null until create stores the invoke
     * receiver here.
     */
    public Object target;

    public BackgroundRescheduleTask(EditorController editorController, boolean z, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 0;
        this.target = editorController;
        this.enabled = z;
    }

    /**
     * Returns a new instance on each call, so every run has its own continuation and the template
     * itself stays unchanged.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                return new BackgroundRescheduleTask((EditorController) this.target, this.enabled, continuation);
            case 1:
                BackgroundRescheduleTask backgroundRescheduleTask = new BackgroundRescheduleTask((Context) this.target, continuation, 1);
                // Any argument other than a Boolean fails here with ClassCastException.
                backgroundRescheduleTask.enabled = ((Boolean) obj).booleanValue();
                return backgroundRescheduleTask;
            case 2:
                Object downloadState = this.target;
                BackgroundRescheduleTask backgroundRescheduleTask2 = new BackgroundRescheduleTask(downloadState, continuation, 2);
                backgroundRescheduleTask2.enabled = ((Boolean) obj).booleanValue();
                return backgroundRescheduleTask2;
            default:
                BackgroundRescheduleTask backgroundRescheduleTask3 = new BackgroundRescheduleTask(this.enabled, continuation);
                // Case 3 takes its request builder from the argument and keeps the template's
                // flag.
                backgroundRescheduleTask3.target = obj;
                return backgroundRescheduleTask3;
        }
    }

    /**
     * The casts to CoroutineScope and HttpRequestBuilder make a receiver of the wrong type fail
     * before any body runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return ((BackgroundRescheduleTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BackgroundRescheduleTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((BackgroundRescheduleTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BackgroundRescheduleTask) create((HttpRequestBuilder) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // Rethrows if the result passed in is a failure. invoke passes Unit, so on that
                // path this passes through.
                ResultKt.throwOnFailure(obj);
                ((EditorController) this.target).setLightSystemBars(this.enabled);
                return unit;
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ResultKt.throwOnFailure(obj);
                boolean z = this.enabled;
                ComponentUtils.setEnabled((Context) this.target, RescheduleReceiver.class, z);
                return unit;
                */
            case 2:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ResultKt.throwOnFailure(obj);
                // Only a false flag does anything; true leaves the download untouched.
                if (!this.enabled) {
                    ((DownloadState) this.target).cancel();
                }
                return unit;
                */
            default:
                // The cast comes before the result check, so a target of the wrong type fails
                // first.
                HttpRequestBuilder contentBuilder = (HttpRequestBuilder) this.target;
                ResultKt.throwOnFailure(obj);
                // Copied into a local so the lambda below captures the value itself rather than
                // this.
                boolean value = this.enabled;
                // computeIfAbsent keeps an existing entry. If the request already holds true under
                // this key, running with the flag false leaves true in place, and the supplier
                // runs only when the key is missing.
                contentBuilder.getAttributes().computeIfAbsent(HttpCallValidatorKt.getExpectSuccessAttributeKey(), () -> Boolean.valueOf(value));
                return unit;
        }
    }

    /**
     * Used by create for cases 1 and 2. The flag starts false and create sets it afterwards.
     */
    public BackgroundRescheduleTask(Object target, Continuation continuation, int i) {
        super(2, continuation);
        this.caseIndex = i;
        this.target = target;
    }

    /**
     * Case 3 template. The target is filled in later by create.
     */
    public BackgroundRescheduleTask(boolean z, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 3;
        this.enabled = z;
    }
}
