/*
 * Carries a short summary of a thread: a message count, an unread flag and three optional strings,
 * defaulting to 0, false and null. The nested $serializer reads elements in any order, sets one
 * mask bit per element seen, and passes the mask to the constructor, which substitutes the default
 * for every field whose bit is clear. Writing skips each field that still holds its default unless
 * the format asks for defaults, so any field may be missing from input and an encoded brief still
 * reads back equal. equals and hashCode cover all five fields in descriptor order.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class ThreadBriefDto {
    public static final ThreadBriefDtoCompanion Companion = new ThreadBriefDtoCompanion();
    /**
     * Field declaration order differs from the descriptor order, which is count, label, unread,
     * lastAt, waitingFor; masks, indexes, equals and hashCode all follow the descriptor.
     */
    public final int count;
    public final String label;
    public final String lastAt;
    public final boolean unread;
    public final String waitingFor;

    // Used by the serializer: fields whose bit in mask is clear get their defaults.
    public ThreadBriefDto(int mask, int count, String label, String lastAt, String waitingFor, boolean unread) {
        // Bits map to descriptor indexes: 1 count, 2 label, 4 unread, 8 lastAt, 16 waitingFor. For
        // example mask 5 keeps count and unread while the three strings become null. The parameter
        // list puts waitingFor before unread, unlike the bit order, so callers must pass arguments
        // by position carefully.
        if ((mask & 1) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.unread = false;
        } else {
            this.unread = unread;
        }
        if ((mask & 8) == 0) {
            this.lastAt = null;
        } else {
            this.lastAt = lastAt;
        }
        if ((mask & 16) == 0) {
            this.waitingFor = null;
        } else {
            this.waitingFor = waitingFor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadBriefDto)) {
            return false;
        }
        ThreadBriefDto threadBriefDto = (ThreadBriefDto) other;
        // Fields are compared in descriptor order, primitives with != and strings with null-aware
        // Intrinsics.areEqual.
        if (this.count != threadBriefDto.count) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, threadBriefDto.label)) {
            return false;
        }
        if (this.unread != threadBriefDto.unread) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastAt, threadBriefDto.lastAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waitingFor, threadBriefDto.waitingFor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines fields in equals order with multiplier 31, null strings adding 0. For an
        // all-default brief: count 0 gives 0, then (0 + 0) * 31 + Boolean.hashCode(false), which
        // is 1237, times 31 gives 38347, times 31 gives 1188757, plus 0 for waitingFor leaves
        // 1188757.
        int hashCode = Integer.hashCode(this.count) * 31;
        String label = this.label;
        int hashWithBoolean = (((hashCode + (label == null ? 0 : label.hashCode())) * 31) + Boolean.hashCode(this.unread)) * 31;
        String lastAt = this.lastAt;
        int hashCode2 = (hashWithBoolean + (lastAt == null ? 0 : lastAt.hashCode())) * 31;
        String waitingFor = this.waitingFor;
        return hashCode2 + (waitingFor == null ? 0 : waitingFor.hashCode());
    }

    @Override
    public final String toString() {
        int count = this.count;
        String label = this.label;
        boolean unread = this.unread;
        String lastAt = this.lastAt;
        String waitingFor = this.waitingFor;
        StringBuilder sb = new StringBuilder("ThreadBriefDto(count=");
        sb.append(count);
        sb.append(", label=");
        sb.append(label);
        sb.append(", unread=");
        sb.append(unread);
        sb.append(", lastAt=");
        sb.append(lastAt);
        sb.append(", waitingFor=");
        return sb.append(waitingFor).append(")").toString();
    }

    /**
     * One shared instance serves all callers; it holds no per-call state, and its descriptor is
     * fixed once in the static block.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Entries must follow descriptor index order 0 to 4, the same order decode and
            // serialize use. All three string fields share StringSerializer.INSTANCE.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 2 is the only non-string element besides count, so the nullable wrapper
            // appears at 1, 3 and 4 only.
            return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ThreadBriefDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder coder = decoder.beginStructure(desc);
            String lastAt = null;
            String waitingFor = null;
            String label = null;
            boolean decoding = true;
            boolean unread = false;
            int count = 0;
            int mask = 0;
            // Ends when decodeElementIndex returns -1; each recognized index stores its value and
            // ORs in its bit, and an index above 4 throws UnknownFieldException.
            while (decoding) {
                int index = coder.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    count = coder.decodeIntElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    label = (String) coder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
                    mask |= 2;
                } else if (index == 2) {
                    unread = coder.decodeBooleanElement(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    lastAt = (String) coder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, lastAt);
                    mask |= 8;
                } else if (index == 4) {
                    waitingFor = (String) coder.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, waitingFor);
                    mask |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            coder.endStructure(desc);
            // The locals start at the same values the constructor would substitute, but the mask
            // alone decides which decoded values are kept.
            return new ThreadBriefDto(mask, count, label, lastAt, waitingFor, unread);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.ThreadBriefDto", INSTANCE, 5);
            // true on every element marks all five optional, so an empty object decodes to count
            // 0, unread false and three null strings.
            pluginDescriptor.addElement("count", true);
            pluginDescriptor.addElement("label", true);
            pluginDescriptor.addElement("unread", true);
            pluginDescriptor.addElement("lastAt", true);
            pluginDescriptor.addElement("waitingFor", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ThreadBriefDto self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written only when it differs from its constructor default, or whenever
            // output.shouldEncodeElementDefault(desc, 0) is true. With count 0 and unread false, neither is emitted, and both
            // come back as defaults through the mask.
            if (output.shouldEncodeElementDefault(desc, 0) || self.count != 0) {
                output.encodeIntElement(desc, 0, self.count);
            }
            if (output.shouldEncodeElementDefault(desc, 1) || self.label != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, self.label);
            }
            // Only a true unread is written by default, since false is what a clear bit 4 restores
            // on reading.
            if (output.shouldEncodeElementDefault(desc, 2) || self.unread) {
                output.encodeBooleanElement(desc, 2, self.unread);
            }
            // lastAt and waitingFor follow the same rule as label: written when non-null,
            // otherwise left for the mask to restore as null.
            if (output.shouldEncodeElementDefault(desc, 3) || self.lastAt != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, self.lastAt);
            }
            if (output.shouldEncodeElementDefault(desc, 4) || self.waitingFor != null) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.waitingFor);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ThreadBriefDto) obj);
        }
    }
}
