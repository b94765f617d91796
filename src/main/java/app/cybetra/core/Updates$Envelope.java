/*
 * Wraps one required Updates$Manifest under the element name "data". The nested $serializer
 * decodes that element through the manifest's own serializer, then builds the envelope with the
 * masked constructor. That constructor rejects input that has no data element. serialize always
 * writes data, and equals, hashCode and toString all delegate to the manifest.
 */
package app.cybetra.core;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Wrapper around the update manifest.
 */
public final class Updates$Envelope {
    public static final UpdatesEnvelopeCompanion Companion = new UpdatesEnvelopeCompanion();
    public final Updates$Manifest data;

    /**
     * Bit 1 of mask means data was read. For example, an empty object gives mask 0, so
     * throwMissingFieldException is called with required mask 1. The throw null after it ensures
     * the final field is never left unassigned.
     */
    public Updates$Envelope(int mask, Updates$Manifest data) {
        if (1 == (mask & 1)) {
            this.data = data;
        } else {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, Updates$Envelope.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Updates$Envelope)) {
            return false;
        } else {
            Updates$Envelope envelope = (Updates$Envelope)other;
            return Intrinsics.areEqual(this.data, envelope.data);
        }
    }

    @Override
    public int hashCode() {
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Envelope(data=" + this.data + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            // The single child is the manifest's serializer, the same one used for nested decoding
            // and encoding below.
            return new KSerializer[]{Updates$Manifest.$serializer.INSTANCE};
        }

        @Override
        public Updates$Envelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            Updates$Manifest manifest = null;

            while(reading) {
                // The loop ends only on -1. Index 0 is the only element accepted.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // data element receives the earlier manifest. The last one decoded is
                        // kept.
                        manifest = (Updates$Manifest)input.decodeSerializableElement(desc, 0, Updates$Manifest.$serializer.INSTANCE, manifest);
                        mask |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // If the loop never saw index 0, mask stays 0 and the constructor throws instead of
            // returning an envelope.
            return new Updates$Envelope(mask, manifest);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Updates$Envelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // data has no default, so it is written every time.
            output.encodeSerializableElement(desc, 0, Updates$Manifest.$serializer.INSTANCE, value.data);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Updates$Envelope)value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The serial name uses a dot where the Java class name uses $. Element indices come
            // from the order of the addElement calls.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.Updates.Envelope", instance, 1);
            // The false flag makes data required, which is why the constructor demands bit 1.
            generatedDescriptor.addElement("data", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
