// Stand-in for androidx.camera.camera2.internal.AndroidRZoomImpl (CameraX is not served on Maven
// Central): zoom from the API 30 zoom ratio range. MediaSourceProvider fills the fields.
package androidx.camera.camera2.internal;

import android.util.Range;

public final class AndroidRZoomImpl implements ZoomControl.ZoomImpl {

    public Range zoomRange;
    public boolean overrideSupported;

    public AndroidRZoomImpl(int kind) {
    }

    @Override
    public float getMaxZoom() {
        return (Float) zoomRange.getUpper();
    }

    @Override
    public float getMinZoom() {
        return (Float) zoomRange.getLower();
    }
}
