/*
 * Holds a session's token, email and username and converts it to and from kotlinx.serialization
 * structures through the nested $serializer singleton. deserialize accepts elements in any order
 * and records each one it reads as a bit in a mask. The masked constructor then fails when the
 * token is absent and puts an empty string in place of a missing email or username. serialize
 * always writes the token and skips an empty email or username unless the encoder asks for
 * defaults, so a decoded copy equals the original. equals, hashCode and toString all cover the
 * same three fields.
 */
package app.cybetra.core;

import app.geometry.CommonUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Represents a user session containing a token, email, and username.
 * @property token The session token.
 * @property email The user's email address.
 * @property username The user's username.
 */
public final class Session {
    public static final SessionCompanion Companion = new SessionCompanion();
    /**
     * Returns the same INSTANCE as Companion.serializer(), only cast to a typed
     * KSerializer<Session>.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<Session> serializer() { return (KSerializer<Session>) (KSerializer) $serializer.INSTANCE; }
    public final String email;
    public final String token;
    public final String username;

    /**
     * Constructor used by deserialize. Bit 1 marks token, bit 2 marks email and bit 4 marks
     * username. For example, mask 5 (token and username read) stores an empty email.
     */
    public Session(int mask, String token, String email, String username) {
        // Without the token bit this constructor never returns normally. The throw still fires if
        // PluginExceptionsKt.throwMissingFieldException itself returns.
        if (1 != (mask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 1, $serializer.INSTANCE.getDescriptor());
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
            // Fields are compared in the order token, email, username. Intrinsics.areEqual treats
            // two nulls as equal and otherwise calls equals.
            if (!Intrinsics.areEqual(this.token, session.token)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, session.email)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.username, session.username);
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal sessions produce equal hashes. username
        // and token are dereferenced directly, so a null in either makes this throw
        // NullPointerException.
        return this.username.hashCode() + CommonUtils.hashCombineString(this.email, this.token.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        return "Session(token=" + this.token + ", email=" + this.email + ", username=" + this.username + ")";
    }

    /**
     * Stores the arguments exactly as given. Unlike the masked constructor it applies no defaults
     * and no presence check.
     */
    public Session(String token, String email, String username) {
        super();
        this.token = token;
        this.email = email;
        this.username = username;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            // There is one StringSerializer per element, in descriptor order: token, email,
            // username.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public Session deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            String token = null;
            String email = null;
            String username = null;

            while(reading) {
                // decodeElementIndex yields the index of the next element present, or -1 when the
                // structure ends. Any index above 2 is rejected below as an unknown field.
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        token = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        email = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        username = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // The mask tells the constructor which of the still-null locals were actually read.
            // This lets it supply defaults or fail on a missing token.
            return new Session(mask, token, email, username);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Session value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The token has no default, so it is written unconditionally.
            output.encodeStringElement(desc, 0, value.token);
            // Email and username are each written only when they differ from the empty default, or
            // when output.shouldEncodeElementDefault(desc, 1) is true. An omitted field decodes back to the same empty value.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.email, "")) {
                output.encodeStringElement(desc, 1, value.email);
            }

            if (output.shouldEncodeElementDefault(desc, 2) || !Intrinsics.areEqual(value.username, "")) {
                output.encodeStringElement(desc, 2, value.username);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Session)value);
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element order here fixes the indices used by deserialize and serialize. The
            // addElement flag marks token as required and email and username as optional, matching
            // the constructor's defaults.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.Session", instance, 3);
            generatedDescriptor.addElement("token", false);
            generatedDescriptor.addElement("email", true);
            generatedDescriptor.addElement("username", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
