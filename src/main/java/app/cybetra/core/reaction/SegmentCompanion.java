package app.cybetra.core.reaction;

import kotlinx.serialization.KSerializer;

/**
 * The companion of Segment: serializer() returns Segment.$serializer.INSTANCE.
 */
public final class SegmentCompanion {
    public final KSerializer serializer() {
        return Segment.$serializer.INSTANCE;
    }
}
