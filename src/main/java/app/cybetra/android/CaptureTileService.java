/*
 * Quick Settings tile that opens CaptureActivity in a new task and collapses the shade, asking the
 * user to unlock first if the device is locked.
 */
package app.cybetra.android;

import android.content.Intent;
import android.service.quicksettings.TileService;

public final class CaptureTileService extends TileService {
	@Override
	public void onClick() {
		var intent = new Intent(this, CaptureActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				;
		Runnable runnable = () -> startActivityAndCollapse(intent);
		if (isLocked()) unlockAndRun(runnable);
		else runnable.run();
	}

	public static final int NO_FLAGS = 0;
}
