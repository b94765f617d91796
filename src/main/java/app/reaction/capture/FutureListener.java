package app.reaction.capture;

import androidx.camera.camera2.interop.Camera2CameraInfo;
import androidx.camera.core.CameraInfo;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.runtime.MutableState;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs when the camera provider is ready (kind 20, the only kind): puts the cameras into the
 * reaction screen's state as (camera id, label) pairs. Labels count up per facing: "Front",
 * "Front 2", "Back", "Back 2"; any other facing is "USB camera". A camera without a Camera2 id is
 * left out, and a provider that failed leaves the state as it was.
 */
public final class FutureListener implements Runnable {
    public final CoroutineScope scope;
    public final ListenableFuture future;
    public final MutableState state;
    public final int kind;

    public FutureListener(CoroutineScope scope, ListenableFuture future, MutableState state, int kind) {
        this.scope = scope;
        this.future = future;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ProcessCameraProvider provider;
        try {
            provider = (ProcessCameraProvider) this.future.get();
        } catch (Exception e) {
            return;
        }
        List options = new ArrayList();
        int front = 0;
        int back = 0;
        for (CameraInfo info : provider.getAvailableCameraInfos()) {
            String cameraId;
            try {
                cameraId = Camera2CameraInfo.from(info).getCameraId();
            } catch (RuntimeException e) {
                continue;
            }
            String label;
            switch (info.getLensFacing()) {
                case 0:
                    front++;
                    label = front == 1 ? "Front" : "Front " + front;
                    break;
                case 1:
                    back++;
                    label = back == 1 ? "Back" : "Back " + back;
                    break;
                default:
                    label = "USB camera";
                    break;
            }
            options.add(new Pair(cameraId, label));
        }
        this.state.setValue(options);
    }
}
