/*
 * Holds an optional list of messages and the kotlinx.serialization serializer that encodes it as a
 * one-element structure. The list's serializer is built only when first needed: a Lazy in
 * $childSerializers wraps a FieldSerializers factory, and childSerializers, deserialize and
 * serialize all read it from there. A missing list decodes to Kotlin's empty list. The encoder
 * omits a list equal to that empty list unless the format asks for defaults, so an empty list is
 * normally not written at all. The descriptor and serializer singleton are built once statically.
 */
package app.cybetra.api;

import app.cybetra.core.FieldSerializers;
import java.util.List;

import kotlin.Deprecated;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.DeprecationLevel;
import kotlin.LazyKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class RelayDto {

    public static final RelayDtoCompanion Companion = new RelayDtoCompanion();
    // Lazily created serializers for the fields, by field index.
    public static final Lazy[] $childSerializers;
    /**
     * Raw List; the element type comes from the serializer held in $childSerializers, not from
     * this declaration.
     */
    public final List messages;

    static {
        FieldSerializers serializerFactory = new FieldSerializers(9);
        // In PUBLICATION mode, concurrent first reads may each run the factory, but only one
        // result is kept for every later read. Slot 0 corresponds to the messages element.
        $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerFactory)};
    }

    // Used by the serializer; seen holds one bit per field read from the input.
    public RelayDto(int seen, List list) {
        // No element is required, so there is no missing-field check. seen 0 gives
        // EmptyList.INSTANCE, and seen 1 keeps the decoded list even if it is empty.
        if ((seen & 1) == 0) {
            this.messages = EmptyList.INSTANCE;
        } else {
            this.messages = list;
        }
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.RelayDto", serializer, 1);
            // true makes messages optional, which is why an absent list is not an error.
            desc.addElement("messages", true);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Reading getValue forces the Lazy, so the list serializer is created on the first
            // call if it does not exist yet.
            return new KSerializer[]{(KSerializer) RelayDto.$childSerializers[0].getValue()};
        }

        @Override
        public final RelayDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RelayDto.$childSerializers;
            int seen = 0;
            List list = null;
            boolean reading = true;
            while (reading) {
                // Loops until -1 (done); index 0 is the only valid element.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Passes the list decoded so far as the previous value, which the list
                    // serializer receives if the element appears more than once.
                    list = (List) input.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // The presence bit lets the constructor choose between the decoded list and the empty
            // default.
            return new RelayDto(seen, list);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, RelayDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = RelayDto.$childSerializers;
            // The optional list is written only when it is not empty, unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.messages, EmptyList.INSTANCE)) {
                // The same lazily created serializer is used here as in deserialize, so the
                // written form matches what decoding expects.
                output.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), value.messages);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a non-RelayDto argument raises ClassCastException.
            serialize(encoder, (RelayDto) value);
        }
    }
}
