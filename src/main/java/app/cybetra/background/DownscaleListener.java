/*
 * An ImageDecoder header callback that caps the decoded image's longer side at 2048 pixels,
 * keeping the aspect ratio, and asks for a software bitmap.
 */
package app.cybetra.background;

import android.graphics.ImageDecoder;

import kotlin.jvm.internal.Intrinsics;



public final class DownscaleListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Intrinsics.checkNotNullParameter(info, "info");
        Intrinsics.checkNotNullParameter(source, "<unused var>");
        int iMax = Math.max(info.getSize().getWidth(), info.getSize().getHeight());
        // Scale down so that the longer side is at most 2048 pixels.
        if (iMax > 2048) {
            // Example: a 4000×3000 header gives f = 0.512, so the target is 2048×1536. The int
            // casts truncate any fraction.
            float f = 2048.0f / iMax;
            decoder.setTargetSize((int) (info.getSize().getWidth() * f), (int) (info.getSize().getHeight() * f));
        }
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
