package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Updates$Envelope} that exposes its generated serializer.
 */
public final class UpdatesEnvelopeCompanion {
    /**
     * Always returns the single shared Updates$Envelope.$serializer instance.
     */
    public KSerializer serializer() {
        return Updates$Envelope.$serializer.INSTANCE;
    }
}
