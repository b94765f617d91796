/*
 * Models one thread message as six string fields and carries its own kotlinx.serialization
 * serializer. Decoding runs through $serializer.deserialize. It records each key it reads as a bit
 * in a mask, then passes the values and the mask to the mask-checking constructor. That
 * constructor enforces the mandatory keys and nulls out optional ones that never arrived. Encoding
 * walks the same descriptor indices in the same order. It always writes the three required strings
 * and skips null optional ones unless the format wants defaults. Each field's descriptor index,
 * its mask bit (1 << index) and its position in childSerializers must stay aligned.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.StringSerializer;

public final class ThreadMessageDto {
    public static final ThreadMessageDtoCompanion Companion = new ThreadMessageDtoCompanion();
    /**
     * Required; tracked by mask bit 1 and always written on encode.
     */
    public final String id;

    /**
     * Serialized under the key "from", not "sender"; required, mask bit 2.
     */
    public final String sender;

    /**
     * Optional; null when the key was absent or explicitly null in the input (mask bit 4).
     */
    public final String agent;

    /**
     * Required; mask bit 8.
     */
    public final String body;

    /**
     * Optional; mask bit 16.
     */
    public final String receipt;

    /**
     * Optional; mask bit 32.
     */
    public final String createdAt;

    // seen0 holds one bit per field that was present in the decoded input.
    public ThreadMessageDto(int seen0, String id, String sender, String agent, String body, String receipt, String createdAt) {
        // Mask 11 is bits 1, 2 and 8, standing for id, from and body. Example: seen0 = 9 (id and
        // body only) gives 9 & 11 = 9, which is not 11, so from is reported missing. seen0 = 11 or
        // 63 passes.
        if (11 != (seen0 & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 11, $serializer.INSTANCE.getDescriptor());
            // The helper always throws, so this statement is never reached; it only ends the
            // branch for the compiler.
            throw null;
        }
        this.id = id;
        this.sender = sender;
        // When an optional key never arrived, the argument carries no meaning, so the field is set
        // to null explicitly rather than copied.
        if ((seen0 & 4) == 0) {
            this.agent = null;
        } else {
            this.agent = agent;
        }
        this.body = body;
        if ((seen0 & 16) == 0) {
            this.receipt = null;
        } else {
            this.receipt = receipt;
        }
        if ((seen0 & 32) == 0) {
            this.createdAt = null;
        } else {
            this.createdAt = createdAt;
        }
    }

    /**
     * Compares all six fields with null-safe equality, so two messages that differ only in receipt
     * or createdAt are unequal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadMessageDto)) {
            return false;
        }
        ThreadMessageDto threadMessageDto = (ThreadMessageDto) obj;
        if (!Intrinsics.areEqual(this.id, threadMessageDto.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, threadMessageDto.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.agent, threadMessageDto.agent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, threadMessageDto.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.receipt, threadMessageDto.receipt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, threadMessageDto.createdAt)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31. id, sender and body are
        // dereferenced directly, so they must be non-null, while each optional field adds 0 when
        // null.
        int result = this.id.hashCode() * 31;
        int result2 = (result + this.sender.hashCode()) * 31;
        String agent = this.agent;
        int result3 = (((result2 + (agent == null ? 0 : agent.hashCode())) * 31) + this.body.hashCode()) * 31;
        String receipt = this.receipt;
        int result4 = (result3 + (receipt == null ? 0 : receipt.hashCode())) * 31;
        String createdAt = this.createdAt;
        return result4 + (createdAt != null ? createdAt.hashCode() : 0);
    }

    public String toString() {
        // Labels sender as "from" to match its serial name.
        StringBuilder sb = new StringBuilder("ThreadMessageDto(id=").append(this.id).append(", from=").append(this.sender).append(", agent=");
        sb.append(this.agent).append(", body=").append(this.body).append(", receipt=");
        return sb.append(this.receipt).append(", createdAt=").append(this.createdAt).append(")").toString();
    }

    /**
     * Serializer singleton. The descriptor index order here (0 id through 5 createdAt) is what the
     * deserialize switch, the mask bits and childSerializers all depend on.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // The count 6 must match the addElement calls below. The boolean on each element marks
            // whether that key may be absent from input.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.ThreadMessageDto", INSTANCE, 6);
            pluginDescriptor.addElement("id", false);
            pluginDescriptor.addElement("from", false);
            pluginDescriptor.addElement("agent", true);
            pluginDescriptor.addElement("body", false);
            pluginDescriptor.addElement("receipt", true);
            pluginDescriptor.addElement("createdAt", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * Returns one serializer per descriptor index, in the same order. The optional fields get
         * nullable string serializers so that an explicit null decodes.
         */
        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Reads keys in whatever order the input supplies them until decodeElementIndex returns
         * -1, ORing each index's bit into seen. A key repeated in the input overwrites the earlier
         * value. Any index outside 0 to 5 throws UnknownFieldException. Checking for required
         * fields is left to the constructor, which receives seen.
         */
        @Override
        public ThreadMessageDto deserialize(Decoder decoder) {
            String decoded;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String id = null;
            int seen = 0;
            boolean reading = true;
            String sender = null;
            String agent = null;
            String body = null;
            String receipt = null;
            String createdAt = null;
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        sender = composite.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        // Passes the current value as the previous one so the decoder can merge it
                        // or replace it.
                        agent = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, agent);
                        seen |= 4;
                        continue;
                    case 3:
                        body = composite.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        receipt = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, receipt);
                        seen |= 16;
                        continue;
                    case 5:
                        decoded = (String) composite.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, createdAt);
                        seen |= 32;
                        createdAt = decoded;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // Closes the structure opened by beginStructure before the object is built.
            composite.endStructure(serialDescriptor);
            return new ThreadMessageDto(seen, id, sender, agent, body, receipt, createdAt);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes the fields in descriptor order. Required strings are always emitted. Each
         * optional one is written only when it is non-null or the format asks for defaults, so a
         * message with a null agent normally has no agent key at all.
         */
        public void serialize(Encoder encoder, ThreadMessageDto threadMessageDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(threadMessageDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            String createdAt = threadMessageDto.createdAt;
            String receipt = threadMessageDto.receipt;
            String agent = threadMessageDto.agent;
            composite.encodeStringElement(serialDescriptor, 0, threadMessageDto.id);
            composite.encodeStringElement(serialDescriptor, 1, threadMessageDto.sender);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || agent != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, agent);
            }
            composite.encodeStringElement(serialDescriptor, 3, threadMessageDto.body);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || receipt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, receipt);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || createdAt != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, createdAt);
            }
            composite.endStructure(serialDescriptor);
        }

        /**
         * The type is not generic, so there are no type-argument serializers.
         */
        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface; an argument that is not a ThreadMessageDto fails the
         * cast with ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ThreadMessageDto) obj);
        }
    }
}
