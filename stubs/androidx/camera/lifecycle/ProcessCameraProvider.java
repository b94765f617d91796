// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served on Maven
// Central): a provider that knows no cameras and binds nothing; getInstance completes at once.
package androidx.camera.lifecycle;

import android.content.Context;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** Nothing is ever bound, so there is nothing to release. */
    public void unbindAll() {
    }
}
