package app.cybetra.core;

import app.geometry.CommonUtils;

import jf.a0_2;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lf.t_2;

/**
 * Represents a user session containing a token, email, and username.
 * @property token The session token.
 * @property email The user's email address.
 * @property username The user's username.
 */
public final class Session {
    /**
     * Shared companion; serializer() on it always returns the single $serializer INSTANCE.
     */
    public static final SessionCompanion Companion = new SessionCompanion();
    public final String email;
    public final String token;
    public final String username;

    /**
     * Constructor used by deserialize. Bit 1 of mask marks token as read, bit 2 email and bit 4
     * username. Token is required. Email and username fall back to empty strings when their bits
     * are clear.
     */
    public Session(int mask, String token, String email, String username) {
        // Without the token bit this constructor never returns normally. The throw still fires if
        // r0_2.f itself returns.
        if (1 != (mask & 1)) {
            r0_2.f(mask, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        } else {
            this.token = token;
            if ((mask & 2) == 0) {
                this.email = "";
            } else {
                this.email = email;
            }
            if ((mask & 4) == 0) {
                this.username = "";
            } else {
                this.username = username;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Session)) {
            return false;
        } else {
            Session session = (Session)other;
            if (!ge.l_2.b(this.token, session.token)) {
                return false;
            } else if (!ge.l_2.b(this.email, session.email)) {
                return false;
            } else {
                return ge.l_2.b(this.username, session.username);
            }
        }
    }

    @Override
    public int hashCode() {
        return this.username.hashCode() + CommonUtils.c(this.email, this.token.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "Session(token=" + this.token + ", email=" + this.email + ", username=" + this.username + ")";
    }

    /**
     * Sets all three fields exactly as given, with no defaults applied.
     */
    public Session(String token, String email, String username) {
        super();
        this.token = token;
        this.email = email;
        this.username = username;
    }

    @pd.c_2
    public static final class $serializer implements a0_2 {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            e1_2 stringSerializer = e1_2.a;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public Session deserialize(Decoder decoder) {
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            hf.a_2 input = decoder.a(desc);
            boolean reading = true;
            int mask = 0;
            String token = null;
            String email = null;
            String username = null;

            // Reads elements in whatever order the input gives until index -1. Any index outside
            // 0..2 throws. A repeated field keeps its last value, and OR-ing the same bit again
            // changes nothing.
            while(reading) {
                int index = input.k(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = input.g(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        email = input.g(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        username = input.g(desc, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new ef.e_2(index);
                }
            }

            input.n(desc);
            // mask tells the constructor which fields were present, so it can default or reject.
            return new Session(mask, token, email, username);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Session value) {
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(value, "value");
            SerialDescriptor desc = descriptor;
            t_2 output = encoder.a(desc);
            output.z(desc, 0, value.token);
            // Email and username are each written only when they differ from the empty default, or
            // when output.B(desc) is true. An omitted field decodes back to the same empty value.
            if (output.B(desc) || !ge.l_2.b(value.email, "")) {
                output.z(desc, 1, value.email);
            }

            if (output.B(desc) || !ge.l_2.b(value.username, "")) {
                output.z(desc, 2, value.username);
            }

            output.A(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Session)value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element order fixes the indices 0..2 used by deserialize, serialize and
            // childSerializers. Token is the only required element, matching the bit-1 check in
            // the constructor.
            t0_2 generatedDescriptor = new t0_2("app.cybetra.core.Session", instance, 3);
            generatedDescriptor.l("token", false);
            generatedDescriptor.l("email", true);
            generatedDescriptor.l("username", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
