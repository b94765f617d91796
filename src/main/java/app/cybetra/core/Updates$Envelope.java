package app.cybetra.core;

import jf.a0_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lf.t_2;

/**
 * Wrapper around the update manifest.
 */
public final class Updates$Envelope {
    public static final UpdatesEnvelopeCompanion Companion = new UpdatesEnvelopeCompanion();
    public final Updates$Manifest data;

    /**
     * Bit 1 of mask marks data as read. Data has no default, so without that bit construction
     * never returns normally.
     */
    public Updates$Envelope(int mask, Updates$Manifest data) {
        if (1 == (mask & 1)) {
            this.data = data;
        } else {
            r0_2.f(mask, 1, Updates$Envelope.$serializer.INSTANCE.getDescriptor());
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
            return ge.l_2.b(this.data, envelope.data);
        }
    }

    @Override
    public int hashCode() {
        // Delegates to data, which keeps it consistent with equals, which compares only data.
        return this.data.hashCode();
    }

    @Override
    public String toString() {
        return "Envelope(data=" + this.data + ")";
    }

    @pd.c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{Updates$Manifest.$serializer.INSTANCE};
        }

        @Override
        public Updates$Envelope deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 input = decoder.a(desc);
            boolean reading = true;
            int mask = 0;
            Updates$Manifest manifest = null;

            // Loops until index -1. Element 0 is the only valid index, and any other index throws.
            while(reading) {
                int index = input.k(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        manifest = (Updates$Manifest)input.t(desc, 0, Updates$Manifest.$serializer.INSTANCE, manifest);
                        mask |= 1;
                        break;
                    default:
                        throw new ef.e_2(index);
                }
            }

            input.n(desc);
            return new Updates$Envelope(mask, manifest);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Updates$Envelope value) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(value, "value");
            SerialDescriptor desc = descriptor;
            t_2 output = encoder.a(desc);
            // Data is always written because the descriptor marks it required, so a missing entry
            // could never decode.
            output.y(desc, 0, Updates$Manifest.$serializer.INSTANCE, value.data);
            output.A(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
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
            // One required element, data, at index 0. That index must stay in step with
            // deserialize and serialize.
            t0_2 generatedDescriptor = new t0_2("app.cybetra.core.Updates.Envelope", instance, 1);
            generatedDescriptor.l("data", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
