/*
 * Hands out RelayMessageDto's generated serializer singleton to callers.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class RelayMessageDtoCompanion {
    public final KSerializer serializer() {
        return RelayMessageDto.$serializer.INSTANCE;
    }
}
