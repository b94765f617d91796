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
 * Request body naming one app. Decoding requires the app key.
 */
public final class TriggerDto {
    public static final TriggerDtoCompanion Companion = new TriggerDtoCompanion();
    public final String app;

    // seen0 holds one bit per field that was present in the decoded input.
    public TriggerDto(int seen0, String app) {
        // Bit 1 marks app as present. Without it, construction never completes: throw null raises
        // a NullPointerException even if the call before it returns.
        if (1 != (seen0 & 1)) {
            r0_2.f(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.app = app;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerDto)) {
            return false;
        }
        TriggerDto triggerDto = (TriggerDto) obj;
        if (!l_2.b(this.app, triggerDto.app)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.app.hashCode();
    }

    public String toString() {
        return a_2.n("TriggerDto(app=", this.app, ")");
    }

    @c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.TriggerDto", INSTANCE, 1);
            // app is index 0 and required, so its seen bit is 1 << 0 = 1.
            pluginDescriptor.l("app", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{e1_2.a};
        }

        @Override
        public TriggerDto deserialize(Decoder decoder) {
            l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            hf.a_2 composite = decoder.a(serialDescriptor);
            String app = null;
            int seen = 0;
            while (true) {
                int index = composite.k(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        app = composite.g(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        // Any index other than 0 throws here, before the closing call is reached.
                        throw new e_2(index);
                    }
                } else {
                    composite.n(serialDescriptor);
                    return new TriggerDto(seen, app);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, TriggerDto triggerDto) {
            l_2.f(encoder, "encoder");
            l_2.f(triggerDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            t_2 composite = encoder.a(serialDescriptor);
            composite.z(serialDescriptor, 0, triggerDto.app);
            composite.A(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TriggerDto) obj);
        }
    }

    /**
     * Builds a trigger directly in code. The seen mask applies only to decoded input.
     */
    public TriggerDto(String app) {
        l_2.f(app, "app");
        this.app = app;
    }
}
