/*
 * A four-string record (deviceId, name, agent, label) that is converted to and from any
 * kotlinx.serialization format through the nested $serializer singleton. Decoding walks the
 * elements the format reports and records each one seen in a bit mask. It then hands the values
 * and the mask to the int-taking constructor, which rejects input lacking deviceId or name and
 * uses null for a missing agent and an empty string for a missing label. Encoding always writes
 * deviceId and name, and skips agent or label while they hold those defaults unless the format
 * asks for defaults, so omitted fields decode back to equal values.
 */
package app.cybetra.api;

import app.geometry.CommonUtils;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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

public final class DesktopChoiceDto {
    public static final DesktopChoiceDtoCompanion Companion = new DesktopChoiceDtoCompanion();
    public final String deviceId;
    public final String name;
    public final String agent;
    public final String label;

    // Bit n of i is set when element n was present in the decoded input.
    public DesktopChoiceDto(int i, String deviceId, String name, String agent, String label) {
        // Mask 3 covers the two required elements. For example, i = 11 passes because 11 & 3 = 3,
        // while i = 5, with name missing, gives 1 and fails.
        if (3 != (i & 3)) {
            // The helper throws a missing-field exception built from the mask and the descriptor.
            // The throw below is never reached and only lets the final fields count as definitely
            // assigned.
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.deviceId = deviceId;
        this.name = name;
        // A missing optional element takes its default whatever the argument holds. With i = 11,
        // bit 4 is clear so agent becomes null, and bit 8 is set so label keeps the decoded value.
        this.agent = (i & 4) == 0 ? null : agent;
        this.label = (i & 8) == 0 ? "" : label;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DesktopChoiceDto)) return false;
        DesktopChoiceDto dto = (DesktopChoiceDto) other;
        if (!Intrinsics.areEqual(this.deviceId, dto.deviceId)) return false;
        if (!Intrinsics.areEqual(this.name, dto.name)) return false;
        if (!Intrinsics.areEqual(this.agent, dto.agent)) return false;
        if (!Intrinsics.areEqual(this.label, dto.label)) return false;
        return true;
    }

    public final int hashCode() {
        int i = this.deviceId.hashCode() * 31;
        // deviceId's hash times 31 is combined with name through CommonUtils.hashCombineString.
        // Agent then adds 0 when null, the sum is multiplied by 31 again and label's hash is
        // added, so the same four fields feed both this and equals.
        int i2 = CommonUtils.hashCombineString(this.name, i, 31);
        String str = this.agent;
        int i3 = (i2 + (str == null ? 0 : str.hashCode())) * 31;
        return this.label.hashCode() + i3;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DesktopChoiceDto(deviceId=");
        sb.append(this.deviceId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", agent=");
        sb.append(this.agent);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(")");
        return sb.toString();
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
            $serializer desktopChoiceDtoSerializer = new $serializer();
            INSTANCE = desktopChoiceDtoSerializer;
            // The element count 4 and the order of the addElement calls fix indices 0 to 3, which
            // childSerializers, deserialize and serialize all rely on. The flag true marks agent
            // and label as optional, so only deviceId and name are required.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.DesktopChoiceDto", desktopChoiceDtoSerializer, 4);
            pluginGeneratedSerialDescriptor.addElement("deviceId", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("agent", true);
            pluginGeneratedSerialDescriptor.addElement("label", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers are listed by element index. Only agent at index 2 is wrapped as
            // nullable, matching the one field that may hold null.
            return new KSerializer[]{stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
        }

        @Override
        public final DesktopChoiceDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            int i = 0;
            boolean decodeStringElement = true;
            String str = null;
            String str2 = null;
            String str3 = null;
            String str4 = null;
            while (decodeStringElement) {
                // The loop reads whatever index the format reports next, in any order, until -1
                // marks the end of the structure. An index outside 0 to 3 throws
                // UnknownFieldException.
                int decodeCollectionSize = beginStructure.decodeElementIndex(descriptor2);
                if (decodeCollectionSize == -1) {
                    decodeStringElement = false;
                } else if (decodeCollectionSize == 0) {
                    str = beginStructure.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (decodeCollectionSize == 1) {
                    str2 = beginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (decodeCollectionSize == 2) {
                    // Agent is read with the nullable serializer, so an explicit null is accepted.
                    // Its bit is still set, and the constructor keeps the null.
                    str3 = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
                    i |= 4;
                } else if (decodeCollectionSize == 3) {
                    str4 = beginStructure.decodeStringElement(descriptor2, 3);
                    i |= 8;
                } else {
                    throw new UnknownFieldException(decodeCollectionSize);
                }
            }
            beginStructure.endStructure(descriptor2);
            return new DesktopChoiceDto(i, str, str2, str3, str4);
        }

        public final void serialize(Encoder encoder, DesktopChoiceDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            String str = value.deviceId;
            String str2 = value.label;
            String str3 = value.agent;
            beginStructure.encodeStringElement(descriptor2, 0, str);
            beginStructure.encodeStringElement(descriptor2, 1, value.name);
            // Agent is written when it is non-null or when the format wants default values.
            // Otherwise a null agent is left out, and decoding restores null through the cleared
            // bit.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || str3 != null) {
                beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str3);
            }
            // In the same way, label is skipped when it equals the empty-string default, and an
            // absent label decodes back to "".
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || !Intrinsics.areEqual(str2, "")) {
                beginStructure.encodeStringElement(descriptor2, 3, str2);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the untyped entry point of the serializer interface; any argument that is
            // not a DesktopChoiceDto fails on the cast.
            serialize(encoder, (DesktopChoiceDto) o);
        }
    }
}
