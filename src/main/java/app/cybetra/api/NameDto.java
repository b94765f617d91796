/*
 * Wraps one required string, name, and provides the kotlinx.serialization serializer that maps it
 * to and from a one-element structure. Callers can build an instance directly with the
 * single-argument constructor, which rejects null. The nested $serializer can also decode one: a
 * presence bit travels with the decoded value into the bitmask constructor, and a missing name
 * fails there. The serializer and its descriptor are created once statically and reused. Equality,
 * hashing and the text form use name only.
 */
package app.cybetra.api;

import kotlin.Deprecated;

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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class NameDto {

    public static final NameDtoCompanion Companion = new NameDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<NameDto> serializer() { return (KSerializer<NameDto>) (KSerializer) $serializer.INSTANCE; }
    public final String name;

    // Used by the serializer; seen holds one bit per field read from the input.
    public NameDto(int seen, String name) {
        // name is element 0, so the required mask is 1. Example: decoding an empty object leaves
        // seen at 0, 0 & 1 is 0, and the helper throws a missing-field error for name.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NameDto)) {
            return false;
        }
        // Null-tolerant comparison, so two instances are equal exactly when their name strings are
        // equal.
        if (!Intrinsics.areEqual(this.name, ((NameDto) other).name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "NameDto(name=" + this.name + ")";
    }

    public NameDto(String name) {
        // Throws on null, so instances built by callers always carry a name; the decoding path
        // uses the other constructor instead.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.NameDto", serializer, 1);
            // false makes name required, matching the mask check in the bitmask constructor.
            desc.addElement("name", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final NameDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String name = null;
            boolean reading = true;
            while (reading) {
                // Reads indices until -1 (done); a repeated name overwrites the previous one.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // This descriptor has only element 0; any other index is an unknown field.
                        throw new UnknownFieldException(index);
                    }
                    name = input.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // The presence bit goes along with the value so the constructor can report a missing
            // name.
            return new NameDto(seen, name);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NameDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // name has no default, so it is written on every call.
            output.encodeStringElement(serialDescriptor, 0, value.name);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a non-NameDto argument raises ClassCastException.
            serialize(encoder, (NameDto) value);
        }
    }
}
