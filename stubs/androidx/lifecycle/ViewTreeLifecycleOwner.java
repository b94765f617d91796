// Stand-in for androidx.lifecycle's ViewTreeLifecycleOwner (the Android part of lifecycle-runtime
// is not served on Maven Central): only the member the app calls. The owner goes to the Compose
// host stand-in, which hands it to its content as LocalLifecycleOwner.
package androidx.lifecycle;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

public final class ViewTreeLifecycleOwner {
    private ViewTreeLifecycleOwner() {
    }

    public static void set(View view, LifecycleOwner lifecycleOwner) {
        if (view instanceof ComposeView) {
            ((ComposeView) view).setLifecycleOwner(lifecycleOwner);
        }
    }
}
