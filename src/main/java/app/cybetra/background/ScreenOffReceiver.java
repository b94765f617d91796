package app.cybetra.background;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.cybetra.android.ScreenshotService;

/**
 * Ends a held screenshot session when the screen goes off, so one-tap capture doesn't outlive
 * the user's attention. kind is the value the service registers it with.
 */
public final class ScreenOffReceiver extends BroadcastReceiver {
    public final int kind;
    public final ScreenshotService service;

    public ScreenOffReceiver(int kind, ScreenshotService service) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent != null ? intent.getAction() : null)) {
            this.service.stopCapture();
        }
    }
}
