/*
 * Runs the screen-capture consent flow, then passes the grant to ScreenshotService or reports a
 * failure to the bubble.
 */
package app.cybetra.android;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionConfig;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;

import app.cybetra.background.ScreenshotActivityCompanion;

/**
 * Activity that shows the system consent dialog for screen capture and then starts
 * {@link ScreenshotService} with the resulting MediaProjection grant.
 */
public final class ScreenshotActivity extends Activity {

	private static final ScreenshotActivityCompanion Companion;

	static {
		Companion = new ScreenshotActivityCompanion();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 1 with an OK result and non-null data starts the service; a cancelled
		// dialog or missing data sends a null screenshot to BubbleService with true.
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			var intent =
					new Intent(this, ScreenshotService.class)
							.putExtra("app.cybetra.screenshot.CODE", resultCode)
							.putExtra("app.cybetra.screenshot.DATA", data);
			startForegroundService(intent);
		} else BubbleService.Companion.saveScreenshot(null, true);
		finish();
		// Passing 0 for both animations means closing this activity shows no transition.
		overridePendingTransition(0, 0);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On recreation the consent request is already pending, so it is not launched a second
		// time.
		if (savedInstanceState != null) return;
		MediaProjectionManager mgr = getSystemService(MediaProjectionManager.class);
		// From API 34 the request is built with a config for the default display.
		var intent =
				(Build.VERSION.SDK_INT >= 34)
						? mgr.createScreenCaptureIntent(
								MediaProjectionConfig.createConfigForDefaultDisplay())
						: mgr.createScreenCaptureIntent();
		startActivityForResult(intent, 1);
	}
}
