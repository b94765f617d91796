/*
 * A list of CardDto items plus a boolean hasMore, with both elements optional in serialized form.
 * The list serializer is built lazily from FieldSerializers and stored in
 * lazySerializers$delegate, where childSerializers, deserialize and serialize all fetch it by
 * element index. Decoding records the elements seen in a bit mask, and the constructor substitutes
 * an empty list and false for any that are missing. Encoding leaves out an empty ideas list and a
 * false hasMore unless the format asks for defaults, so a round trip still yields equal values.
 */
package app.cybetra.api;

import java.util.List;

import app.cybetra.core.FieldSerializers;
import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class FeedDto {
    public static final FeedDtoCompanion Companion = new FeedDtoCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<FeedDto> serializer() { return (KSerializer<FeedDto>) (KSerializer) $serializer.INSTANCE; }
    public static final Lazy[] lazySerializers$delegate;
    public final List<CardDto> ideas;
    public final boolean hasMore;

    static {
        FieldSerializers serializerLambda = new FieldSerializers(5);
        // Slot 0 holds the list serializer, computed on first use. PUBLICATION mode lets several
        // threads run the initializer at the same time, but all of them then see the first stored
        // result. Slot 1 stays null because hasMore uses BooleanSerializer directly, so only index
        // 0 may be read.
        lazySerializers$delegate = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerLambda), null};
    }

    // Bit n of i is set when element n was present in the decoded input.
    public FeedDto(int i, List ideas, boolean hasMore) {
        // No element is required, so the mask never causes a failure. For example, i = 0 yields an
        // empty list and false, and i = 2 keeps the decoded hasMore while ideas becomes the empty
        // list.
        this.ideas = (i & 1) == 0 ? EmptyList.INSTANCE : ideas;
        this.hasMore = (i & 2) == 0 ? false : hasMore;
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
            $serializer feedDtoSerializer = new $serializer();
            INSTANCE = feedDtoSerializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.FeedDto", feedDtoSerializer, 2);
            // Both elements are optional (true), matching the defaults the constructor fills in.
            pluginGeneratedSerialDescriptor.addElement("ideas", true);
            pluginGeneratedSerialDescriptor.addElement("hasMore", true);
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
            // The order must follow the descriptor: the lazy list serializer for ideas first, then
            // BooleanSerializer for hasMore.
            return new KSerializer[]{(KSerializer) FeedDto.lazySerializers$delegate[0].getValue(), BooleanSerializer.INSTANCE};
        }

        @Override
        public final FeedDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = FeedDto.lazySerializers$delegate;
            int i = 0;
            List list = null;
            boolean decodeStringElement = true;
            boolean z10 = false;
            while (decodeStringElement) {
                int decodeCollectionSize = beginStructure.decodeElementIndex(descriptor2);
                if (decodeCollectionSize == -1) {
                    decodeStringElement = false;
                } else if (decodeCollectionSize == 0) {
                    // Index 0 is decoded with the lazy list serializer, which is created here if
                    // nothing has fetched it before. The earlier list is passed in as the prior
                    // value.
                    list = (List) beginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    i |= 1;
                } else if (decodeCollectionSize != 1) {
                    throw new UnknownFieldException(decodeCollectionSize);
                } else {
                    // hasMore starts as false, so when the element never arrives, this initial
                    // value and the constructor's default agree.
                    z10 = beginStructure.decodeBooleanElement(descriptor2, 1);
                    i |= 2;
                }
            }
            beginStructure.endStructure(descriptor2);
            return new FeedDto(i, list, z10);
        }

        public final void serialize(Encoder encoder, FeedDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            boolean z10 = value.hasMore;
            List list = value.ideas;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
            Lazy[] lazySerializers = FeedDto.lazySerializers$delegate;
            // ideas is skipped when it equals the empty list. For standard lists, whose equality
            // compares elements, any empty list is left out, not only the shared empty instance.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 0) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(descriptor2, 0, (KSerializer) lazySerializers[0].getValue(), list);
            }
            // hasMore is written only when true unless defaults are requested; a missing value
            // decodes back to false.
            if (beginStructure.shouldEncodeElementDefault(descriptor2, 1) || z10) {
                beginStructure.encodeBooleanElement(descriptor2, 1, z10);
            }
            beginStructure.endStructure(descriptor2);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // This is the untyped entry point of the serializer interface; any argument that is
            // not a FeedDto fails on the cast.
            serialize(encoder, (FeedDto) o);
        }
    }
}
