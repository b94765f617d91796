/*
 * Receives activity results for the reaction activity, with kind picking how to read them. Kind 0
 * takes the permission-request map, stores whether both camera and microphone were granted and
 * finishes the activity if not. Any other kind takes the screen-capture result; on success it
 * unbinds CameraX use cases and starts ReactionService as a foreground service with the result,
 * then sends the activity to the back and finishes it.
 */
package app.reaction.capture;

import android.content.Intent;

import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.android.reaction.ReactionService;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import java.util.Map;

public final class ReactionPermissionCallback implements ActivityResultCallback {
  public final ReactionActivity activity;
  public final int kind;

  public ReactionPermissionCallback(ReactionActivity activity, int kind) {
    this.kind = kind;
    this.activity = activity;
  }

  @Override
  public final void onActivityResult(Object obj) {
    switch (this.kind) {
      case 0:
        MutableState booleanState = this.activity.permissionsGranted;
        Map map = (Map) obj;
        int i = ReactionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(map, "result");
        // Both camera and microphone permissions are required
        booleanState.setValue(!Intrinsics.areEqual(map.get("android.permission.CAMERA"), Boolean.TRUE) || !Intrinsics.areEqual(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE) ? false : true);
        if (!((Boolean) booleanState.getValue()).booleanValue()) {
          this.activity.finish();
          return;
        }
        return;
      default:
        ActivityResult activityResult = (ActivityResult) obj;
        int i2 = ReactionActivity.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        Intent intent = activityResult.getData();
        int i3 = activityResult.getResultCode();
        // -1 is RESULT_OK; a cancelled request or one without data does nothing and leaves the
        // activity open.
        if (i3 != -1 || intent == null) {
          return;
        }
        // get blocks until the provider is ready; any failure in getting it or unbinding is
        // swallowed, so the service still starts.
        try {
          ((ProcessCameraProvider) ProcessCameraProvider.getInstance(this.activity).get()).unbindAll();
        } catch (Throwable th) {
          ResultKt.createFailure(th);
        }
        ReactionService.Companion.getClass();
        Intent intentPutExtra = new Intent(this.activity, ReactionService.class).putExtra("code", i3).putExtra("data", intent);
        Intrinsics.checkNotNullExpressionValue(intentPutExtra, "putExtra(...)");
        this.activity.startForegroundService(intentPutExtra);
        this.activity.moveTaskToBack(true);
        this.activity.finish();
        return;
    }
  }
}
