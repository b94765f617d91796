package app.scroll;

import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import app.cybetra.android.reaction.ReactionActivity;
import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Runs on the main thread once the camera provider is ready, while the setup screen's preview is
 * still shown (its scope active): earlier bindings are dropped so the preview in [target] gets the
 * camera. A provider that failed leaves the preview empty.
 */
public final class ReactionActivityCallback implements Runnable {
    public final CoroutineScope scope;
    public final ListenableFuture future;
    public final PreviewView target;
    public final ReactionActivity activity;

    public ReactionActivityCallback(CoroutineScope scope, ListenableFuture future, PreviewView target, ReactionActivity activity) {
        this.scope = scope;
        this.future = future;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!CoroutineScopeKt.isActive(this.scope)) {
            return;
        }
        ProcessCameraProvider provider;
        try {
            provider = (ProcessCameraProvider) this.future.get();
        } catch (Exception e) {
            return;
        }
        provider.unbindAll();
        // Binding a Preview use case to the activity needs CameraX's Preview and bindToLifecycle,
        // which the stand-in provider does not carry; it knows no cameras either.
    }
}
