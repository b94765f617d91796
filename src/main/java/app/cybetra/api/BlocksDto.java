/*
 * Wraps a list of BlockedDto entries under a "people" key and converts it with the nested
 * kotlinx.serialization serializer. The list's serializer sits in the lazily built
 * $childSerializers array. childSerializers, deserialize and serialize all read it at index 0, so
 * it is created on first use and then shared. A missing "people" key decodes to an empty list, and
 * serialize leaves out an empty list unless the format asks for defaults.
 */
package app.cybetra.api;

import java.util.List;

import app.cybetra.core.FieldSerializers;

import kotlin.Deprecated;

import kotlin.DeprecationLevel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class BlocksDto {
    public static final BlocksDtoCompanion Companion = new BlocksDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<BlocksDto> serializer() { return (KSerializer<BlocksDto>) (KSerializer) $serializer.INSTANCE; }
    public final List<BlockedDto> people;
    /**
     * One lazy slot per element. PUBLICATION mode lets racing threads each run the
     * FieldSerializers(3) initializer, but only one published value is kept for every reader.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializers(3))};

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptorRegister = new PluginGeneratedSerialDescriptor("app.cybetra.api.BlocksDto", serializer, 1);
            // Optional, so an object without "people" still decodes.
            generatedDescriptorRegister.addElement("people", true);
            descriptor = generatedDescriptorRegister;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // Reading the value here forces the lazy slot to initialize if nothing has used it
            // yet.
            return new KSerializer[]{(KSerializer) BlocksDto.$childSerializers[0].getValue()};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final BlocksDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = BlocksDto.$childSerializers;
            int seen = 0;
            List list = null;
            boolean reading = true;
            while (reading) {
                // -1 ends the loop; 0, the only element, reads the list.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The earlier list is passed as the previous value, so a decoder can use it if
                    // "people" repeats.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), list);
                    // Setting bit 0 tells the constructor that the list came from input.
                    seen = 1;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new BlocksDto(seen, list);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, BlocksDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            List people = value.people;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            Lazy[] lazyArr = BlocksDto.$childSerializers;
            // The list is compared by value with Intrinsics.areEqual, so an empty list of a
            // standard List type is skipped, not only the shared EmptyList instance.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(people, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyArr[0].getValue(), people);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BlocksDto) o);
        }
    }

    public BlocksDto(int i, List list) {
        // Without bit 0, the field becomes the shared EmptyList. For example, decoding an object
        // without "people" gives an empty list, while i = 1 keeps whatever list was decoded.
        if ((i & 1) == 0) {
            this.people = EmptyList.INSTANCE;
        } else {
            this.people = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlocksDto)) {
            return false;
        }
        return Intrinsics.areEqual(this.people, ((BlocksDto) obj).people);
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, so equal lists give equal hashes, as equals requires.
        return this.people.hashCode();
    }

    @Override
    public final String toString() {
        return "BlocksDto(people=" + this.people + ")";
    }
}
