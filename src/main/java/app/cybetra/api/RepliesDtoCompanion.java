/*
 * Hands out RepliesDto's generated serializer singleton to callers.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class RepliesDtoCompanion {
    public final KSerializer serializer() {
        return RepliesDto.$serializer.INSTANCE;
    }
}
