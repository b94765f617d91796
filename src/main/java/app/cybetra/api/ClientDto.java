/*
 * Wraps a single required string, client, and supplies its kotlinx serialization support. The
 * nested $serializer writes and reads that one element at index 0. deserialize records in a
 * one-bit mask whether the element arrived and passes the mask to the mask-taking constructor,
 * which rejects input without it. The one-argument constructor builds instances in code and
 * refuses a null client. equals, hashCode and toString depend only on that field.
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

public final class ClientDto {
    public static final ClientDtoCompanion Companion = new ClientDtoCompanion();
    /**
     * Returns the shared $serializer singleton through a raw-type cast.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<ClientDto> serializer() { return (KSerializer<ClientDto>) (KSerializer) $serializer.INSTANCE; }

    /**
     * hashCode calls this field's hashCode directly.
     */
    public final String client;

    // Bit 0 of seen is set when "client" was present in the decoded input.
    public ClientDto(int seen, String client) {
        // seen is 0 only when the input had no client element, which raises the missing-field
        // error; the throw that follows keeps the branch from falling through.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.client = client;
    }

    public static final class $serializer implements GeneratedSerializer<ClientDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.ClientDto", INSTANCE, 1);
            // false marks client as required, matching the bit check in the constructor.
            generatedDescriptor.addElement("client", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ClientDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Always written, since there is no default to skip.
            output.encodeStringElement(serialDescriptor, 0, value.client);
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final ClientDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String client = null;
            int seen = 0;
            boolean reading = true;
            // Reads indices until -1. Index 0 stores the value and sets seen to 1, a repeated
            // client overwrites it, and any other index raises UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    throw new UnknownFieldException(index);
                } else {
                    client = input.decodeStringElement(serialDescriptor, 0);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            return new ClientDto(seen, client);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    /**
     * Builds an instance in code; a null client fails the not-null check before the field is set.
     */
    public ClientDto(String client) {
        Intrinsics.checkNotNullParameter(client, "client");
        this.client = client;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal exactly when their client strings are equal.
        return (obj instanceof ClientDto) && Intrinsics.areEqual(this.client, ((ClientDto) obj).client);
    }

    @Override
    public final int hashCode() {
        return this.client.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientDto(client=" + this.client + ")";
    }
}
