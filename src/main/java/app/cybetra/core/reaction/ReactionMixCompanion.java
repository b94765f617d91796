package app.cybetra.core.reaction;

import kotlinx.serialization.KSerializer;

/**
 * The companion of ReactionMix: serializer() returns ReactionMix.$serializer.INSTANCE.
 */
public final class ReactionMixCompanion {
    public final KSerializer serializer() {
        return ReactionMix.$serializer.INSTANCE;
    }
}
