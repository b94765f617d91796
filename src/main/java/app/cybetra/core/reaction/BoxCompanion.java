package app.cybetra.core.reaction;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Box: serializer() returns Box.$serializer.INSTANCE.
 */
public final class BoxCompanion {
    public final KSerializer serializer() {
        return Box.$serializer.INSTANCE;
    }
}
