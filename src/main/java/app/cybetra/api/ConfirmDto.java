/*
 * Carries one required string element, confirm, with kotlinx serialization support. The
 * no-argument constructor sets confirm to "DELETE", so instances made that way always hold that
 * text. The mask-taking constructor used by deserialize accepts whatever string the input provides
 * and fails when the element is missing. The nested $serializer writes and reads the single
 * element at index 0, and equals, hashCode and toString depend only on confirm.
 */
package app.cybetra.api;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class ConfirmDto {
    public static final ConfirmDtoCompanion Companion = new ConfirmDtoCompanion();
    /**
     * Returns the shared $serializer singleton through a raw-type cast.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<ConfirmDto> serializer() { return (KSerializer<ConfirmDto>) (KSerializer) $serializer.INSTANCE; }

    public final String confirm;

    // Bit 0 of seen is set when "confirm" was present in the decoded input.
    public ConfirmDto(int seen, String confirm) {
        // seen is 0 only when the input had no confirm element, which raises the missing-field
        // error; the throw keeps the branch from falling through.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.confirm = confirm;
    }

    public static final class $serializer implements GeneratedSerializer<ConfirmDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.ConfirmDto", INSTANCE, 1);
            // false marks confirm as required, so decoding never substitutes "DELETE" for a
            // missing element.
            generatedDescriptor.addElement("confirm", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ConfirmDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Always written, even when it equals "DELETE", because the element is not optional.
            output.encodeStringElement(serialDescriptor, 0, value.confirm);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ConfirmDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String confirm = null;
            int seen = 0;
            boolean reading = true;
            // Reads indices until -1. Index 0 stores the text and sets seen to 1, and any other
            // index raises UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    confirm = input.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new ConfirmDto(seen, confirm);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * The only code-side constructor, so an instance built here encodes as confirm "DELETE".
     */
    public ConfirmDto() {
        this.confirm = "DELETE";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality compares only the confirm string.
        return (obj instanceof ConfirmDto) && Intrinsics.areEqual(this.confirm, ((ConfirmDto) obj).confirm);
    }

    @Override
    public final int hashCode() {
        return this.confirm.hashCode();
    }

    @Override
    public final String toString() {
        return "ConfirmDto(confirm=" + this.confirm + ")";
    }
}
