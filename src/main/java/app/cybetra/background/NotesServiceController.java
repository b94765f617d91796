/*
 * Starts and stops the notes foreground service through an explicit intent: start passes the
 * projection and dictating flags as boolean extras, and stop clears NotesService.running before
 * asking the system to stop the service.
 */
package app.cybetra.background;

import android.content.Intent;

import app.cybetra.android.NotesService;
import android.content.Context;

public final class NotesServiceController {
	public static void startNotesService(final Context cybetraApplication, final boolean projection, final boolean dictating) {
		final Intent putExtra = new Intent(cybetraApplication, NotesService.class).putExtra("projection", projection).putExtra("dictating", dictating);
		cybetraApplication.startForegroundService(putExtra);
	}

	public static void stopNotesService(final Context cybetraApplication) {
		NotesService.running = false;
		cybetraApplication.stopService(new Intent(cybetraApplication, NotesService.class));
	}
}
