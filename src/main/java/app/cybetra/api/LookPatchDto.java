/*
 * Carries a change to look settings in which appearance and privateMode are required and
 * brandTheme is optional and nullable, and converts it to and from kotlinx.serialization formats.
 * The $serializer decodes elements in any order, sets a bit per element found and passes the mask
 * to the mask-taking constructor. That constructor throws if either required bit is missing and
 * sets brandTheme to null when it is absent. The three-argument constructor builds a patch
 * directly in code. Encoding always writes the two required elements, and writes brandTheme only
 * when it is non-null or the format asks for defaults.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class LookPatchDto {
    public static final LookPatchDtoCompanion Companion = new LookPatchDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<LookPatchDto> serializer() { return (KSerializer<LookPatchDto>) (KSerializer) $serializer.INSTANCE; }
    public final String appearance;
    public final String brandTheme;
    public final boolean privateMode;

    /**
     * The required mask 5 covers bit 0 (appearance) and bit 2 (privateMode). For example,
     * appearance and brandTheme alone give seen = 3, and 3 & 5 is 1, not 5, so decoding fails with
     * privateMode reported missing.
     */
    public LookPatchDto(String appearance, int seen, boolean privateMode, String brandTheme) {
        if (5 != (seen & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 5, $serializer.INSTANCE.getDescriptor());
            // The preceding call always throws; this statement only closes the branch for Java.
            throw null;
        }
        this.appearance = appearance;
        if ((seen & 2) == 0) {
            this.brandTheme = null;
        } else {
            this.brandTheme = brandTheme;
        }
        // No bit test is needed here, because the required check above already proved bit 2 is
        // set.
        this.privateMode = privateMode;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookPatchDto)) {
            return false;
        }
        LookPatchDto lookPatchDto = (LookPatchDto) obj;
        if (!Intrinsics.areEqual(this.appearance, lookPatchDto.appearance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.brandTheme, lookPatchDto.brandTheme)) {
            return false;
        }
        return this.privateMode == lookPatchDto.privateMode;
    }

    public int hashCode() {
        // appearance is hashed directly, while a null brandTheme counts as 0. The two are combined
        // with factor 31, and the boolean hash is added after a second multiply by 31.
        int hashCode = this.appearance.hashCode() * 31;
        String brandTheme = this.brandTheme;
        return Boolean.hashCode(this.privateMode) + ((hashCode + (brandTheme == null ? 0 : brandTheme.hashCode())) * 31);
    }

    public String toString() {
        return new StringBuilder("LookPatchDto(appearance=").append(this.appearance).append(", brandTheme=").append(this.brandTheme).append(", privateMode=")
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
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.LookPatchDto", instance, 3);
            // Indices 0 and 2 are required (false) and index 1 is optional, matching the mask 5
            // the constructor checks.
            pluginGeneratedSerialDescriptor.addElement("appearance", false);
            pluginGeneratedSerialDescriptor.addElement("brandTheme", true);
            pluginGeneratedSerialDescriptor.addElement("privateMode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE};
        }

        public LookPatchDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String appearance = null;
            boolean reading = true;
            String brandTheme = null;
            boolean privateMode = false;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    appearance = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    // Read as a nullable element, so an explicit null sets bit 1 and keeps
                    // brandTheme null.
                    brandTheme = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, brandTheme);
                    seen |= 2;
                } else if (decodeElementIndex == 2) {
                    privateMode = beginStructure.decodeBooleanElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            return new LookPatchDto(appearance, seen, privateMode, brandTheme);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, LookPatchDto lookPatchDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            String appearance = lookPatchDto.appearance;
            String brandTheme = lookPatchDto.brandTheme;
            beginStructure.encodeStringElement(serialDescriptor, 0, appearance);
            // brandTheme is omitted when null unless the format encodes defaults, and an omitted
            // brandTheme decodes back to null.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || brandTheme != null) {
                beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, brandTheme);
            }
            // privateMode is written even when false, because it is required and has no default.
            beginStructure.encodeBooleanElement(serialDescriptor, 2, lookPatchDto.privateMode);
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (LookPatchDto) value);
        }
    }

    /**
     * Builds a patch directly from all three values, without the mask check used when decoding.
     */
    public LookPatchDto(String appearance, String brandTheme, boolean privateMode) {
        this.appearance = appearance;
        this.brandTheme = brandTheme;
        this.privateMode = privateMode;
    }
}
