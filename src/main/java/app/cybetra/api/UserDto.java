/*
 * Holds an optional email and username and serializes them with kotlinx.serialization. Neither key
 * is required. Deserialize records which keys appeared in a two-bit mask, and the constructor
 * keeps a value only when its bit is set, otherwise null. Serialize omits null fields unless the
 * format forces defaults, so a user with both fields null encodes as an empty structure. TokenDto
 * embeds this type through the same serializer.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UserDto {
    public static final UserDtoCompanion Companion = new UserDtoCompanion();
    public final String email;

    public final String username;

    // seen0 holds one bit per field that was present in the decoded input.
    public UserDto(String email, int seen0, String username) {
        // There is no missing-field check here, so seen0 = 0 gives a user with both fields null.
        // The mask sits between email and username in the argument list, and deserialize passes
        // them in that order.
        if ((seen0 & 1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
        // Bit 2 stands for username; when it is clear, the argument is ignored.
        if ((seen0 & 2) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserDto)) {
            return false;
        }
        UserDto userDto = (UserDto) obj;
        if (!Intrinsics.areEqual(this.email, userDto.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, userDto.username)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String email = this.email;
        // Both fields are nullable, so each adds 0 when null. For example, a user with both fields
        // null hashes to 0 * 31 + 0 = 0.
        int result = email == null ? 0 : email.hashCode();
        String username = this.username;
        return (result * 31) + (username != null ? username.hashCode() : 0);
    }

    public String toString() {
        return "UserDto(email=" + this.email + ", username=" + this.username + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // true marks both elements optional, which is why decoding accepts an empty object.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.UserDto", INSTANCE, 2);
            pluginDescriptor.addElement("email", true);
            pluginDescriptor.addElement("username", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // Both children are nullable string serializers, so an explicit null decodes as null.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        /**
         * Stops at -1 and builds the object with email, mask and username in the constructor's
         * argument order. Any other index outside 0 and 1 throws UnknownFieldException.
         */
        @Override
        public UserDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String username = null;
            String email = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    composite.endStructure(serialDescriptor);
                    return new UserDto(email, seen, username);
                } else if (index == 0) {
                    // Passes the previous value so the decoder can merge or replace it when the
                    // key repeats.
                    email = (String) composite.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, email);
                    seen |= 1;
                } else if (index == 1) {
                    username = (String) composite.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, username);
                    seen |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Reads both fields before opening the structure. Each is written only when it is non-null
         * or the format asks for default values.
         */
        public void serialize(Encoder encoder, UserDto userDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(userDto, "value");
            String username = userDto.username;
            String email = userDto.email;
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || email != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, email);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || username != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, username);
            }
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface; a non-UserDto argument fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UserDto) obj);
        }
    }
}
