package app.cybetra.api;

import ai.onnxruntime.a_2;
import ef.e_2;
import ge.l_2;
import jf.a0_2;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;
import lf.t_2;
import pd.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Carries a single visibility value. Decoding requires the key.
 */
public final class VisibilityDto {
    public static final VisibilityDtoCompanion Companion = new VisibilityDtoCompanion();
    public final String visibility;

    // seen0 holds one bit per field that was present in the decoded input.
    public VisibilityDto(int seen0, String visibility) {
        // Bit 1 marks visibility as present. Without it, construction never completes: throw null
        // raises a NullPointerException even if the call before it returns.
        if (1 != (seen0 & 1)) {
            r0_2.f(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.visibility = visibility;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibilityDto)) {
            return false;
        }
        VisibilityDto visibilityDto = (VisibilityDto) obj;
        if (!l_2.b(this.visibility, visibilityDto.visibility)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Hashes visibility directly, and equals compares the same single field.
        return this.visibility.hashCode();
    }

    public String toString() {
        return a_2.n("VisibilityDto(visibility=", this.visibility, ")");
    }

    @c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.VisibilityDto", INSTANCE, 1);
            pluginDescriptor.l("visibility", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{e1_2.a};
        }

        @Override
        public VisibilityDto deserialize(Decoder decoder) {
            l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            hf.a_2 composite = decoder.a(serialDescriptor);
            String visibility = null;
            int seen = 0;
            while (true) {
                int index = composite.k(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        visibility = composite.g(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        // Any index other than 0 throws here, before the closing call is reached.
                        throw new e_2(index);
                    }
                } else {
                    composite.n(serialDescriptor);
                    return new VisibilityDto(seen, visibility);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, VisibilityDto visibilityDto) {
            l_2.f(encoder, "encoder");
            l_2.f(visibilityDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            t_2 composite = encoder.a(serialDescriptor);
            // visibility is always written, as a required string.
            composite.z(serialDescriptor, 0, visibilityDto.visibility);
            composite.A(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VisibilityDto) obj);
        }
    }

    /**
     * Builds a value directly in code. The seen mask applies only to decoded input.
     */
    public VisibilityDto(String visibility) {
        this.visibility = visibility;
    }
}
