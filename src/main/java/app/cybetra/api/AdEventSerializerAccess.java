/*
 * Hands out AdEventDto's generated serializer singleton to callers.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class AdEventSerializerAccess {
    public final KSerializer serializer() {
        return AdEventDto.$serializer.INSTANCE;
    }
}
