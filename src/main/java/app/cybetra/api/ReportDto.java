package app.cybetra.api;

import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Request body with a required reason and an optional note. Equality, hash and text all cover both
 * fields, and note may be null in each of them.
 */
public final class ReportDto {
    public static final ReportDtoCompanion Companion = new ReportDtoCompanion();
    public final String reason;
    public final String note;

    public ReportDto(String reason, String note) {
        ge.l_2.f(reason, "reason");
        this.reason = reason;
        this.note = note;
    }

    // Used by the serializer: bit 0 of mask marks reason as read, bit 1 note.
    public ReportDto(String reason, int mask, String note) {
        // Construction never completes when bit 0 is clear, because the call is followed by throw
        // null. A payload without reason therefore yields no instance. For example, mask 2 (only
        // note read) fails, while mask 1 succeeds with a null note.
        if (1 != (mask & 1)) {
            r0_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
        // An absent note becomes null, the same value serialize leaves out, so omitting it on
        // output and restoring it here round-trips.
        if ((mask & 2) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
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
            e1_2 stringSerializer = e1_2.a;
            return new KSerializer[]{stringSerializer, a.a_2.y(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public final ReportDto deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 coder = decoder.a(desc);
            boolean decoding = true;
            String reason = null;
            String note = null;
            int mask = 0;
            // Fields may arrive in any order. Index -1 ends the loop and any other unknown index
            // throws. The mask records which fields were seen, for the constructor to check.
            while (decoding) {
                int index = coder.k(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    reason = coder.g(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    note = (String) coder.o(desc, 1, e1_2.a, note);
                    mask |= 2;
                } else {
                    throw new ef.e_2(index);
                }
            }
            coder.n(desc);
            return new ReportDto(reason, mask, note);
        }

        static {
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.ReportDto", INSTANCE, 2);
            // The flags pair with the constructor: reason is required there, and only note,
            // flagged true, may be missing.
            pluginDescriptor.l("reason", false);
            pluginDescriptor.l("note", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReportDto self) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(self, "value");
            SerialDescriptor desc = descriptor;
            lf.t_2 output = encoder.a(desc);
            String reason = self.reason;
            String note = self.note;
            output.z(desc, 0, reason);
            // A null note is written only when output.B(desc) is true. Otherwise it is left out
            // and read back as null through the mask.
            if (output.B(desc) || note != null) {
                output.x(desc, 1, e1_2.a, note);
            }
            output.A(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReportDto) obj);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportDto)) {
            return false;
        }
        ReportDto reportDto = (ReportDto) other;
        if (!ge.l_2.b(this.reason, reportDto.reason)) {
            return false;
        }
        if (!ge.l_2.b(this.note, reportDto.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is reason's hash times 31 plus note's hash, with a null note counting as 0. For
        // example, reason "a" (97) with a null note gives 3007.
        int result = this.reason.hashCode() * 31;
        String note = this.note;
        return result + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return "ReportDto(reason=" + this.reason + ", note=" + this.note + ")";
    }
}
