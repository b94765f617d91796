package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link Appearance} that exposes its generated serializer.
 */
public final class AppearanceCompanion {
    public KSerializer serializer() {
        // Always returns the single shared Appearance.$serializer instance.
        return Appearance.$serializer.INSTANCE;
    }
}
