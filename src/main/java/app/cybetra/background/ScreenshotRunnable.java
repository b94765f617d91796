/*
 * Performs one capture step on a ScreenshotService, chosen by the action number, so the step can
 * be posted to the service's handler. Action 0 stops capture and action 1 reports a failed
 * capture. Action 2 arms a capture by draining stale frames, setting oneTapEnabled and attaching
 * the ImageReader's surface to the virtual display. Any other value reports a failure if a capture
 * was armed, then stops.
 */
package app.cybetra.background;

import android.hardware.display.VirtualDisplay;
import android.media.Image;
import android.media.ImageReader;

import app.cybetra.android.ScreenshotService;
import kotlin.ResultKt;

public final class ScreenshotRunnable implements Runnable {
    public final int action;
    public final ScreenshotService service;

    public ScreenshotRunnable(ScreenshotService screenshotService, int action) {
        this.action = action;
        this.service = screenshotService;
    }

    @Override
    public final void run() {
        int i = this.action;
        ScreenshotService screenshotService = this.service;
        switch (i) {
            case 0:
                screenshotService.stopCapture();
                return;
            case 1:
                screenshotService.handleCaptureResult(null);
                return;
            case 2: {
                VirtualDisplay virtualDisplay = screenshotService.virtualDisplay;
                if (virtualDisplay == null) {
                    // Without a virtual display there is nothing to arm, so the request ends as a
                    // failed capture with null.
                    screenshotService.handleCaptureResult(null);
                } else {
                    // Drop frames left over from before the capture was armed
                    try {
                        // The loop ends when the reader is gone or has no image, and each drained
                        // image is closed. An exception is dropped and arming continues.
                        while (true) {
                            ImageReader imageReader = screenshotService.imageReader;
                            if (imageReader == null) {
                                break;
                            }
                            Image image = imageReader.acquireLatestImage();
                            if (image == null) {
                                break;
                            }
                            image.close();
                        }
                    } catch (Throwable th) {
                        ResultKt.createFailure(th);
                    }
                    // oneTapEnabled is set before the surface is attached, so the first frame
                    // ImageAvailableListener receives is already handled as the capture.
                    screenshotService.oneTapEnabled = true;
                    ImageReader imageReader2 = screenshotService.imageReader;
                    virtualDisplay.setSurface(imageReader2 != null ? imageReader2.getSurface() : null);
                    // releaseTask is queued on the main handler to run 3000 ms after arming.
                    screenshotService.mainHandler.postDelayed(screenshotService.releaseTask, 3000L);
                }
                return;
            }
            default:
                // A failure is reported only for an armed capture, and this happens before
                // stopCapture runs.
                if (screenshotService.oneTapEnabled) {
                    screenshotService.handleCaptureResult(null);
                }
                screenshotService.stopCapture();
                return;
        }
    }
}
