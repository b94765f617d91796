/*
 * Holds an email and password pair and maps it to and from kotlinx.serialization formats, with
 * both elements required. The nested $serializer reads elements in any order, marks each one found
 * in a two-bit seen mask and passes the mask to the mask-taking constructor, which throws when
 * either bit is missing. The two-argument constructor builds instances directly, with no mask
 * check. Encoding always writes both strings, since neither has a default.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LoginDto {
    public static final LoginDtoCompanion Companion = new LoginDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<LoginDto> serializer() { return (KSerializer<LoginDto>) (KSerializer) $serializer.INSTANCE; }
    public final String email;
    public final String password;

    /**
     * Bit 0 marks email and bit 1 password, and both must be set. With only email present, seen is
     * 1, and 1 & 3 is 1, not 3, so the missing-field exception reports the unset field using the
     * descriptor.
     */
    public LoginDto(String email, int seen, String password) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this statement only ends the branch for
            // the Java compiler.
            throw null;
        }
        this.email = email;
        this.password = password;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginDto)) {
            return false;
        }
        LoginDto loginDto = (LoginDto) obj;
        if (!Intrinsics.areEqual(this.email, loginDto.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginDto.password)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the email hash by 31 and adds the password hash, using the two fields equals
        // compares.
        return this.password.hashCode() + (this.email.hashCode() * 31);
    }

    public String toString() {
        return "LoginDto(email=" + this.email + ", password=" + this.password + ")";
    }

    /**
     * Builds an instance directly from both values, without the seen-mask check the decoding
     * constructor performs.
     */
    public LoginDto(String email, String password) {
        this.email = email;
        this.password = password;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final int $stable = 8;
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.LoginDto", instance, 2);
            // Both elements are registered as required (false), in the index order 0 then 1 that
            // deserialize and serialize rely on.
            pluginGeneratedSerialDescriptor.addElement("email", false);
            pluginGeneratedSerialDescriptor.addElement("password", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public LoginDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            String email = null;
            String password = null;
            int seen = 0;
            boolean reading = true;
            // Reads until decodeElementIndex returns -1, accepting the two elements in either
            // order.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    email = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    password = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // An index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The required-field check happens inside the constructor, based on the accumulated
            // mask.
            return new LoginDto(email, seen, password);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, LoginDto loginDto) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Both strings are always written, in descriptor order.
            beginStructure.encodeStringElement(serialDescriptor, 0, loginDto.email);
            beginStructure.encodeStringElement(serialDescriptor, 1, loginDto.password);
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LoginDto) value);
        }
    }
}
