/*
 * Pairs a token string with a nested UserDto and serializes both through kotlinx.serialization.
 * Deserialize collects the two keys into a presence mask and hands the user object to UserDto's
 * own serializer. The mask-checking constructor then rejects input that lacks either key.
 * Serialize always writes both fields in descriptor order.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class TokenDto {
    public static final TokenDtoCompanion Companion = new TokenDtoCompanion();
    /**
     * Typed accessor for the shared serializer; the double cast only changes the static generic
     * type.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<TokenDto> serializer() { return (KSerializer<TokenDto>) (KSerializer) $serializer.INSTANCE; }
    public final String token;

    public final UserDto user;

    // seen0 holds one bit per field that was present in the decoded input.
    public TokenDto(int seen0, String token, UserDto user) {
        // Mask 3 covers token (bit 1) and user (bit 2). Example: seen0 = 1 gives 1 & 3 = 1, so
        // user is reported missing; an empty input (0) fails the same way.
        if (3 != (seen0 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 3, $serializer.INSTANCE.getDescriptor());
            // The helper always throws; this statement only closes the branch for the compiler.
            throw null;
        }
        this.token = token;
        this.user = user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenDto)) {
            return false;
        }
        TokenDto tokenDto = (TokenDto) obj;
        if (!Intrinsics.areEqual(this.token, tokenDto.token)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, tokenDto.user)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Computes token's hash times 31 plus user's hash. Both fields are dereferenced without
        // null checks, so both must be non-null.
        int result = this.token.hashCode();
        return this.user.hashCode() + (result * 31);
    }

    public String toString() {
        return "TokenDto(token=" + this.token + ", user=" + this.user + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // Two elements at indices 0 and 1, and neither is optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.TokenDto", INSTANCE, 2);
            pluginDescriptor.addElement("token", false);
            pluginDescriptor.addElement("user", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        /**
         * Index 1 uses UserDto's serializer, matching the nested decode and encode calls below.
         */
        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, UserDto.$serializer.INSTANCE};
        }

        /**
         * Loops until decodeElementIndex returns -1, then closes the structure and builds the
         * object. Missing keys are caught by the constructor, not by this loop. Any index other
         * than 0 or 1 throws UnknownFieldException.
         */
        @Override
        public TokenDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String token = null;
            int seen = 0;
            UserDto userDto = null;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            token = composite.decodeStringElement(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            // Passes the previous user so the decoder can merge or replace it when
                            // the key repeats.
                            userDto = (UserDto) composite.decodeSerializableElement(serialDescriptor, 1, UserDto.$serializer.INSTANCE, userDto);
                            seen |= 2;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }
                } else {
                    composite.endStructure(serialDescriptor);
                    return new TokenDto(seen, token, userDto);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes both elements unconditionally because neither is optional.
         */
        public void serialize(Encoder encoder, TokenDto tokenDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(tokenDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, tokenDto.token);
            composite.encodeSerializableElement(serialDescriptor, 1, UserDto.$serializer.INSTANCE, tokenDto.user);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface; a wrong argument type fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TokenDto) obj);
        }
    }
}
