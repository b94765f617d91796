// Stand-in for androidx.camera.camera2.interop.Camera2CameraInfo (CameraX is not served on Maven
// Central): the Camera2 id behind a CameraInfo. The stand-in provider reports no cameras, so
// from() only ever sees infos that carry no Camera2 id.
package androidx.camera.camera2.interop;

import androidx.camera.core.CameraInfo;

public final class Camera2CameraInfo {
    private final CameraInfo info;

    private Camera2CameraInfo(CameraInfo info) {
        this.info = info;
    }

    public static Camera2CameraInfo from(CameraInfo info) {
        return new Camera2CameraInfo(info);
    }

    public String getCameraId() {
        throw new IllegalArgumentException("CameraInfo doesn't contain Camera2 implementation.");
    }
}
