package app.cybetra.core.reaction;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Inset: serializer() returns Inset.$serializer.INSTANCE.
 */
public final class InsetCompanion {
    public final KSerializer serializer() {
        return Inset.$serializer.INSTANCE;
    }
}
