package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link AppAd} that exposes its generated serializer.
 */
public final class AppAdCompanion {
    public KSerializer serializer() {
        // Always returns the single shared AppAd.$serializer instance.
        return AppAd.$serializer.INSTANCE;
    }
}
