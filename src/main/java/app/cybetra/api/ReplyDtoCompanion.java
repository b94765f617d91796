/*
 * Hands out ReplyDto's generated serializer singleton to callers.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ReplyDtoCompanion {
    public final KSerializer serializer() {
        return ReplyDto.$serializer.INSTANCE;
    }
}
