package app.cybetra.core;

import java.util.Map;

import jf.a0_2;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lf.t_2;

import qd.s_2;

/**
 * Update manifest with release notes and a map of files.
 */
public final class Updates$Manifest {
    public final String notes;
    public final Map files;
    public static final UpdatesManifestCompanion Companion = new UpdatesManifestCompanion();

    // Lazily created property serializers; only the files map (index 1) needs one.
    public static final pd.f_2[] lazySerializers = new pd.f_2[]{null, pd.a_2.c(pd.g_2.PUBLICATION, new a3.m_2(29))};

    /**
     * Both fields are optional. Bit 1 marks notes and bit 2 marks files. A clear bit gives notes
     * an empty string and files the value s_2.P. For example, a mask of 0 yields empty notes with
     * s_2.P as files.
     */
    public Updates$Manifest(int mask, String notes, Map files) {
        if ((mask & 1) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }

        if ((mask & 2) == 0) {
            this.files = s_2.P;
        } else {
            this.files = files;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Updates$Manifest)) {
            return false;
        } else {
            Updates$Manifest manifest = (Updates$Manifest)other;
            if (!ge.l_2.b(this.notes, manifest.notes)) {
                return false;
            } else {
                return ge.l_2.b(this.files, manifest.files);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: with empty notes (hash 0), the result is just files.hashCode().
        return this.files.hashCode() + this.notes.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Manifest(notes=" + this.notes + ", files=" + this.files + ")";
    }

    @pd.c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            // Element 1 uses the entry from lazySerializers, the same instance deserialize and
            // serialize fetch.
            return new KSerializer[]{e1_2.a, (KSerializer)Updates$Manifest.lazySerializers[1].getValue()};
        }

        @Override
        public Updates$Manifest deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 input = decoder.a(desc);
            pd.f_2[] serializers = Updates$Manifest.lazySerializers;
            boolean reading = true;
            int mask = 0;
            String notes = null;
            Map files = null;

            // Reads until index -1. Indices 0 and 1 are the only valid ones, and anything else
            // throws.
            while(reading) {
                int index = input.k(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        notes = input.g(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        files = (Map)input.t(desc, 1, (KSerializer)serializers[1].getValue(), files);
                        mask |= 2;
                        break;
                    default:
                        throw new ef.e_2(index);
                }
            }

            input.n(desc);
            return new Updates$Manifest(mask, notes, files);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Updates$Manifest value) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(value, "value");
            SerialDescriptor desc = descriptor;
            t_2 output = encoder.a(desc);
            // Each field is written only when it differs from its constructor default, or when
            // output.B(desc) is true. Omitted fields therefore decode back to the same values.
            if (output.B(desc) || !ge.l_2.b(value.notes, "")) {
                output.z(desc, 0, value.notes);
            }

            if (output.B(desc) || !ge.l_2.b(value.files, s_2.P)) {
                output.y(desc, 1, (KSerializer)Updates$Manifest.lazySerializers[1].getValue(), value.files);
            }

            output.A(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Updates$Manifest)value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Both elements are optional, matching the constructor defaults. Indices 0 and 1 must
            // stay in step with the switch in deserialize.
            t0_2 generatedDescriptor = new t0_2("app.cybetra.core.Updates.Manifest", instance, 2);
            generatedDescriptor.l("notes", true);
            generatedDescriptor.l("files", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
