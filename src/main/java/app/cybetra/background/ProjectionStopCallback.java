/*
 * MediaProjection callback whose onStop depends on kind. Kind 0 invokes a stored Function0, and
 * kind 1 posts ScreenshotRunnable kind 3 to the screenshot service's main handler. Any other kind
 * stops the reaction session, but only while ReactionService reports it is running. The target is
 * cast without a check, so it must match the kind.
 */
package app.cybetra.background;

import android.media.projection.MediaProjection;

import app.cybetra.android.ScreenshotService;
import app.cybetra.android.reaction.ReactionService;
import kotlin.jvm.functions.Function0;

public final class ProjectionStopCallback extends MediaProjection.Callback {
    public final int kind;
    public final Object target;

    public ProjectionStopCallback(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStop() {
        switch (this.kind) {
            case 0:
                ((Function0) this.target).invoke();
                return;
            case 1:
                ScreenshotService screenshotService = (ScreenshotService) this.target;
                // The work is posted to the main handler rather than run inside the callback.
                screenshotService.mainHandler.post(new ScreenshotRunnable(screenshotService, 3));
                return;
            default:
                ReactionService.Companion.getClass();
                if (ReactionService.running) {
                    ((ReactionService) this.target).stopSession();
                    return;
                }
                return;
        }
    }
}
