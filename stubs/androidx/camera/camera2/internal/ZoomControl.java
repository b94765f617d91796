// Stand-in for androidx.camera.camera2.internal.ZoomControl (CameraX is not served on Maven
// Central): only the ZoomImpl type, the zoom source MediaSourceProvider picks.
package androidx.camera.camera2.internal;

public final class ZoomControl {

    private ZoomControl() {
    }

    public interface ZoomImpl {

        float getMaxZoom();

        float getMinZoom();
    }
}
