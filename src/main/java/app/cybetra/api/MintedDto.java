/*
 * Holds one required string, token, and the kotlinx.serialization serializer that reads and writes
 * it as a one-element structure. Decoding goes through the nested $serializer, which collects the
 * token and a presence bit and passes both to the bitmask constructor; that constructor rejects
 * input without the token. Encoding always writes the token as element 0. The serializer and its
 * descriptor are built once in a static block and shared by every call, and equals, hashCode and
 * toString depend only on token.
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

public final class MintedDto {

    public static final MintedDtoCompanion Companion = new MintedDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<MintedDto> serializer() { return (KSerializer<MintedDto>) (KSerializer) $serializer.INSTANCE; }
    public final String token;

    // Used by the serializer; seen holds one bit per field read from the input.
    public MintedDto(int seen, String token) {
        // Bit 0 stands for token, so the required mask is 1: seen 1 passes, and seen 0 (an object
        // with no token) fails. The helper compares seen with the mask and throws a missing-field
        // error naming the absent element, so the constructor never finishes with token unset.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.token = token;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MintedDto)) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so this comparison does not throw on
        // its own.
        if (!Intrinsics.areEqual(this.token, ((MintedDto) other).token)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.token.hashCode();
    }

    @Override
    public final String toString() {
        return "MintedDto(token=" + this.token + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Arguments are the serial name, this serializer and the element count 1; index 0, the
            // only element registered below, is the index deserialize and serialize use.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.MintedDto", serializer, 1);
            // false marks token as required, which is why the constructor checks bit 0.
            desc.addElement("token", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final MintedDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String token = null;
            boolean reading = true;
            while (reading) {
                // Runs until the decoder reports -1 (done); a token that appears twice simply
                // overwrites the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Only index 0 exists in this descriptor, so any other index is rejected.
                        throw new UnknownFieldException(index);
                    }
                    token = input.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // Whether a missing token is an error is decided by the constructor, not by this loop.
            return new MintedDto(seen, token);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, MintedDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.token);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface method; a value that is not a MintedDto fails with
            // ClassCastException.
            serialize(encoder, (MintedDto) value);
        }
    }
}
