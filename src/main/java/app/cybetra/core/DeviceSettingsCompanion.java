package app.cybetra.core;

import kotlinx.serialization.KSerializer;

/**
 * Companion of {@link DeviceSettings} that exposes its generated serializer.
 */
public final class DeviceSettingsCompanion {
    public KSerializer serializer() {
        // Always returns the single shared DeviceSettings.$serializer instance.
        return DeviceSettings.$serializer.INSTANCE;
    }
}
