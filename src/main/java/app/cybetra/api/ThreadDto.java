package app.cybetra.api;

import java.util.List;

import dispatch.SerializerProvider;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Full thread payload with two lists and three optional strings. Lists default to qd.r_2.P and
 * strings to null.
 */
public final class ThreadDto {
    public static final ThreadDtoCompanion Companion = new ThreadDtoCompanion();
    // Lazily created serializers for the list fields; null where a field needs none.
    public static final pd.f_2[] serializers = {pd.a_2.c(pd.g_2.PUBLICATION, new SerializerProvider(11)), null, null, null, pd.a_2.c(pd.g_2.PUBLICATION, new SerializerProvider(12))};
    public final List messages;
    public final String label;
    public final String waitingFor;
    public final String watchingLabel;
    public final List watching;

    // Used by the serializer: fields whose bit in mask is clear get their defaults.
    public ThreadDto(int mask, List messages, String label, String waitingFor, String watchingLabel, List watching) {
        // An absent list becomes the shared qd.r_2.P rather than null. hashCode calls
        // messages.hashCode() and watching.hashCode() without null checks and relies on this.
        qd.r_2 emptyList = qd.r_2.P;
        // Bits follow descriptor indexes: 1 messages, 2 label, 4 waitingFor, 8 watchingLabel, 16
        // watching. For example, mask 9 keeps messages and watchingLabel; the other strings are
        // null and watching becomes qd.r_2.P.
        if ((mask & 1) == 0) {
            this.messages = emptyList;
        } else {
            this.messages = messages;
        }
        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.waitingFor = null;
        } else {
            this.waitingFor = waitingFor;
        }
        if ((mask & 8) == 0) {
            this.watchingLabel = null;
        } else {
            this.watchingLabel = watchingLabel;
        }
        if ((mask & 16) == 0) {
            this.watching = emptyList;
        } else {
            this.watching = watching;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadDto)) {
            return false;
        }
        ThreadDto threadDto = (ThreadDto) other;
        if (!ge.l_2.b(this.messages, threadDto.messages)) {
            return false;
        }
        if (!ge.l_2.b(this.label, threadDto.label)) {
            return false;
        }
        if (!ge.l_2.b(this.waitingFor, threadDto.waitingFor)) {
            return false;
        }
        if (!ge.l_2.b(this.watchingLabel, threadDto.watchingLabel)) {
            return false;
        }
        if (!ge.l_2.b(this.watching, threadDto.watching)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in equals order with 31 between steps. Null strings count as 0. The last
        // line adds watching after multiplying the running total, the same fold as the earlier
        // steps.
        int hashCode = this.messages.hashCode() * 31;
        String label = this.label;
        int watchingLabelHash = 0;
        int hashCode2 = (hashCode + (label == null ? 0 : label.hashCode())) * 31;
        String waitingFor = this.waitingFor;
        int hashCode3 = (hashCode2 + (waitingFor == null ? 0 : waitingFor.hashCode())) * 31;
        String watchingLabel = this.watchingLabel;
        if (watchingLabel != null) {
            watchingLabelHash = watchingLabel.hashCode();
        }
        return this.watching.hashCode() + ((hashCode3 + watchingLabelHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadDto(messages=");
        sb.append(this.messages);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", waitingFor=");
        sb.append(this.waitingFor);
        sb.append(", watchingLabel=");
        sb.append(this.watchingLabel);
        sb.append(", watching=");
        sb.append(this.watching);
        sb.append(")");
        return sb.toString();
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
            // Order must match descriptor indexes. Positions 0 and 4 come from the lazy array, so
            // they must stay in step with it.
            pd.f_2[] lazySerializers = ThreadDto.serializers;
            e1_2 stringSerializer = e1_2.a;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), a.a_2.y(stringSerializer), a.a_2.y(stringSerializer), a.a_2.y(stringSerializer), (KSerializer) lazySerializers[4].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public final ThreadDto deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 coder = decoder.a(desc);
            pd.f_2[] lazySerializers = ThreadDto.serializers;
            boolean decoding = true;
            String label = null;
            String waitingFor = null;
            String watchingLabel = null;
            List watching = null;
            List messages = null;
            int mask = 0;
            while (decoding) {
                int index = coder.k(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // List fields pass their serializer from the lazy array; string fields go
                    // through coder.o with e1_2.a.
                    messages = (List) coder.t(desc, 0, (KSerializer) lazySerializers[0].getValue(), messages);
                    mask |= 1;
                } else if (index == 1) {
                    label = (String) coder.o(desc, 1, e1_2.a, label);
                    mask |= 2;
                } else if (index == 2) {
                    waitingFor = (String) coder.o(desc, 2, e1_2.a, waitingFor);
                    mask |= 4;
                } else if (index == 3) {
                    watchingLabel = (String) coder.o(desc, 3, e1_2.a, watchingLabel);
                    mask |= 8;
                } else if (index == 4) {
                    watching = (List) coder.t(desc, 4, (KSerializer) lazySerializers[4].getValue(), watching);
                    mask |= 16;
                } else {
                    throw new ef.e_2(index);
                }
            }
            coder.n(desc);
            return new ThreadDto(mask, messages, label, waitingFor, watchingLabel, watching);
        }

        static {
            // All five fields are flagged true, matching the defaults the constructor supplies for
            // every bit.
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.ThreadDto", INSTANCE, 5);
            pluginDescriptor.l("messages", true);
            pluginDescriptor.l("label", true);
            pluginDescriptor.l("waitingFor", true);
            pluginDescriptor.l("watchingLabel", true);
            pluginDescriptor.l("watching", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ThreadDto self) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(self, "value");
            SerialDescriptor desc = descriptor;
            lf.t_2 output = encoder.a(desc);
            List watching = self.watching;
            String watchingLabel = self.watchingLabel;
            String waitingFor = self.waitingFor;
            String label = self.label;
            List messages = self.messages;
            pd.f_2[] lazySerializers = ThreadDto.serializers;
            // A list is omitted when ge.l_2.b matches it against qd.r_2.P, the same comparison
            // equals uses. On reading it back, the missing bit restores qd.r_2.P, so such a list
            // round-trips to an equal value.
            if (output.B(desc) || !ge.l_2.b(messages, qd.r_2.P)) {
                output.y(desc, 0, (KSerializer) lazySerializers[0].getValue(), messages);
            }
            // Null strings are skipped unless output.B(desc) is true, and return as null through
            // the mask.
            if (output.B(desc) || label != null) {
                output.x(desc, 1, e1_2.a, label);
            }
            if (output.B(desc) || waitingFor != null) {
                output.x(desc, 2, e1_2.a, waitingFor);
            }
            if (output.B(desc) || watchingLabel != null) {
                output.x(desc, 3, e1_2.a, watchingLabel);
            }
            if (output.B(desc) || !ge.l_2.b(watching, qd.r_2.P)) {
                output.y(desc, 4, (KSerializer) lazySerializers[4].getValue(), watching);
            }
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThreadDto) obj);
        }
    }
}
