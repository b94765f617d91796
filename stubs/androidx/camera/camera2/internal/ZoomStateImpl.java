// Stand-in for androidx.camera.camera2.internal.ZoomStateImpl (CameraX is not served on Maven
// Central): the current zoom between the minimum and maximum ratio, and its linear form.
package androidx.camera.camera2.internal;

public final class ZoomStateImpl {

    private final float maxZoom;
    private final float minZoom;
    private float zoomRatio;
    private float linearZoom;

    public ZoomStateImpl(float maxZoom, float minZoom) {
        this.maxZoom = maxZoom;
        this.minZoom = minZoom;
    }

    /** Sets the default zoom ratio 1, clamped to the range. */
    public void applyDefaultZoom() {
        zoomRatio = Math.max(minZoom, Math.min(maxZoom, 1.0F));
        if (maxZoom == minZoom) {
            linearZoom = 0.0F;
        } else if (zoomRatio == maxZoom) {
            linearZoom = 1.0F;
        } else if (zoomRatio == minZoom) {
            linearZoom = 0.0F;
        } else {
            float inverseRatio = 1.0F / zoomRatio;
            float inverseMax = 1.0F / maxZoom;
            float inverseMin = 1.0F / minZoom;
            linearZoom = (inverseRatio - inverseMin) / (inverseMax - inverseMin);
        }
    }

    public float getZoomRatio() {
        return zoomRatio;
    }

    public float getMaxZoom() {
        return maxZoom;
    }

    public float getMinZoom() {
        return minZoom;
    }

    public float getLinearZoom() {
        return linearZoom;
    }
}
