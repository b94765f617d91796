/*
 * No-argument action whose kind picks the work: kind 0 treats the target as a ReactionActivity and
 * launches the system screen-capture consent through its result launcher, and any other kind
 * finishes the target as a ReactionEditorActivity. The target's type must match the kind, or the
 * cast throws ClassCastException.
 */
package app.reaction.capture;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;

import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.android.reaction.ReactionEditorActivity;
import kotlin.jvm.functions.Function0;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.ComponentActivity;
import kotlin.Unit;

public final class ReactionLaunchAction implements Function0 {
  public final ComponentActivity target;
  public final int kind;

  public ReactionLaunchAction(ComponentActivity target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final Object invoke() {
    Unit unit = Unit.INSTANCE;
    ComponentActivity target = this.target;
    switch (this.kind) {
      case 0:
        ReactionActivity activity = (ReactionActivity) target;
        ActivityResultLauncher screenCaptureLauncher = activity.resultLauncher;
        MediaProjectionManager mediaProjectionManager = (MediaProjectionManager) activity.getSystemService(MediaProjectionManager.class);
        // From API 34 the request is configured to capture the default display; earlier versions
        // use the plain intent.
        Intent screenCaptureIntent = Build.VERSION.SDK_INT >= 34
            ? mediaProjectionManager.createScreenCaptureIntent(MediaProjectionConfig.createConfigForDefaultDisplay())
            : mediaProjectionManager.createScreenCaptureIntent();
        Intrinsics.checkNotNullExpressionValue(screenCaptureIntent, "createScreenCaptureIntent(...)");
        // The outcome arrives at the launcher's registered result callback, not here.
        screenCaptureLauncher.launch(screenCaptureIntent);
        return unit;
      default:
        Activity activity2 = (ReactionEditorActivity) target;
        ReactionEditorActivity.Companion.getClass();
        activity2.finish();
        return unit;
    }
  }
}
