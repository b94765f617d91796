package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Session} that exposes its generated serializer.
 */
public final class SessionCompanion {
    /**
     * Always returns the single shared Session.$serializer instance.
     */
    public KSerializer serializer() {
        return Session.$serializer.INSTANCE;
    }
}
