/*
 * Carries one ad event as three strings, creativeId, placement and type, and converts it to and
 * from a serialized object with the nested kotlinx.serialization serializer. All three keys are
 * required. deserialize sets one bit per key it reads, and the four-argument constructor rejects
 * any mask that lacks one of the three. serialize writes every key each time, in descriptor order.
 * The three-string constructor builds events in code, while equals, hashCode and toString compare
 * and print all three fields.
 */
package app.cybetra.api;

import app.geometry.CommonUtils;

import kotlin.Deprecated;

import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class AdEventDto {
    public static final AdEventSerializerAccess Companion = new AdEventSerializerAccess();
    @SuppressWarnings("unchecked")
    public static KSerializer<AdEventDto> serializer() { return (KSerializer<AdEventDto>) (KSerializer) $serializer.INSTANCE; }
    public final String creativeId;
    public final String placement;
    public final String type;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Three elements, each added as required; their positions 0, 1 and 2 are the indexes
            // the loop and the encoder use.
            PluginGeneratedSerialDescriptor generatedDescriptorRegister = new PluginGeneratedSerialDescriptor("app.cybetra.api.AdEventDto", serializer, 3);
            generatedDescriptorRegister.addElement("creativeId", false);
            generatedDescriptorRegister.addElement("placement", false);
            generatedDescriptorRegister.addElement("type", false);
            descriptor = generatedDescriptorRegister;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = StringSerializer.INSTANCE;
            // One string serializer serves all three positions, and none is wrapped as nullable.
            return new KSerializer[]{kSerializer, kSerializer, kSerializer};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final AdEventDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            String creativeId = null;
            String placement = null;
            String type = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 marks the end of the object; 0, 1 and 2 map to the fields in descriptor
                // order.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    creativeId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    // Bits 1, 2 and 4 stand for creativeId, placement and type. A repeated key
                    // sets the same bit again, and its later value replaces the earlier one.
                    seen |= 1;
                } else if (index == 1) {
                    placement = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    if (index != 2) {
                        // An index past 2 has no field here, so decoding stops with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    type = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The mask goes to the checking constructor, which throws when any required key was
            // absent.
            return new AdEventDto(seen, creativeId, placement, type);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, AdEventDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // There are no default checks, so every field is written each time, in descriptor
            // order.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.creativeId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, value.placement);
            compositeEncoder.encodeStringElement(serialDescriptor, 2, value.type);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (AdEventDto) o);
        }
    }

    public AdEventDto(int i, String creativeId, String placement, String type) {
        // 7 is the mask with all three bits set. For input holding only creativeId and type, the
        // mask is 1 | 4 = 5. Since 5 & 7 != 7, throwMissingFieldException reports the absent keys
        // against the required mask 7.
        if (7 != (i & 7)) {
            PluginExceptionsKt.throwMissingFieldException(i, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This statement only tells the Java
            // compiler that the branch never falls through, so the final fields count as assigned.
            throw null;
        }
        this.creativeId = creativeId;
        this.placement = placement;
        this.type = type;
    }

    /**
     * Builds an event from code without a mask; Intrinsics rejects a null creativeId or placement
     * with an exception naming the parameter.
     */
    public AdEventDto(String creativeId, String placement, String type) {
        Intrinsics.checkNotNullParameter(creativeId, "creativeId");
        Intrinsics.checkNotNullParameter(placement, "placement");
        this.creativeId = creativeId;
        this.placement = placement;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdEventDto)) {
            return false;
        }
        AdEventDto adEventDto = (AdEventDto) obj;
        // Intrinsics.areEqual is null-safe and compares each pair with equals, field by field.
        return Intrinsics.areEqual(this.creativeId, adEventDto.creativeId) && Intrinsics.areEqual(this.placement, adEventDto.placement) && Intrinsics.areEqual(this.type, adEventDto.type);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with creativeId's hash times 31, folds in placement through
        // CommonUtils.hashCombineString with 31, then adds type's hash, so every field that equals
        // compares also feeds the hash.
        return this.type.hashCode() + CommonUtils.hashCombineString(this.placement, this.creativeId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AdEventDto(creativeId=").append(this.creativeId).append(", placement=").append(this.placement).append(", type=").append(this.type).append(")").toString();
    }
}
