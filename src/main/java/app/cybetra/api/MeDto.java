/*
 * Wraps a single required UserDto under the element name user and converts it to and from
 * kotlinx.serialization formats. The $serializer delegates the nested object to UserDto's own
 * serializer in both directions and records whether the element appeared. The constructor throws
 * when the element did not appear.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MeDto {
    public static final MeDtoCompanion Companion = new MeDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<MeDto> serializer() { return (KSerializer<MeDto>) (KSerializer) $serializer.INSTANCE; }
    public final UserDto user;

    /**
     * Only bit 0 exists. seen stays 0 when user never appears, so 1 & 0 fails the check and
     * decoding reports user as missing.
     */
    public MeDto(int seen, UserDto userDto) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.user = userDto;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeDto)) {
            return false;
        }
        // Equality and hashing both rest on UserDto's own equals and hashCode.
        return Intrinsics.areEqual(this.user, ((MeDto) obj).user);
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "MeDto(user=" + this.user + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.MeDto", instance, 1);
            pluginGeneratedSerialDescriptor.addElement("user", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // UserDto's serializer is listed as the child, so the format sees its nested
            // descriptor.
            return new KSerializer[]{UserDto.$serializer.INSTANCE};
        }

        public MeDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            UserDto userDto = null;
            boolean reading = true;
            // Loops until decodeElementIndex returns -1; any index other than 0 aborts decoding.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Any user decoded from an earlier occurrence is passed as the previous value.
                    userDto = (UserDto) beginStructure.decodeSerializableElement(serialDescriptor, 0, UserDto.$serializer.INSTANCE, userDto);
                    // Assigning 1 rather than OR-ing gives the same mask, because there is only
                    // one element.
                    seen = 1;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new MeDto(seen, userDto);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, MeDto meDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // user is always written, since the element has no default.
            beginStructure.encodeSerializableElement(serialDescriptor, 0, UserDto.$serializer.INSTANCE, meDto.user);
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MeDto) value);
        }
    }
}
