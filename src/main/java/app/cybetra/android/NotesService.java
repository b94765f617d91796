package app.cybetra.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import app.cybetra.R;
import app.cybetra.background.NotesServiceController;

/**
 * The foreground service that keeps a notes capture alive while the app is in the background
 * (NotesServiceController starts and stops it). The "projection" extra adds the media projection
 * type for Call and Screen capture; "dictating" marks a push-to-talk capture.
 */
public final class NotesService extends Service {
    public static final NotesServiceController Companion = new NotesServiceController();

    /** True from the start command until NotesServiceController.stopNotesService. */
    public static volatile boolean running;

    private static final String CHANNEL = "notes";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        boolean projection = intent != null && intent.getBooleanExtra("projection", false);
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notes", NotificationManager.IMPORTANCE_LOW));
        Notification notification = new Notification.Builder(this, CHANNEL)
                .setSmallIcon(R.drawable.ic_mic)
                .setContentTitle("Taking notes")
                .setOngoing(true)
                .build();
        if (Build.VERSION.SDK_INT >= 30) {
            // 128 is FOREGROUND_SERVICE_TYPE_MICROPHONE, 32 FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION.
            startForeground(1001, notification, projection ? 128 | 32 : 128);
        } else {
            startForeground(1001, notification);
        }
        running = true;
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        running = false;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
