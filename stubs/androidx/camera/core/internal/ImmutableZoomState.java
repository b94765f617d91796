// Stand-in for androidx.camera.core.internal.ImmutableZoomState (CameraX is not served on Maven
// Central): a snapshot of the zoom values.
package androidx.camera.core.internal;

public final class ImmutableZoomState {

    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ImmutableZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }
}
