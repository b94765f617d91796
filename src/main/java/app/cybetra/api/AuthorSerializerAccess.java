/*
 * Hands out AuthorDto's generated serializer singleton to callers.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class AuthorSerializerAccess {
    public final KSerializer serializer() {
        return AuthorDto.$serializer.INSTANCE;
    }
}
