/*
 * Handles each frame that the screen capture's ImageReader delivers. It takes the latest image. If
 * ScreenshotService has oneTapEnabled false, the image is only closed. Otherwise the image becomes
 * a bitmap, is saved through the service and closed, and the resulting Attachment or null goes to
 * handleCaptureResult. Failures while acquiring or saving become null rather than exceptions.
 */
package app.cybetra.background;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;

import app.cybetra.android.ScreenshotService;
import app.cybetra.core.Attachment;
import kotlin.Result;
import kotlin.ResultKt;

public final class ImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final ScreenshotService service;

    public ImageAvailableListener(ScreenshotService screenshotService) {
        this.service = screenshotService;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        Object acquired;
        Object saved;
        try {
            // An exception is wrapped as a Result failure, which is then treated like having no
            // image.
            acquired = imageReader.acquireLatestImage();
        } catch (Throwable th) {
            acquired = ResultKt.createFailure(th);
        }
        Image image = (Image) (acquired instanceof Result.Failure ? null : acquired);
        if (image != null) {
            ScreenshotService screenshotService = this.service;
            // Frames that arrive without an armed capture still have to be closed so the reader
            // can reuse their buffers.
            if (!screenshotService.oneTapEnabled) {
                image.close();
            } else {
                try {
                    Image.Plane plane = image.getPlanes()[0];
                    // Rows may be padded, so copy at stride width and crop to the screen afterwards
                    Bitmap createBitmap = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(),
                            screenshotService.screenHeight, Bitmap.Config.ARGB_8888);
                    createBitmap.copyPixelsFromBuffer(plane.getBuffer());
                    // For example, a row stride of 4352 bytes and a pixel stride of 4 give a
                    // 1088-pixel-wide bitmap, which is cropped to a screenWidth of 1080.
                    Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, 0, 0, screenshotService.screenWidth,
                            screenshotService.screenHeight);
                    saved = screenshotService.saveScreenshot(createBitmap2);
                    // createBitmap can return the source itself when the crop covers all of it. So
                    // the cropped bitmap is recycled only when it is a different object, and only
                    // after saveScreenshot has used it.
                    if (createBitmap2 != createBitmap) {
                        createBitmap2.recycle();
                    }
                    createBitmap.recycle();
                } catch (Throwable th2) {
                    saved = ResultKt.createFailure(th2);
                }
                Attachment attachment = (Attachment) (saved instanceof Result.Failure ? null : saved);
                image.close();
                // An armed frame always leads to handleCaptureResult, with null when saving
                // failed.
                screenshotService.handleCaptureResult(attachment);
            }
        }
    }
}
