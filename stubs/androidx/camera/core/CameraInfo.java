// Stand-in for androidx.camera.core.CameraInfo (CameraX is not served on Maven Central): what the
// app reads about a camera. The stand-in provider reports no cameras, so nothing implements it.
package androidx.camera.core;

public interface CameraInfo {
    int getLensFacing();

    CameraSelector getCameraSelector();
}
