package eb;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The shape of the camera preview: a circle, or a square with rounded corners. Saved under
 * "reaction.shape" by name, and serialized under the name "app.cybetra.core.reaction.CameraShape".
 */
public enum ReactionShape {
    Circle,
    Square;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    /** The corner radius as a fraction of the side: half for the circle, 12% for the square. */
    public final float cornerFraction() {
        return this == Circle ? 0.5F : 0.12F;
    }
}
