package app.cybetra.core.reaction;

import kotlinx.serialization.KSerializer;

/**
 * The companion of ReactionTake: serializer() returns ReactionTake.$serializer.INSTANCE.
 */
public final class ReactionTakeCompanion {
    public final KSerializer serializer() {
        return ReactionTake.$serializer.INSTANCE;
    }
}
