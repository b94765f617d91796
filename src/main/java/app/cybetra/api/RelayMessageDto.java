/*
 * Describes one relayed message with four strings, messageId, kind, ideaId and agent, plus the
 * kotlinx.serialization serializer for it. messageId travels under the serial name "id", so the
 * Java field name and the wire key differ. messageId and kind must be present. ideaId falls back
 * to the empty string and agent to null when absent, and agent may also arrive as an explicit
 * null. Decoding builds a presence bitmask that the bitmask constructor checks and uses to pick
 * defaults, and encoding skips both optional fields when they hold those defaults.
 */
package app.cybetra.api;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class RelayMessageDto {

    public static final RelayMessageDtoCompanion Companion = new RelayMessageDtoCompanion();
    public final String messageId;
    public final String kind;
    public final String ideaId;
    /**
     * The only field that may be null, both by default and from an explicit null in the input.
     */
    public final String agent;

    // Used by the serializer; seen holds one bit per field read from the input.
    public RelayMessageDto(int seen, String messageId, String kind, String ideaId, String agent) {
        // Mask 3 covers bit 1 (id) and bit 2 (kind). Example: input with only id and agent gives
        // seen 9, and 9 & 3 = 1, so the helper throws reporting kind as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.messageId = messageId;
        this.kind = kind;
        // Example: seen 3 yields ideaId "" and agent null, while seen 15 keeps all four decoded
        // values.
        if ((seen & 4) == 0) {
            this.ideaId = "";
        } else {
            this.ideaId = ideaId;
        }
        if ((seen & 8) == 0) {
            this.agent = null;
        } else {
            this.agent = agent;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.RelayMessageDto", serializer, 4);
            // The accepted and written key is "id" even though the field is messageId; changing
            // this string changes the wire format.
            desc.addElement("id", false);
            desc.addElement("kind", false);
            // ideaId and agent are marked optional, matching the defaults filled in by the bitmask
            // constructor.
            desc.addElement("ideaId", true);
            desc.addElement("agent", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Only the last entry is wrapped as nullable: ideaId has a non-null default, while
            // agent accepts null.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final RelayMessageDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String messageId = null;
            String kind = null;
            String ideaId = null;
            String agent = null;
            while (reading) {
                // Each recognised index sets its own bit, so elements may come in any order; a
                // repeated element overwrites the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    messageId = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    kind = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    ideaId = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices above 3 are unknown to this descriptor and rejected.
                        throw new UnknownFieldException(index);
                    }
                    // The nullable decode accepts an explicit null and still sets bit 8, so a
                    // present null and an absent agent both end as null.
                    agent = (String) input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, agent);
                    seen |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments follow descriptor order, after the accumulated bits.
            return new RelayMessageDto(seen, messageId, kind, ideaId, agent);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RelayMessageDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.messageId);
            output.encodeStringElement(serialDescriptor, 1, value.kind);
            // Optional fields are written only when they differ from their defaults, unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.ideaId, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.ideaId);
            }
            // When defaults are not requested, a null agent is left out rather than written as an
            // explicit null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.agent != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.agent);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a RelayMessageDto fails with ClassCastException.
            serialize(encoder, (RelayMessageDto) value);
        }
    }
}
