/*
 * Holds a required reason string and an optional note, and converts them to and from any
 * kotlinx.serialization format. The static serializer() returns the nested $serializer singleton.
 * That serializer reads elements in whatever order the decoder reports them, records which ones
 * were seen in a bit mask, and hands the mask to the mask constructor, so a missing reason fails
 * and a missing note becomes null. Writing always emits reason and emits note only when it is
 * non-null or the format asks for defaults.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ReportDto {
    public static final ReportDtoCompanion Companion = new ReportDtoCompanion();
    /**
     * Casts the shared singleton to the typed interface, so every call returns the same stateless
     * instance.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<ReportDto> serializer() { return (KSerializer<ReportDto>) (KSerializer) $serializer.INSTANCE; }
    public final String reason;
    public final String note;

    /**
     * Direct construction rejects a null reason at once through Intrinsics; note may be null.
     */
    public ReportDto(String reason, String note) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
        this.note = note;
    }

    // Used by the serializer: bit 0 of mask marks reason as read, bit 1 note.
    public ReportDto(String reason, int mask, String note) {
        // Reason is required. If bit 0 is clear, for example mask 2 when only note was read, the
        // helper throws a MissingFieldException built from the descriptor, so the assignments
        // below never run; throw null only closes the branch.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.reason = reason;
        // A note absent from input becomes null here, the same value serialize leaves out, so such
        // a report round-trips equal.
        if ((mask & 2) == 0) {
            this.note = null;
        } else {
            this.note = note;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Describes two elements in index order, reason at 0 and note at 1; deserialize, serialize
         * and childSerializers all index by these positions and must stay in step.
         */
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 0 is the plain String serializer; index 1 wraps it as nullable so a null note
            // can be written and read.
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ReportDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder coder = decoder.beginStructure(desc);
            boolean decoding = true;
            String reason = null;
            String note = null;
            int mask = 0;
            // Runs until decodeElementIndex returns -1, meaning no elements remain. Indexes may
            // arrive in any order, and any index other than 0 or 1 stops decoding with
            // UnknownFieldException.
            while (decoding) {
                int index = coder.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    reason = coder.decodeStringElement(desc, 0);
                    mask |= 1;
                } else if (index == 1) {
                    note = (String) coder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, note);
                    mask |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            coder.endStructure(desc);
            // The mask, not the local nulls, tells the constructor what was present: an input with
            // only a note gives mask 2 and triggers the missing-field error.
            return new ReportDto(reason, mask, note);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.ReportDto", INSTANCE, 2);
            pluginDescriptor.addElement("reason", false);
            // true marks note optional so its absence is allowed, while false above makes reason
            // required, matching the bit 0 check in the constructor.
            pluginDescriptor.addElement("note", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReportDto self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            String reason = self.reason;
            String note = self.note;
            // Reason has no default check and is always written.
            output.encodeStringElement(desc, 0, reason);
            // A null note is written only when output.shouldEncodeElementDefault(desc, 1) is true. Otherwise it is left out
            // and read back as null through the mask.
            if (output.shouldEncodeElementDefault(desc, 1) || note != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, note);
            }
            output.endStructure(desc);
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
        // Both fields use null-aware Intrinsics.areEqual, so two reports with the same reason and
        // null notes are equal.
        if (!Intrinsics.areEqual(this.reason, reportDto.reason)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.note, reportDto.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Follows the same fields as equals with multiplier 31; a null note adds 0, so a report
        // with reason r and no note hashes to r.hashCode() * 31.
        int result = this.reason.hashCode() * 31;
        String note = this.note;
        return result + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return "ReportDto(reason=" + this.reason + ", note=" + this.note + ")";
    }
}
