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
 * Response carrying a single url. The key is required.
 */
public final class UploadDto {
    public static final UploadDtoCompanion Companion = new UploadDtoCompanion();
    public final String url;

    // seen0 holds one bit per field that was present in the decoded input.
    public UploadDto(int seen0, String url) {
        // Bit 1 marks url as present. Without it, construction never completes: throw null raises
        // a NullPointerException even if the call before it returns.
        if (1 != (seen0 & 1)) {
            r0_2.f(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadDto)) {
            return false;
        }
        UploadDto uploadDto = (UploadDto) obj;
        if (!l_2.b(this.url, uploadDto.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Reads url without a null check, relying on the required bit.
        return this.url.hashCode();
    }

    public String toString() {
        return a_2.n("UploadDto(url=", this.url, ")");
    }

    @c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.UploadDto", INSTANCE, 1);
            pluginDescriptor.l("url", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{e1_2.a};
        }

        @Override
        public UploadDto deserialize(Decoder decoder) {
            l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            hf.a_2 composite = decoder.a(serialDescriptor);
            String url = null;
            int seen = 0;
            while (true) {
                int index = composite.k(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        url = composite.g(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        // Any index other than 0 throws here, before the closing call is reached.
                        throw new e_2(index);
                    }
                } else {
                    composite.n(serialDescriptor);
                    return new UploadDto(seen, url);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, UploadDto uploadDto) {
            l_2.f(encoder, "encoder");
            l_2.f(uploadDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            t_2 composite = encoder.a(serialDescriptor);
            // url is always written because it is required. Unlike optional fields, there is no
            // path that omits it when null.
            composite.z(serialDescriptor, 0, uploadDto.url);
            composite.A(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UploadDto) obj);
        }
    }
}
