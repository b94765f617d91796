/*
 * Carries a full thread for kotlinx.serialization: a list of ThreadMessageDto, a second untyped
 * list and three optional strings. Serializers for the two lists come from the shared serializers
 * array, built lazily on first use, and the nested $serializer fetches them from there in
 * childSerializers, deserialize and serialize alike. Decoding gathers elements in any order under
 * a bit mask that the mask constructor turns into field values, falling back to defaults for
 * absent ones. Encoding omits values equal to those defaults unless the format asks for them, and
 * equals, hashCode and toString cover all five fields in descriptor order.
 */
package app.cybetra.api;

import java.util.List;

import app.cybetra.core.FieldSerializers;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.Lazy;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Full thread payload with two lists and three optional strings. Lists default to EmptyList.INSTANCE and
 * strings to null.
 */
public final class ThreadDto {
    public static final ThreadDtoCompanion Companion = new ThreadDtoCompanion();
    /**
     * Returns the shared $serializer singleton cast to the typed interface.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<ThreadDto> serializer() { return (KSerializer<ThreadDto>) (KSerializer) $serializer.INSTANCE; }
    // Lazily created serializers for the list fields; null where a field needs none.
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializers(11)), null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializers(12))};
    public final List<ThreadMessageDto> messages;
    public final String label;
    public final String waitingFor;
    public final String watchingLabel;
    /**
     * Raw List with no element type declared here; its element handling comes from the lazy
     * serializer in slot 4.
     */
    public final List watching;

    // Used by the serializer: fields whose bit in mask is clear get their defaults.
    public ThreadDto(int mask, List messages, String label, String waitingFor, String watchingLabel, List watching) {
        // An absent list becomes the shared EmptyList.INSTANCE rather than null. hashCode calls
        // messages.hashCode() and watching.hashCode() without null checks and relies on this.
        EmptyList emptyList = EmptyList.INSTANCE;
        // Bits follow descriptor indexes: 1 messages, 2 label, 4 waitingFor, 8 watchingLabel, 16
        // watching. For example, mask 9 keeps messages and watchingLabel; the other strings are
        // null and watching becomes EmptyList.INSTANCE.
        if ((mask & 1) == 0) {
            this.messages = emptyList;
        } else {
            this.messages = messages;
        }
        if ((mask & 2) == 0) {
            this.label = null;
        } else {
            this.label = label;
        }
        if ((mask & 4) == 0) {
            this.waitingFor = null;
        } else {
            this.waitingFor = waitingFor;
        }
        if ((mask & 8) == 0) {
            this.watchingLabel = null;
        } else {
            this.watchingLabel = watchingLabel;
        }
        if ((mask & 16) == 0) {
            this.watching = emptyList;
        } else {
            this.watching = watching;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadDto)) {
            return false;
        }
        ThreadDto threadDto = (ThreadDto) other;
        // List fields compare through List equality, so an EmptyList.INSTANCE field equals any
        // other empty list.
        if (!Intrinsics.areEqual(this.messages, threadDto.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.label, threadDto.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.waitingFor, threadDto.waitingFor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watchingLabel, threadDto.watchingLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.watching, threadDto.watching)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Worked example for an all-default thread: both lists are empty and hash to 1 under the
        // List.hashCode contract, strings add 0, so 1 * 31 = 31, then 961, 29791, 923521, plus 1
        // for watching gives 923522.
        int hashCode = this.messages.hashCode() * 31;
        String label = this.label;
        int watchingLabelHash = 0;
        int hashCode2 = (hashCode + (label == null ? 0 : label.hashCode())) * 31;
        String waitingFor = this.waitingFor;
        int hashCode3 = (hashCode2 + (waitingFor == null ? 0 : waitingFor.hashCode())) * 31;
        String watchingLabel = this.watchingLabel;
        if (watchingLabel != null) {
            watchingLabelHash = watchingLabel.hashCode();
        }
        // The watching hash is written first but added last, giving the same result*31 + next
        // order used for the other fields.
        return this.watching.hashCode() + ((hashCode3 + watchingLabelHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ThreadDto(messages=");
        sb.append(this.messages);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", waitingFor=");
        sb.append(this.waitingFor);
        sb.append(", watchingLabel=");
        sb.append(this.watchingLabel);
        sb.append(", watching=");
        sb.append(this.watching);
        sb.append(")");
        return sb.toString();
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Forces both lazies; the array order here must match descriptor indexes, with the
            // three string slots in the middle wrapped as nullable.
            Lazy[] lazySerializers = ThreadDto.serializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{(KSerializer) lazySerializers[0].getValue(), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), (KSerializer) lazySerializers[4].getValue()};
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final ThreadDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder coder = decoder.beginStructure(desc);
            Lazy[] lazySerializers = ThreadDto.serializers;
            boolean decoding = true;
            String label = null;
            String waitingFor = null;
            String watchingLabel = null;
            List watching = null;
            List messages = null;
            int mask = 0;
            while (decoding) {
                // Ends on -1; each recognized index ORs in its bit, and any index above 4 throws
                // UnknownFieldException.
                int index = coder.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    // List fields pass their serializer from the lazy array; string fields go
                    // through coder.o with StringSerializer.INSTANCE.
                    messages = (List) coder.decodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), messages);
                    mask |= 1;
                } else if (index == 1) {
                    label = (String) coder.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
                    mask |= 2;
                } else if (index == 2) {
                    waitingFor = (String) coder.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, waitingFor);
                    mask |= 4;
                } else if (index == 3) {
                    watchingLabel = (String) coder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, watchingLabel);
                    mask |= 8;
                } else if (index == 4) {
                    // Setting bit 16 makes the constructor keep this decoded list instead of
                    // substituting EmptyList.INSTANCE.
                    watching = (List) coder.decodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), watching);
                    mask |= 16;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            coder.endStructure(desc);
            // Absent lists arrive here as null locals; their clear bits make the constructor
            // replace them with EmptyList.INSTANCE.
            return new ThreadDto(mask, messages, label, waitingFor, watchingLabel, watching);
        }

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.ThreadDto", INSTANCE, 5);
            // All five elements are optional, so an empty object decodes to two empty lists and
            // three null strings.
            pluginDescriptor.addElement("messages", true);
            pluginDescriptor.addElement("label", true);
            pluginDescriptor.addElement("waitingFor", true);
            pluginDescriptor.addElement("watchingLabel", true);
            pluginDescriptor.addElement("watching", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ThreadDto self) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(self, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Fields are read into locals once, then each is checked against its default before
            // being written.
            List watching = self.watching;
            String watchingLabel = self.watchingLabel;
            String waitingFor = self.waitingFor;
            String label = self.label;
            List messages = self.messages;
            Lazy[] lazySerializers = ThreadDto.serializers;
            // A list is omitted when Intrinsics.areEqual matches it against EmptyList.INSTANCE, the same comparison
            // equals uses. On reading it back, the missing bit restores EmptyList.INSTANCE, so such a list
            // round-trips to an equal value.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(messages, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 0, (KSerializer) lazySerializers[0].getValue(), messages);
            }
            // Null strings are skipped unless output.shouldEncodeElementDefault(desc, 1) is true, and return as null through
            // the mask.
            if (output.shouldEncodeElementDefault(desc, 1) || label != null) {
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, label);
            }
            if (output.shouldEncodeElementDefault(desc, 2) || waitingFor != null) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, waitingFor);
            }
            if (output.shouldEncodeElementDefault(desc, 3) || watchingLabel != null) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, watchingLabel);
            }
            // Same EmptyList test as messages. An empty ArrayList also matches, since areEqual
            // falls back to List equality, so it is left out and comes back as EmptyList.INSTANCE,
            // which still compares equal.
            if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(watching, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(desc, 4, (KSerializer) lazySerializers[4].getValue(), watching);
            }
            output.endStructure(desc);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface method; a value of another type fails the cast with
            // ClassCastException.
            serialize(encoder, (ThreadDto) obj);
        }
    }
}
