/*
 * Sets the accessibility content description of an attachment's remove control from the
 * attachment's media type, as a Function1 that Compose semantics calls with its
 * SemanticsPropertyReceiver.
 */
package app.cybetra.ui;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.cybetra.core.Attachment;
import app.ads.MediaType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Semantics of an attachment tile's remove badge (kind 0): read out as removing that photo,
 * voice note or video.
 */
public final class DescriptionSetter implements Function1 {
    public final int kind;
    public final Attachment attachment;

    public DescriptionSetter(int kind, Attachment attachment) {
        this.kind = kind;
        this.attachment = attachment;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        MediaType kind = this.attachment.kind;
        // Image maps to photo, Video to video, and every other MediaType falls to voice note, so a
        // Video attachment is read as Remove video.
        String what = kind == MediaType.Image ? "photo" : kind == MediaType.Video ? "video" : "voice note";
        SemanticsPropertiesKt.setContentDescription(receiver, "Remove " + what);
        return Unit.INSTANCE;
    }
}
