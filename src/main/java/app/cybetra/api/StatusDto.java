/*
 * Wraps a single required status string together with its kotlinx.serialization serializer. The
 * nested $serializer singleton reads elements until the decoder reports none remain, notes in a
 * one-bit mask whether status appeared, and passes that mask to the mask constructor, which throws
 * when status is missing. Writing always emits status. serializer() exposes the singleton, and
 * equals, hashCode and toString depend only on status.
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
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class StatusDto {
    public static final StatusDtoCompanion Companion = new StatusDtoCompanion();
    /**
     * Returns the shared $serializer singleton cast to the typed interface.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<StatusDto> serializer() { return (KSerializer<StatusDto>) (KSerializer) $serializer.INSTANCE; }
    public final String status;

    /**
     * Rejects a null status through Intrinsics before storing it.
     */
    public StatusDto(String status) {
        Intrinsics.checkNotNullParameter(status, "status");
        this.status = status;
    }

    // Used by the serializer: bit 0 of mask marks status as read.
    public StatusDto(int mask, String status) {
        // With no status element the mask stays 0, so (0 & 1) differs from 1 and the helper throws
        // a MissingFieldException naming the field from the descriptor; throw null only ends the
        // branch.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One entry for descriptor index 0; status is not nullable, so it has no nullable
            // wrapper.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final StatusDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder coder = decoder.beginStructure(desc);
            boolean decoding = true;
            String status = null;
            int mask = 0;
            // Loops until decodeElementIndex returns -1; any index other than 0 raises
            // UnknownFieldException.
            while (decoding) {
                int index = coder.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    status = coder.decodeStringElement(desc, 0);
                    // Plain assignment is enough because there is only one bit to set; a repeated
                    // status element simply overwrites the earlier value.
                    mask = 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            coder.endStructure(desc);
            return new StatusDto(mask, status);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.StatusDto", INSTANCE, 1);
            // false marks status required, which is what the mask check in the constructor
            // enforces on reading.
            pluginDescriptor.addElement("status", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, StatusDto self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // No default check here: status is written every time.
            output.encodeStringElement(desc, 0, self.status);
            output.endStructure(desc);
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
        if (!Intrinsics.areEqual(this.status, ((StatusDto) other).status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes status alone, consistent with equals comparing only that field; status is
        // non-null after the checked constructor or a successful decode.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "StatusDto(status=" + this.status + ")";
    }
}
