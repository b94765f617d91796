package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Attachment} that exposes its generated serializer.
 */
public final class AttachmentCompanion {
    public KSerializer serializer() {
        // Always returns the single shared Attachment.$serializer instance.
        return Attachment.$serializer.INSTANCE;
    }
}
