// Stand-in for the capture result listener that CameraX's ZoomControl makes for itself (a lambda
// that R8 turned into a class; CameraX is not served on Maven Central). The stand-in zoom sources
// read nothing from capture results, so it only keeps listening.
package core;

import android.hardware.camera2.TotalCaptureResult;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraListener implements Camera2CameraControlImpl.CaptureResultListener {

    private final Object zoomControl;

    public CameraListener(Object zoomControl) {
        this.zoomControl = zoomControl;
    }

    @Override
    public boolean onCaptureResult(TotalCaptureResult captureResult) {
        return false;
    }
}
