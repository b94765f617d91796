package eb;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.KSerializer;

/**
 * The reaction layout (what a segment focuses on): the screen with the camera as an inset, or
 * the camera alone. Saved under "reaction.layout" by name, and serialized under the name
 * "app.cybetra.core.reaction.Focus".
 */
public enum Tags {
    Screen("Screen"),
    Me("Me");

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final TagsCompanion Companion = new TagsCompanion();
    // The enum serializer is built once, on first use.
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.cybetra.core.reaction.Focus", values()));

    /** The text shown for this layout in the pickers. */
    public final String label;

    Tags(String label) {
        this.label = label;
    }

    public static final class TagsCompanion {
        public final KSerializer serializer() {
            return (KSerializer) Tags.cachedSerializer.getValue();
        }
    }
}
