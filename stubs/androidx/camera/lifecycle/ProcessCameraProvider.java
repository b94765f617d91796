// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (CameraX is not served on Maven
// Central): a provider that knows no cameras and binds nothing; getInstance completes at once.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.List;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /** No camera is known. */
    public List<CameraInfo> getAvailableCameraInfos() {
        return Collections.emptyList();
    }

    public boolean hasCamera(CameraSelector selector) {
        return false;
    }

    /** Nothing is ever bound, so there is nothing to release. */
    public void unbindAll() {
    }
}
