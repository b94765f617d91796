// Stand-in for androidx.camera.camera2.internal.CropRegionZoomImpl (CameraX is not served on Maven
// Central): zoom by crop region, the fallback before API 30. The maximum is the camera's maximum
// digital zoom, 1 when the camera reports none; the minimum is always 1.
package androidx.camera.camera2.internal;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat;

public final class CropRegionZoomImpl implements ZoomControl.ZoomImpl {

    /** The platform CameraCharacteristics, or null for the stand-in camera. */
    public Object characteristics;
    private final CameraCharacteristicsCompat compat;

    public CropRegionZoomImpl(int kind, CameraCharacteristicsCompat compat) {
        this.compat = compat;
    }

    @Override
    public float getMaxZoom() {
        Float maxZoom = compat.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
        return maxZoom == null ? 1.0F : Math.max(1.0F, maxZoom);
    }

    @Override
    public float getMinZoom() {
        return 1.0F;
    }
}
