/*
 * Carries a page of replies, a list of ReplyDto, together with an optional cursor string, and the
 * kotlinx.serialization serializer that reads and writes both. Element 0 is the replies list,
 * whose serializer is created lazily from a FieldSerializers factory and cached in
 * $childSerializers. Element 1 is the nullable cursor, handled by the built-in string serializer.
 * Both elements are optional: absent replies become an empty list and an absent cursor becomes
 * null. Decoding records presence bits for the bitmask constructor, and encoding leaves out values
 * equal to those defaults unless the format requests them.
 */
package app.cybetra.api;

import app.cybetra.core.FieldSerializers;
import java.util.List;

import kotlin.Deprecated;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlin.LazyKt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class RepliesDto {

    public static final RepliesDtoCompanion Companion = new RepliesDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<RepliesDto> serializer() { return (KSerializer<RepliesDto>) (KSerializer) $serializer.INSTANCE; }
    // Lazily created serializers for the fields, by field index; null where none is needed.
    public static final Lazy[] $childSerializers;
    public final String cursor;
    public final List<ReplyDto> replies;

    static {
        FieldSerializers serializerFactory = new FieldSerializers(10);
        // In PUBLICATION mode, concurrent first reads may each run the factory, but one result is
        // kept for all later reads.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory), null};
    }

    // Used by the serializer; seen holds one bit per field read from the input.
    public RepliesDto(int seen, String cursor, List list) {
        // The constructor takes cursor before the list, the reverse of element order, yet bit 1
        // still belongs to replies and bit 2 to cursor. Example: seen 2 (only cursor present)
        // gives an empty replies list and the decoded cursor.
        if ((seen & 1) == 0) {
            this.replies = EmptyList.INSTANCE;
        } else {
            this.replies = list;
        }
        // An absent cursor and an explicit null both leave cursor null.
        if ((seen & 2) == 0) {
            this.cursor = null;
        } else {
            this.cursor = cursor;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.RepliesDto", serializer, 2);
            desc.addElement("replies", true);
            desc.addElement("cursor", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The cursor entry is wrapped as nullable so that an explicit null in the input is
            // accepted.
            return new KSerializer[]{(KSerializer) RepliesDto.$childSerializers[0].getValue(), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final RepliesDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RepliesDto.$childSerializers;
            boolean reading = true;
            int seen = 0;
            List list = null;
            String cursor = null;
            while (reading) {
                // Loops until -1 (done); elements may come in either order, each setting its own
                // bit.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The list decoded so far is passed as the previous value, which the list
                    // serializer receives if replies appears more than once.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seen |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // Accepts a present null and still sets bit 2; the result is null either way.
                    cursor = (String) input.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, cursor);
                    seen |= 2;
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments are passed as cursor then list to match the constructor signature, not
            // descriptor order.
            return new RepliesDto(seen, cursor, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RepliesDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RepliesDto.$childSerializers;
            // Optional fields are written only when they differ from their defaults, unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.replies, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.replies);
            }
            // A null cursor is omitted unless defaults are requested, in which case an explicit
            // null is written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || value.cursor != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.cursor);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a non-RepliesDto argument raises ClassCastException.
            serialize(encoder, (RepliesDto) value);
        }
    }
}
