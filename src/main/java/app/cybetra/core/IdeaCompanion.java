package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Idea} that exposes its generated serializer.
 */
public final class IdeaCompanion {
    public KSerializer serializer() {
        // Always returns the single shared Idea.$serializer instance.
        return Idea.$serializer.INSTANCE;
    }
}
