/*
 * Carries a listen plan result made of a required outcome string, an optional message and an
 * optional list of desktop choices, and converts it to and from any kotlinx.serialization format.
 * Decoding runs through the nested $serializer. It reads elements in any order, records each one
 * it meets as a bit in a seen mask, and hands the mask to the four-argument constructor, which
 * fills absent optional fields with defaults and fails on an absent outcome. Encoding always
 * writes outcome and skips message or desktops while they hold their defaults, unless the format
 * asks for defaults. The list serializer is built lazily and shared through the static serializers
 * array.
 */
package app.cybetra.api;

import java.util.List;

import app.geometry.CommonUtils;
import kotlin.Deprecated;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.cybetra.core.FieldSerializers;

public final class ListenPlanDto {

    public static final ListenPlanDtoCompanion Companion = new ListenPlanDtoCompanion();
    /**
     * Returns the single shared $serializer instance, cast through the raw type so callers get a
     * typed KSerializer.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<ListenPlanDto> serializer() { return (KSerializer<ListenPlanDto>) (KSerializer) $serializer.INSTANCE; }

    public final String outcome;

    public final String message;

    /**
     * Set to EmptyList.INSTANCE when the desktops element is absent from the input.
     */
    public final List<DesktopChoiceDto> desktops;

    /**
     * Indexed by element position; only slot 2 (desktops) holds a Lazy, while the two string slots
     * stay null because StringSerializer is used directly for them.
     */
    public static final Lazy[] serializers;

    /**
     * Bit 0 of seen marks outcome, bit 1 message and bit 2 desktops. For example, seen = 5
     * (outcome and desktops present) passes the required check on bit 0, and since 5 & 2 is 0 the
     * message becomes the empty string.
     */
    public ListenPlanDto(int seen, String outcome, String message, List desktops) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws; this line only lets Java see that the
            // branch ends.
            throw null;
        }
        this.outcome = outcome;
        if ((seen & 2) == 0) {
            this.message = "";
        } else {
            this.message = message;
        }
        if ((seen & 4) == 0) {
            this.desktops = EmptyList.INSTANCE;
        } else {
            this.desktops = desktops;
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListenPlanDto)) {
            return false;
        }
        ListenPlanDto listenPlanDto = (ListenPlanDto) obj;
        if (!Intrinsics.areEqual(this.outcome, listenPlanDto.outcome)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, listenPlanDto.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.desktops, listenPlanDto.desktops)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds outcome's hash times 31 together with message through
        // CommonUtils.hashCombineString, then adds the desktops hash. It uses the same three
        // fields that equals compares, so equal objects hash alike.
        return this.desktops.hashCode() + CommonUtils.hashCombineString(this.message, this.outcome.hashCode() * 31, 31);
    }

    public final String toString() {
        return new StringBuilder("ListenPlanDto(outcome=").append(this.outcome).append(", message=").append(this.message).append(", desktops=")
                .append(this.desktops).append(")").toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The order of addElement calls fixes the indices 0, 1 and 2 used by deserialize and
            // serialize. The boolean marks an element as optional, which matches the single
            // required bit the constructor checks.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.ListenPlanDto", instance, 3);
            pluginGeneratedSerialDescriptor.addElement("outcome", false);
            pluginGeneratedSerialDescriptor.addElement("message", true);
            pluginGeneratedSerialDescriptor.addElement("desktops", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            // Forces the lazy list serializer, so the format sees the same serializer that
            // deserialize uses for desktops.
            KSerializer kSerializer = (KSerializer) ListenPlanDto.serializers[2].getValue();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, kSerializer};
        }

        public ListenPlanDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ListenPlanDto.serializers;
            String outcome = null;
            List desktops = null;
            String message = null;
            int seen = 0;
            int reading = 1;
            // Loops until decodeElementIndex returns -1, meaning no elements remain. Elements may
            // arrive in any order, so each branch only stores its value and sets its bit.
            while (reading != 0) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = 0;
                } else if (decodeElementIndex != 0) {
                    if (decodeElementIndex == 1) {
                        message = beginStructure.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (decodeElementIndex == 2) {
                        // Whatever was decoded for desktops so far is passed in as the element's
                        // previous value.
                        desktops = (List) beginStructure.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), desktops);
                        seen |= 4;
                    } else {
                        // Any index beyond the three declared elements aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                } else {
                    outcome = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Missing-field checks and defaults are left to the constructor, which reads the seen
            // mask.
            return new ListenPlanDto(seen, outcome, message, desktops);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, ListenPlanDto listenPlanDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = ListenPlanDto.serializers;
            String outcome = listenPlanDto.outcome;
            List desktops = listenPlanDto.desktops;
            String message = listenPlanDto.message;
            beginStructure.encodeStringElement(serialDescriptor, 0, outcome);
            // message is written when the format encodes defaults or when it differs from its
            // empty-string default; otherwise it is omitted and decodes back to "".
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(message, "")) {
                beginStructure.encodeStringElement(serialDescriptor, 1, message);
            }
            // desktops is skipped when it equals the empty list and defaults are not requested, so
            // an omitted list round-trips to EmptyList.INSTANCE.
            if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(desktops, EmptyList.INSTANCE)) {
                beginStructure.encodeSerializableElement(serialDescriptor, 2, (KSerializer) lazySerializers[2].getValue(), desktops);
            }
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge for KSerializer callers; a value that is not a ListenPlanDto fails the
         * cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (ListenPlanDto) value);
        }
    }

    static {
        // The factory serves as the lazy initializer. PUBLICATION mode lets concurrent first calls
        // run it more than once but keeps only the first published result.
        FieldSerializers desktopSerializerFactory = new FieldSerializers(8);
        serializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, desktopSerializerFactory)};
    }
}
