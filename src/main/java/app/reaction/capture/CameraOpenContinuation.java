/*
 * Coroutine body that, when enabled, asks CameraX for the process camera provider and hands the
 * pending future to a FutureListener run on the activity's main thread. create copies the captured
 * flag, activity and state into a fresh instance and stores the coroutine scope on it. invoke then
 * runs invokeSuspend once, which does its work without suspending and returns Unit.
 */
package app.reaction.capture;

import app.cybetra.android.reaction.ReactionActivity;

import androidx.camera.lifecycle.ProcessCameraProvider;
import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import app.reaction.capture.FutureListener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class CameraOpenContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object scope;
  public final ReactionActivity activity;
  public final MutableState state;
  public final boolean enabled;

  public CameraOpenContinuation(boolean enabled, ReactionActivity activity, MutableState state, Continuation continuation) {
    super(2, continuation);
    this.enabled = enabled;
    this.activity = activity;
    this.state = state;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CameraOpenContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    CameraOpenContinuation created = new CameraOpenContinuation(this.enabled, this.activity, this.state, continuation);
    // The scope is only known when the coroutine starts, so it is stored on the new instance for
    // invokeSuspend to pass to the listener.
    created.scope = obj;
    return created;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
    ResultKt.throwOnFailure(obj);
    // When disabled, no provider is requested and the state is not touched.
    if (this.enabled) {
      // Listen on the main thread for the camera provider to become available
      ListenableFuture future = ProcessCameraProvider.getInstance(this.activity);
      future.addListener(new FutureListener(coroutineScope, future, this.state, 20), ContextCompat.getMainExecutor(this.activity));
    }
    return Unit.INSTANCE;
  }
}
