package app.cybetra.api;

import ef.e_2;
import ge.l_2;
import jf.a0_2;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;
import lf.t_2;
import pd.c_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Token response: a token string plus the user it belongs to. Both keys are required.
 */
public final class TokenDto {
    public static final TokenDtoCompanion Companion = new TokenDtoCompanion();
    public final String token;

    public final UserDto user;

    // seen0 holds one bit per field that was present in the decoded input.
    public TokenDto(int seen0, String token, UserDto user) {
        // 3 = 1 + 2, so token and user must both have been present. Otherwise construction never
        // completes: throw null raises a NullPointerException even if the call before it returns.
        if (3 != (seen0 & 3)) {
            r0_2.f(seen0, 3, $serializer.INSTANCE.getDescriptor());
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
        if (!l_2.b(this.token, tokenDto.token)) {
            return false;
        }
        if (!l_2.b(this.user, tokenDto.user)) {
            return false;
        }
        return true;
    }

    /**
     * Reads token and user without null checks, relying on both required bits. equals compares the
     * same two fields.
     */
    public int hashCode() {
        int result = this.token.hashCode();
        return this.user.hashCode() + (result * 31);
    }

    public String toString() {
        return "TokenDto(token=" + this.token + ", user=" + this.user + ")";
    }

    @c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.TokenDto", INSTANCE, 2);
            pluginDescriptor.l("token", false);
            pluginDescriptor.l("user", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // user is decoded and encoded with UserDto's own serializer, so it nests as an object
            // rather than a string.
            return new KSerializer[]{e1_2.a, UserDto.$serializer.INSTANCE};
        }

        @Override
        public TokenDto deserialize(Decoder decoder) {
            l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            hf.a_2 composite = decoder.a(serialDescriptor);
            String token = null;
            int seen = 0;
            UserDto userDto = null;
            while (true) {
                // -1 ends the object, and a repeated key replaces the earlier value. The
                // constructor, not this loop, rejects a missing key.
                int index = composite.k(serialDescriptor);
                if (index != -1) {
                    switch (index) {
                        case 0:
                            token = composite.g(serialDescriptor, 0);
                            seen |= 1;
                            continue;
                        case 1:
                            userDto = (UserDto) composite.t(serialDescriptor, 1, UserDto.$serializer.INSTANCE, userDto);
                            seen |= 2;
                            continue;
                        default:
                            // Only indices 0 and 1 exist. Any other index throws before the
                            // closing call.
                            throw new e_2(index);
                    }
                } else {
                    composite.n(serialDescriptor);
                    return new TokenDto(seen, token, userDto);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, TokenDto tokenDto) {
            l_2.f(encoder, "encoder");
            l_2.f(tokenDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            t_2 composite = encoder.a(serialDescriptor);
            composite.z(serialDescriptor, 0, tokenDto.token);
            composite.y(serialDescriptor, 1, UserDto.$serializer.INSTANCE, tokenDto.user);
            composite.A(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (TokenDto) obj);
        }
    }
}
