// Stand-in for androidx.biometric's BiometricManager (androidx.biometric is not served on Maven
// Central): whether the device can authenticate with the given authenticators, answered by the
// platform's BiometricManager on API 30 and later and by the keyguard before that.
package androidx.biometric;

import android.app.KeyguardManager;
import android.content.Context;
import android.os.Build;

public final class BiometricManager {
    public static final int BIOMETRIC_SUCCESS = 0;
    public static final int BIOMETRIC_ERROR_HW_UNAVAILABLE = 1;
    public static final int BIOMETRIC_ERROR_NONE_ENROLLED = 11;
    public static final int BIOMETRIC_ERROR_NO_HARDWARE = 12;

    public interface Authenticators {
        int BIOMETRIC_STRONG = 0x000F;
        int BIOMETRIC_WEAK = 0x00FF;
        int DEVICE_CREDENTIAL = 1 << 15;
    }

    private final Context context;

    private BiometricManager(Context context) {
        this.context = context;
    }

    public static BiometricManager from(Context context) {
        return new BiometricManager(context);
    }

    public int canAuthenticate(int authenticators) {
        if (Build.VERSION.SDK_INT >= 30) {
            android.hardware.biometrics.BiometricManager platform =
                    context.getSystemService(android.hardware.biometrics.BiometricManager.class);
            if (platform == null) {
                return BIOMETRIC_ERROR_HW_UNAVAILABLE;
            }
            return platform.canAuthenticate(authenticators);
        }
        KeyguardManager keyguard = context.getSystemService(KeyguardManager.class);
        boolean secure = keyguard != null && keyguard.isDeviceSecure();
        if ((authenticators & Authenticators.DEVICE_CREDENTIAL) != 0) {
            return secure ? BIOMETRIC_SUCCESS : BIOMETRIC_ERROR_NONE_ENROLLED;
        }
        return BIOMETRIC_ERROR_NO_HARDWARE;
    }
}
