// Stand-in for androidx.biometric's BiometricPrompt (androidx.biometric is not served on Maven
// Central): a plain stand-in for the device's prompt. On API 30 and later it shows the platform
// prompt with the allowed authenticators; before that, or when the device can't authenticate, it
// reports an error to the callback.
package androidx.biometric;

import android.os.Build;
import android.os.CancellationSignal;
import android.text.TextUtils;

import androidx.activity.ComponentActivity;

import java.util.concurrent.Executor;

public class BiometricPrompt {
    public static final int ERROR_HW_UNAVAILABLE = 1;
    public static final int ERROR_CANCELED = 5;
    public static final int ERROR_NO_BIOMETRICS = 11;
    public static final int ERROR_HW_NOT_PRESENT = 12;

    public abstract static class AuthenticationCallback {
        public void onAuthenticationError(int errorCode, CharSequence errString) {
        }

        public void onAuthenticationSucceeded(AuthenticationResult result) {
        }

        public void onAuthenticationFailed() {
        }
    }

    public static class AuthenticationResult {
        private final int authenticationType;

        public AuthenticationResult(int authenticationType) {
            this.authenticationType = authenticationType;
        }

        public int getAuthenticationType() {
            return authenticationType;
        }
    }

    public static class PromptInfo {
        private final CharSequence title;
        private final CharSequence subtitle;
        private final CharSequence negativeButtonText;
        private final int allowedAuthenticators;

        PromptInfo(CharSequence title, CharSequence subtitle, CharSequence negativeButtonText, int allowedAuthenticators) {
            this.title = title;
            this.subtitle = subtitle;
            this.negativeButtonText = negativeButtonText;
            this.allowedAuthenticators = allowedAuthenticators;
        }

        public CharSequence getTitle() {
            return title;
        }

        public CharSequence getSubtitle() {
            return subtitle;
        }

        public CharSequence getNegativeButtonText() {
            return negativeButtonText;
        }

        public int getAllowedAuthenticators() {
            return allowedAuthenticators;
        }

        public static class Builder {
            private CharSequence title;
            private CharSequence subtitle;
            private CharSequence negativeButtonText;
            private int allowedAuthenticators = BiometricManager.Authenticators.BIOMETRIC_WEAK;

            public Builder setTitle(CharSequence title) {
                this.title = title;
                return this;
            }

            public Builder setSubtitle(CharSequence subtitle) {
                this.subtitle = subtitle;
                return this;
            }

            public Builder setNegativeButtonText(CharSequence text) {
                this.negativeButtonText = text;
                return this;
            }

            public Builder setAllowedAuthenticators(int authenticators) {
                this.allowedAuthenticators = authenticators;
                return this;
            }

            /**
             * Unlike androidx.biometric, build does not reject authenticator combinations that the
             * running API level can't use; only the title and the negative button text are
             * checked.
             */
            public PromptInfo build() {
                if (TextUtils.isEmpty(title)) {
                    throw new IllegalArgumentException("Title must be set and non-empty.");
                }
                boolean credential = (allowedAuthenticators & BiometricManager.Authenticators.DEVICE_CREDENTIAL) != 0;
                if (credential && !TextUtils.isEmpty(negativeButtonText)) {
                    throw new IllegalArgumentException("Negative text must not be set if device credential authentication is allowed.");
                }
                if (!credential && TextUtils.isEmpty(negativeButtonText)) {
                    throw new IllegalArgumentException("Negative text must be set and non-empty.");
                }
                return new PromptInfo(title, subtitle, negativeButtonText, allowedAuthenticators);
            }
        }
    }

    private final ComponentActivity activity;
    private final Executor executor;
    private final AuthenticationCallback callback;

    /**
     * A null activity passes here, while androidx.biometric throws IllegalArgumentException for
     * it. In this stub it fails only later, when authenticate hands it to BiometricManager.from
     * and canAuthenticate calls getSystemService on it.
     */
    public BiometricPrompt(ComponentActivity activity, Executor executor, AuthenticationCallback callback) {
        if (executor == null) {
            throw new IllegalArgumentException("Executor must not be null.");
        }
        if (callback == null) {
            throw new IllegalArgumentException("AuthenticationCallback must not be null.");
        }
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    public void authenticate(PromptInfo info) {
        int can = BiometricManager.from(activity).canAuthenticate(info.getAllowedAuthenticators());
        // androidx.biometric shows its own fingerprint or device credential prompt before API 30,
        // but this stub reports an error instead. Every code except none-enrolled becomes
        // ERROR_HW_NOT_PRESENT, so a platform manager that is missing also reports
        // ERROR_HW_NOT_PRESENT.
        if (can != BiometricManager.BIOMETRIC_SUCCESS || Build.VERSION.SDK_INT < 30) {
            int code = can == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ? ERROR_NO_BIOMETRICS : ERROR_HW_NOT_PRESENT;
            executor.execute(() -> callback.onAuthenticationError(code, "Authentication is not available"));
            return;
        }
        android.hardware.biometrics.BiometricPrompt.Builder builder =
                new android.hardware.biometrics.BiometricPrompt.Builder(activity)
                        .setTitle(info.getTitle())
                        .setAllowedAuthenticators(info.getAllowedAuthenticators());
        if (info.getSubtitle() != null) builder.setSubtitle(info.getSubtitle());
        if (info.getNegativeButtonText() != null) {
            builder.setNegativeButton(info.getNegativeButtonText(), executor,
                    (dialog, which) -> callback.onAuthenticationError(13, info.getNegativeButtonText()));
        }
        builder.build().authenticate(new CancellationSignal(), executor,
                new android.hardware.biometrics.BiometricPrompt.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        callback.onAuthenticationError(errorCode, errString);
                    }

                    @Override
                    public void onAuthenticationSucceeded(android.hardware.biometrics.BiometricPrompt.AuthenticationResult result) {
                        int type = Build.VERSION.SDK_INT >= 30 ? result.getAuthenticationType() : 2;
                        callback.onAuthenticationSucceeded(new AuthenticationResult(type));
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        callback.onAuthenticationFailed();
                    }
                });
    }
}
