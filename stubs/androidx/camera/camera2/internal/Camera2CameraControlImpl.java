// Stand-in for androidx.camera.camera2.internal.Camera2CameraControlImpl (CameraX is not served on
// Maven Central): only the capture result listeners the zoom setup registers. The stand-in camera
// delivers no results, so the listeners are only kept.
package androidx.camera.camera2.internal;

import android.hardware.camera2.TotalCaptureResult;
import java.util.ArrayList;
import java.util.List;

public final class Camera2CameraControlImpl {

    private final List<CaptureResultListener> listeners = new ArrayList<>();

    public void addCaptureResultListener(CaptureResultListener listener) {
        listeners.add(listener);
    }

    public interface CaptureResultListener {

        /** Returns true to be removed after this result. */
        boolean onCaptureResult(TotalCaptureResult captureResult);
    }
}
