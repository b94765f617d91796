package app.cybetra.api;

import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Brief thread summary whose five fields are all optional. Missing fields default to count 0,
 * unread false and null strings.
 */
public final class ThreadBriefDto {
    public static final ThreadBriefDtoCompanion Companion = new ThreadBriefDtoCompanion();
    public final int count;
    public final String label;
    public final String lastAt;
    public final boolean unread;
    public final String waitingFor;

    // Used by the serializer: fields whose bit in mask is clear get their defaults.
    public ThreadBriefDto(int mask, int count, String label, String lastAt, String waitingFor, boolean unread) {
        if ((mask & 1) == 0) {
            this.count = 0;
        } else {
            this.count = count;
        }
        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.unread = false;
        } else {
            this.unread = unread;
        }
        if ((mask & 8) == 0) {
            this.lastAt = null;
        } else {
            this.lastAt = lastAt;
        }
        if ((mask & 16) == 0) {
            this.waitingFor = null;
        } else {
            this.waitingFor = waitingFor;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadBriefDto)) {
            return false;
        }
        ThreadBriefDto threadBriefDto = (ThreadBriefDto) other;
        if (this.count != threadBriefDto.count) {
            return false;
        }
        if (!ge.l_2.b(this.label, threadBriefDto.label)) {
            return false;
        }
        if (this.unread != threadBriefDto.unread) {
            return false;
        }
        if (!ge.l_2.b(this.lastAt, threadBriefDto.lastAt)) {
            return false;
        }
        if (!ge.l_2.b(this.waitingFor, threadBriefDto.waitingFor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in the same order as equals, multiplying by 31 between fields. Null strings
        // count as 0.
        int hashCode = Integer.hashCode(this.count) * 31;
        String label = this.label;
        int hashWithBoolean = ai.onnxruntime.a_2.e((hashCode + (label == null ? 0 : label.hashCode())) * 31, 31, this.unread);
        String lastAt = this.lastAt;
        int hashCode2 = (hashWithBoolean + (lastAt == null ? 0 : lastAt.hashCode())) * 31;
        String waitingFor = this.waitingFor;
        return hashCode2 + (waitingFor == null ? 0 : waitingFor.hashCode());
    }

    @Override
    public final String toString() {
        int count = this.count;
        String label = this.label;
        boolean unread = this.unread;
        String lastAt = this.lastAt;
        String waitingFor = this.waitingFor;
        StringBuilder sb = new StringBuilder("ThreadBriefDto(count=");
        sb.append(count);
        sb.append(", label=");
        sb.append(label);
        sb.append(", unread=");
        sb.append(unread);
        sb.append(", lastAt=");
        sb.append(lastAt);
        sb.append(", waitingFor=");
        return ai.onnxruntime.a_2.r(sb, waitingFor, ")");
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
            // Entries must follow descriptor index order 0 to 4, the same order decode and
            // serialize use. All three string fields share e1_2.a.
            e1_2 stringSerializer = e1_2.a;
            return new KSerializer[]{jf.g0_2.a, a.a_2.y(stringSerializer), jf.f_2.a, a.a_2.y(stringSerializer), a.a_2.y(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public final ThreadBriefDto deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 coder = decoder.a(desc);
            // The locals start at the same values the constructor substitutes for missing fields,
            // so unread fields get identical defaults either way.
            String lastAt = null;
            String waitingFor = null;
            String label = null;
            boolean decoding = true;
            boolean unread = false;
            int count = 0;
            int mask = 0;
            while (decoding) {
                int index = coder.k(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    count = coder.w(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    label = (String) coder.o(desc, 1, e1_2.a, label);
                    mask |= 2;
                } else if (index == 2) {
                    unread = coder.d(desc, 2);
                    mask |= 4;
                } else if (index == 3) {
                    lastAt = (String) coder.o(desc, 3, e1_2.a, lastAt);
                    mask |= 8;
                } else if (index == 4) {
                    waitingFor = (String) coder.o(desc, 4, e1_2.a, waitingFor);
                    mask |= 16;
                } else {
                    throw new ef.e_2(index);
                }
            }
            coder.n(desc);
            return new ThreadBriefDto(mask, count, label, lastAt, waitingFor, unread);
        }

        static {
            // Every field is flagged true, matching that every bit in the constructor has a
            // default.
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.ThreadBriefDto", INSTANCE, 5);
            pluginDescriptor.l("count", true);
            pluginDescriptor.l("label", true);
            pluginDescriptor.l("unread", true);
            pluginDescriptor.l("lastAt", true);
            pluginDescriptor.l("waitingFor", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ThreadBriefDto self) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(self, "value");
            SerialDescriptor desc = descriptor;
            lf.t_2 output = encoder.a(desc);
            // Each field is written only when it differs from its constructor default, or whenever
            // output.B(desc) is true. With count 0 and unread false, neither is emitted, and both
            // come back as defaults through the mask.
            if (output.B(desc) || self.count != 0) {
                output.v(0, self.count, desc);
            }
            if (output.B(desc) || self.label != null) {
                output.x(desc, 1, e1_2.a, self.label);
            }
            if (output.B(desc) || self.unread) {
                output.q(desc, 2, self.unread);
            }
            if (output.B(desc) || self.lastAt != null) {
                output.x(desc, 3, e1_2.a, self.lastAt);
            }
            if (output.B(desc) || self.waitingFor != null) {
                output.x(desc, 4, e1_2.a, self.waitingFor);
            }
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThreadBriefDto) obj);
        }
    }
}
