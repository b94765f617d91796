package eb;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlinx.serialization.KSerializer;

/**
 * The corner of the video an inset sits in. Serialized under the name
 * "app.cybetra.core.reaction.Corner".
 */
public enum Corner {
    TopStart,
    TopEnd,
    BottomStart,
    BottomEnd;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final CornerCompanion Companion = new CornerCompanion();
    // The enum serializer is built once, on first use.
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) () -> kotlinx.serialization.internal.EnumsKt.createSimpleEnumSerializer("app.cybetra.core.reaction.Corner", values()));

    public static final class CornerCompanion {
        public final KSerializer serializer() {
            return (KSerializer) Corner.cachedSerializer.getValue();
        }
    }
}
