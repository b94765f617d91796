// Stand-in for androidx.core's IntentCompat (androidx.core is not served on Maven Central): only
// the members the app calls, done with the platform API (the app's minimum SDK is 26).
package androidx.core.content;

import android.content.Intent;
import android.os.Build;
import android.os.Parcelable;

public final class IntentCompat {
    private IntentCompat() {
    }

    /** The Parcelable extra under name, or null when it is missing or of another class. */
    @SuppressWarnings({"deprecation", "unchecked"})
    public static <T> T getParcelableExtra(Intent intent, String name, Class<T> clazz) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra(name, clazz);
        }
        Parcelable extra = intent.getParcelableExtra(name);
        return clazz.isInstance(extra) ? (T) extra : null;
    }
}
