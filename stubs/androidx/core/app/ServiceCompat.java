// Stand-in for androidx.core's ServiceCompat (androidx.core is not served on Maven Central): only
// the members the app calls, done with the platform API (the app's minimum SDK is 26).
package androidx.core.app;

import android.app.Notification;
import android.app.Service;
import android.os.Build;

public final class ServiceCompat {
    public static final int STOP_FOREGROUND_REMOVE = 1;

    private ServiceCompat() {
    }

    /** Goes foreground; the service type is passed on API 29 and later only. */
    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        if (Build.VERSION.SDK_INT >= 29) {
            service.startForeground(id, notification, foregroundServiceType);
        } else {
            service.startForeground(id, notification);
        }
    }
}
