// Stand-in for androidx.core's WindowInsetsControllerCompat (androidx.core is not served on Maven
// Central): light or dark status and navigation bar icons through the platform's
// WindowInsetsController (API 30 and later) or the system UI visibility flags before that. The
// per-API implementations are public here (the library keeps them to itself) because
// DevicePlatform.setLightSystemBars carries the library's choice of implementation inlined.
package androidx.core.view;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    private final Impl impl;

    public WindowInsetsControllerCompat(Window window, View view) {
        int sdk = Build.VERSION.SDK_INT;
        impl = sdk >= 35 ? new Impl35(window) : sdk >= 30 ? new Impl30(window) : new Impl26(window);
    }

    public void setAppearanceLightStatusBars(boolean light) {
        impl.setAppearanceLightStatusBars(light);
    }

    public void setAppearanceLightNavigationBars(boolean light) {
        impl.setAppearanceLightNavigationBars(light);
    }

    public abstract static class Impl {
        public abstract void setAppearanceLightStatusBars(boolean light);

        public abstract void setAppearanceLightNavigationBars(boolean light);
    }

    /** Before API 30: the light-bar flags of the decor view's system UI visibility. */
    public static class Impl26 extends Impl {
        protected final Window window;

        public Impl26(Window window) {
            this.window = window;
        }

        @SuppressWarnings("deprecation")
        private void setFlag(int flag, boolean on) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void setAppearanceLightStatusBars(boolean light) {
            if (light) {
                window.clearFlags(0x04000000); // FLAG_TRANSLUCENT_STATUS
                window.addFlags(0x80000000); // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            }
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void setAppearanceLightNavigationBars(boolean light) {
            if (light) {
                window.clearFlags(0x08000000); // FLAG_TRANSLUCENT_NAVIGATION
                window.addFlags(0x80000000);
            }
            setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        }
    }

    /** API 30 and later: the window's WindowInsetsController appearance. */
    public static class Impl30 extends Impl {
        protected final Window window;

        public Impl30(Window window) {
            this.window = window;
        }

        private void setAppearance(int appearance, boolean on) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
            }
        }

        @Override
        public void setAppearanceLightStatusBars(boolean light) {
            setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
        }

        @Override
        public void setAppearanceLightNavigationBars(boolean light) {
            setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
        }
    }

    /** API 35 and later: as API 30 (edge-to-edge is enforced there). */
    public static class Impl35 extends Impl30 {
        public Impl35(Window window) {
            super(window);
        }
    }
}
