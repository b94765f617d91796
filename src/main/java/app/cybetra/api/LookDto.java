/*
 * Describes a look setting made of two nullable strings and a boolean flag, all optional, and
 * converts it to and from kotlinx.serialization formats. The $serializer decodes elements in any
 * order into locals, sets one bit per element found and passes the mask to the constructor. The
 * constructor replaces each absent element with its default of null or false, and since no element
 * is required, no missing-field check runs. Encoding omits any element still at its default unless
 * the format asks for defaults, so a round trip restores the same values.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LookDto {
    public static final LookDtoCompanion Companion = new LookDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<LookDto> serializer() { return (KSerializer<LookDto>) (KSerializer) $serializer.INSTANCE; }
    public final String appearance;
    public final String brandTheme;
    public final boolean privateMode;

    /**
     * Bit 0 marks brandTheme, bit 1 appearance and bit 2 privateMode. With seen = 2, only
     * appearance is kept; brandTheme becomes null and privateMode false, whatever values were
     * passed for them.
     */
    public LookDto(String brandTheme, int seen, boolean privateMode, String appearance) {
        this.brandTheme = (seen & 1) == 0 ? null : brandTheme;
        this.appearance = (seen & 2) == 0 ? null : appearance;
        this.privateMode = (seen & 4) == 0 ? false : privateMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookDto)) {
            return false;
        }
        LookDto lookDto = (LookDto) obj;
        if (!Intrinsics.areEqual(this.brandTheme, lookDto.brandTheme)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appearance, lookDto.appearance)) {
            return false;
        }
        return this.privateMode == lookDto.privateMode;
    }

    /**
     * Null strings count as 0. The result is (brandTheme hash * 31 + appearance hash) * 31 plus
     * the boolean hash, over the same fields equals compares.
     */
    public int hashCode() {
        String brandTheme = this.brandTheme;
        int i = 0;
        int hashCode = (brandTheme == null ? 0 : brandTheme.hashCode()) * 31;
        String appearance = this.appearance;
        if (appearance != null) {
            i = appearance.hashCode();
        }
        return Boolean.hashCode(this.privateMode) + ((hashCode + i) * 31);
    }

    public String toString() {
        return new StringBuilder("LookDto(brandTheme=").append(this.brandTheme).append(", appearance=").append(this.appearance).append(", privateMode=")
                .append(this.privateMode).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.LookDto", instance, 3);
            // All three elements are marked optional, matching the constructor's lack of a
            // required check.
            pluginGeneratedSerialDescriptor.addElement("brandTheme", true);
            pluginGeneratedSerialDescriptor.addElement("appearance", true);
            pluginGeneratedSerialDescriptor.addElement("privateMode", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Both string children use the nullable wrapper, so formats accept an explicit null
            // for them.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        public LookDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String brandTheme = null;
            boolean privateMode = false;
            boolean reading = true;
            String appearance = null;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    // Read as a nullable element, so an explicit null still sets the bit but
                    // stores null, which ends the same as leaving the element out.
                    brandTheme = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, brandTheme);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    appearance = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, appearance);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    privateMode = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The constructor applies the defaults for any bit left unset.
            return new LookDto(brandTheme, seen, privateMode, appearance);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Each element is written only if the format encodes defaults or the value differs from
         * its default.
         */
        public void serialize(Encoder encoder, LookDto lookDto) {
            boolean privateMode = lookDto.privateMode;
            String appearance = lookDto.appearance;
            String brandTheme = lookDto.brandTheme;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // brandTheme is written only when non-null or when defaults are requested.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || brandTheme != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, brandTheme);
            }
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || appearance != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, appearance);
            }
            // privateMode is written only when true, since false is its default and decodes back
            // the same way.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || privateMode) {
                beginStructure.encodeBooleanElement(serialDescriptor, 2, privateMode);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge; a value that is not a LookDto fails the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LookDto) value);
        }
    }
}
