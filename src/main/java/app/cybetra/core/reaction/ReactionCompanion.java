package app.cybetra.core.reaction;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Reaction: serializer() returns Reaction.$serializer.INSTANCE.
 */
public final class ReactionCompanion {
    public final KSerializer serializer() {
        return Reaction.$serializer.INSTANCE;
    }
}
