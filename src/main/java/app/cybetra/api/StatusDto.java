package app.cybetra.api;

import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Payload holding one required status string. Equality, hash and text are all based on it alone.
 */
public final class StatusDto {
    public static final StatusDtoCompanion Companion = new StatusDtoCompanion();
    public final String status;

    public StatusDto(String status) {
        ge.l_2.f(status, "status");
        this.status = status;
    }

    // Used by the serializer: bit 0 of mask marks status as read.
    public StatusDto(int mask, String status) {
        // Construction never completes without bit 0, since throw null follows the call. Input
        // lacking status never produces an instance, and status is read only after this check
        // passes.
        if (1 != (mask & 1)) {
            r0_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
    }

    @pd.c_2
    public static final class $serializer implements jf.a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{e1_2.a};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public final StatusDto deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 coder = decoder.a(desc);
            boolean decoding = true;
            String status = null;
            int mask = 0;
            while (decoding) {
                int index = coder.k(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    status = coder.g(desc, 0);
                    // With one field a plain assignment gives the same mask as OR-ing. A repeated
                    // status key overwrites the earlier value and the mask stays 1.
                    mask = 1;
                } else {
                    throw new ef.e_2(index);
                }
            }
            coder.n(desc);
            return new StatusDto(mask, status);
        }

        static {
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.StatusDto", INSTANCE, 1);
            // Status is the only field and is flagged false, matching the constructor's rejection
            // of any payload without it.
            pluginDescriptor.l("status", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StatusDto self) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(self, "value");
            SerialDescriptor desc = descriptor;
            lf.t_2 output = encoder.a(desc);
            // Written unconditionally, unlike the optional fields of the other payloads, because
            // reading back requires it.
            output.z(desc, 0, self.status);
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (StatusDto) obj);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StatusDto)) {
            return false;
        }
        if (!ge.l_2.b(this.status, ((StatusDto) other).status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses status's hash alone, so values that are equal under equals always share a hash.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return ai.onnxruntime.a_2.n("StatusDto(status=", this.status, ")");
    }
}
