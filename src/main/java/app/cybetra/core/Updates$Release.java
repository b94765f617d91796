package app.cybetra.core;

import app.geometry.CommonUtils;

import jf.a0_2;
import jf.e1_2;
import jf.m0_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lf.t_2;

/**
 * One release file with its platform, version, size and SHA-256 checksum.
 */
public final class Updates$Release {
    public final String version;
    public final String sha256;
    public static final UpdatesReleaseCompanion Companion = new UpdatesReleaseCompanion();
    public final long size;
    public final String file;
    public final String platform;

    /**
     * All five fields are required, and mask bits 1, 2, 4, 8 and 16 sum to 31. Example: a mask of
     * 15 (sha256 missing) gives 15 & 31 = 15, not 31. Construction then never returns normally.
     */
    public Updates$Release(int mask, String platform, String file, String version, long size, String sha256) {
        if (31 != (mask & 31)) {
            r0_2.f(mask, 31, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.platform = platform;
        this.file = file;
        this.version = version;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Updates$Release)) {
            return false;
        } else {
            Updates$Release release = (Updates$Release)other;
            if (!ge.l_2.b(this.platform, release.platform)) {
                return false;
            } else if (!ge.l_2.b(this.file, release.file)) {
                return false;
            } else if (!ge.l_2.b(this.version, release.version)) {
                return false;
            } else if (this.size != release.size) {
                return false;
            } else {
                return ge.l_2.b(this.sha256, release.sha256);
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines all five fields, the same set equals compares, so equal releases hash alike.
        return this.sha256.hashCode() + ai.onnxruntime.a_2.d(CommonUtils.c(this.version, CommonUtils.c(this.file, this.platform.hashCode() * 31, 31), 31), 31, this.size);
    }

    @Override
    public String toString() {
        return "Release(platform=" + this.platform + ", file=" + this.file + ", version=" + this.version + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }

    @pd.c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            e1_2 stringSerializer = e1_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, m0_2.a, stringSerializer};
        }

        @Override
        public Updates$Release deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 input = decoder.a(desc);
            boolean reading = true;
            int mask = 0;
            String platform = null;
            String file = null;
            String version = null;
            String sha256 = null;
            // Size starts at 0, but it is accepted only once bit 8 is set. A missing size
            // therefore cannot pass as 0.
            long size = 0L;

            while(reading) {
                int index = input.k(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        platform = input.g(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        file = input.g(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        version = input.g(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // Element 3 is the only non-string field and is held as a long.
                        size = input.l(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        sha256 = input.g(desc, 4);
                        mask |= 16;
                        break;
                    default:
                        throw new ef.e_2(index);
                }
            }

            input.n(desc);
            return new Updates$Release(mask, platform, file, version, size, sha256);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes every field unconditionally, since none has a default the decoder could fall back
         * on.
         */
        public void serialize(Encoder encoder, Updates$Release value) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(value, "value");
            SerialDescriptor desc = descriptor;
            t_2 output = encoder.a(desc);
            output.z(desc, 0, value.platform);
            output.z(desc, 1, value.file);
            output.z(desc, 2, value.version);
            output.w(desc, 3, value.size);
            output.z(desc, 4, value.sha256);
            output.A(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Updates$Release)value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element order fixes indices 0..4, shared with the switch in deserialize, with
            // serialize, and with childSerializers. In all of them index 3 is the only non-string
            // entry.
            t0_2 generatedDescriptor = new t0_2("app.cybetra.core.Updates.Release", instance, 5);
            generatedDescriptor.l("platform", false);
            generatedDescriptor.l("file", false);
            generatedDescriptor.l("version", false);
            generatedDescriptor.l("size", false);
            generatedDescriptor.l("sha256", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
