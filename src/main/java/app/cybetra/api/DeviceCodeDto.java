/*
 * A single required deviceCode string with value equality, converted through kotlinx.serialization
 * by the $serializer singleton that serializer() returns. Decoding accepts only element index 0,
 * marks it in a one-bit mask and passes the mask to the int-taking constructor, which throws when
 * deviceCode never appeared. The one-argument constructor builds instances directly and rejects a
 * null code. Encoding always writes deviceCode, since it has no default to skip.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class DeviceCodeDto {
    public static final DeviceCodeDtoCompanion Companion = new DeviceCodeDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<DeviceCodeDto> serializer() { return (KSerializer<DeviceCodeDto>) (KSerializer) $serializer.INSTANCE; }
    public final String deviceCode;

    // Bit 0 of i is set when deviceCode was present in the decoded input.
    public DeviceCodeDto(int i, String deviceCode) {
        // With a single element the mask is either 0 or 1. A mask of 0 means the input lacked
        // deviceCode, and the helper below throws a missing-field exception for it.
        if (1 == (i & 1)) {
            this.deviceCode = deviceCode;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeviceCodeDto)) return false;
        // Equality, hashCode and toString depend on deviceCode alone, so two instances with the
        // same code are interchangeable, for example as map keys.
        if (!Intrinsics.areEqual(this.deviceCode, ((DeviceCodeDto) other).deviceCode)) return false;
        return true;
    }

    public final int hashCode() {
        return this.deviceCode.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceCodeDto(deviceCode=");
        sb.append(this.deviceCode);
        sb.append(")");
        return sb.toString();
    }

    public DeviceCodeDto(String deviceCode) {
        // Null is rejected up front because hashCode dereferences deviceCode without a check.
        Intrinsics.checkNotNullParameter(deviceCode, "deviceCode");
        this.deviceCode = deviceCode;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer deviceCodeDtoSerializer = new $serializer();
            INSTANCE = deviceCodeDtoSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.DeviceCodeDto", deviceCodeDtoSerializer, 1);
            // The flag false marks deviceCode as required, which is the rule the mask check in the
            // constructor enforces.
            pluginGeneratedSerialDescriptor.addElement("deviceCode", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public final DeviceCodeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int i = 0;
            String str = null;
            boolean decodeStringElement = true;
            while (decodeStringElement) {
                // Indices arrive until -1. Any index other than 0 throws UnknownFieldException,
                // and a repeated index 0 overwrites the earlier value.
                int decodeCollectionSize = beginStructure.decodeElementIndex(descriptor2);
                if (decodeCollectionSize == -1) {
                    decodeStringElement = false;
                } else if (decodeCollectionSize != 0) {
                    throw new UnknownFieldException(decodeCollectionSize);
                } else {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    // A plain assignment is enough because 1 is the only bit this mask can carry.
                    i = 1;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new DeviceCodeDto(i, str);
        }

        public final void serialize(Encoder encoder, DeviceCodeDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            // Always written, since the element is required and has no default.
            beginStructure.encodeStringElement(descriptor2, 0, value.deviceCode);
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (DeviceCodeDto) o);
        }
    }
}
