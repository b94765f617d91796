/*
 * Carries a single required "body" string and converts it with the nested kotlinx.serialization
 * serializer. deserialize sets bit 0 when it reads "body", and the masked constructor throws a
 * missing-field error when that bit is absent, so input without the key never yields an instance.
 * serialize always writes the key. The single-argument constructor builds instances from code and
 * rejects null. equals, hashCode and toString all delegate to the one string.
 */
package app.cybetra.api;

import kotlin.Deprecated;

import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BodyDto {
    public static final BodyDtoCompanion Companion = new BodyDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<BodyDto> serializer() { return (KSerializer<BodyDto>) (KSerializer) $serializer.INSTANCE; }
    public final String body;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptorRegister = new PluginGeneratedSerialDescriptor("app.cybetra.api.BodyDto", serializer, 1);
            // Required element, so decoding input without "body" fails rather than falling back to
            // a default.
            generatedDescriptorRegister.addElement("body", false);
            descriptor = generatedDescriptorRegister;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Plain string serializer, not wrapped as nullable.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final BodyDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String body = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the loop once the object runs out of keys.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        // Only index 0 exists; any other index stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    body = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Sets the single bit the constructor checks; a repeated key overwrites body
                    // with the later value.
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // An empty object leaves seen at 0, so this call throws instead of returning.
            return new BodyDto(seen, body);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, BodyDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Written every time, since the field has no default to omit.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.body);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BodyDto) o);
        }
    }

    public BodyDto(int i, String body) {
        // Mask 1 is body's bit. With seen = 0, 0 & 1 = 0, and throwMissingFieldException reports
        // the field as missing.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above throws; it marks the branch as ending so body
            // counts as assigned.
            throw null;
        }
        this.body = body;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BodyDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.body, ((BodyDto) obj).body);
    }

    @Override
    public final int hashCode() {
        // body is non-null on both construction paths, so no null check is needed here.
        return this.body.hashCode();
    }

    @Override
    public final String toString() {
        return "BodyDto(body=" + this.body + ")";
    }

    public BodyDto(String body) {
        // Intrinsics throws with the parameter name when body is null.
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
    }
}
