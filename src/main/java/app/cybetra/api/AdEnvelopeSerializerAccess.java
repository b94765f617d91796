/*
 * Hands out AdEnvelope's generated serializer singleton to callers.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class AdEnvelopeSerializerAccess {
    public final KSerializer serializer() {
        return AdEnvelope.$serializer.INSTANCE;
    }
}
