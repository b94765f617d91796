// Stand-in for androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat (CameraX is not
// served on Maven Central): only what the zoom setup in MediaSourceProvider reads. The stand-in
// camera has no characteristics, so every key reads null.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;
import androidx.camera.camera2.internal.CropRegionZoomImpl;

public final class CameraCharacteristicsCompat {

    /** The implementation that holds the platform characteristics. */
    public CropRegionZoomImpl impl;

    public <T> T get(CameraCharacteristics.Key<T> key) {
        if (impl == null || impl.characteristics == null) {
            return null;
        }
        return ((CameraCharacteristics) impl.characteristics).get(key);
    }
}
