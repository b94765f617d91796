package app.cybetra.api;

import a.a_2;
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
 * User profile in which both fields are optional. An empty object decodes to a UserDto whose email
 * and username are both null.
 */
public final class UserDto {
    public static final UserDtoCompanion Companion = new UserDtoCompanion();
    public final String email;

    public final String username;

    // seen0 holds one bit per field that was present in the decoded input.
    public UserDto(String email, int seen0, String username) {
        // There are no required bits here: seen0 only decides which fields keep their passed
        // value. The argument order is (email, seen0, username), unlike the other DTOs, where the
        // mask comes first.
        if ((seen0 & 1) == 0) {
            this.email = null;
        } else {
            this.email = email;
        }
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
        if (!l_2.b(this.email, userDto.email)) {
            return false;
        }
        if (!l_2.b(this.username, userDto.username)) {
            return false;
        }
        return true;
    }

    /**
     * A null field adds 0, so two users with both fields null hash to 0 and are equal.
     */
    public int hashCode() {
        String email = this.email;
        int result = email == null ? 0 : email.hashCode();
        String username = this.username;
        return (result * 31) + (username != null ? username.hashCode() : 0);
    }

    public String toString() {
        return u.s_2.c("UserDto(email=", this.email, ", username=", this.username, ")");
    }

    @c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            t0_2 pluginDescriptor = new t0_2("app.cybetra.api.UserDto", INSTANCE, 2);
            // Both keys are optional. Index 0 is email with bit 1, and index 1 is username with
            // bit 2.
            pluginDescriptor.l("email", true);
            pluginDescriptor.l("username", true);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            e1_2 stringSerializer = e1_2.a;
            return new KSerializer[]{a_2.y(stringSerializer), a_2.y(stringSerializer)};
        }

        @Override
        public UserDto deserialize(Decoder decoder) {
            l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            hf.a_2 composite = decoder.a(serialDescriptor);
            int seen = 0;
            String username = null;
            String email = null;
            while (true) {
                int index = composite.k(serialDescriptor);
                // -1 ends the object. The email value is passed before seen to match the
                // constructor's unusual argument order.
                if (index == -1) {
                    composite.n(serialDescriptor);
                    return new UserDto(email, seen, username);
                } else if (index == 0) {
                    email = (String) composite.o(serialDescriptor, 0, e1_2.a, email);
                    seen |= 1;
                } else if (index == 1) {
                    username = (String) composite.o(serialDescriptor, 1, e1_2.a, username);
                    seen |= 2;
                } else {
                    throw new e_2(index);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, UserDto userDto) {
            l_2.f(encoder, "encoder");
            l_2.f(userDto, "value");
            String username = userDto.username;
            String email = userDto.email;
            SerialDescriptor serialDescriptor = getDescriptor();
            t_2 composite = encoder.a(serialDescriptor);
            // A null field is written only when the check on the descriptor passes. Otherwise its
            // key is omitted, and it decodes back to null.
            if (composite.B(serialDescriptor) || email != null) {
                composite.x(serialDescriptor, 0, e1_2.a, email);
            }
            if (composite.B(serialDescriptor) || username != null) {
                composite.x(serialDescriptor, 1, e1_2.a, username);
            }
            composite.A(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UserDto) obj);
        }
    }
}
