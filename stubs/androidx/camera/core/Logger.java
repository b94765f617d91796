// Stand-in for androidx.camera.core.Logger (CameraX is not served on Maven Central): warnings go to
// android.util.Log.
package androidx.camera.core;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void w(String tag, String message, Throwable throwable) {
        Log.w(tag, message, throwable);
    }
}
