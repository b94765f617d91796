/*
 * Holds a saved notes record: a start time, a source string, an optional name, an ordered list of
 * SavedLine values and a finished flag. It also converts that record to and from
 * kotlinx.serialization structures. The nested serializer reads elements into locals and a bit
 * mask; the mask constructor then checks that every required element arrived and sets an absent
 * name to null. childSerializers, deserialize and serialize all take the list serializer from the
 * shared lazySerializers array at index 3, so once it is built they all use the same instance.
 */
package app.cybetra.core.notes;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import app.cybetra.notes.LazyInit;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.geometry.CommonUtils;

/** A saved set of note lines with its start time, source and optional name. */
public final class SavedNotes {
    /**
     * Static holder whose serializer() returns the nested serializer singleton.
     */
    public static final SavedNotesCompanion Companion = new SavedNotesCompanion();

    // Serializers looked up lazily by field index; only "lines" needs one.
    public static final Lazy[] lazySerializers = {null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyInit(0)), null };

    /** When the notes were started. */
    public final long startedAt;

    /** Where the notes came from. */
    public final String source;

    /** Optional label, or null. */
    public final String name;

    /** The saved lines, in order. */
    public final List<SavedLine> lines;

    /** Whether the notes are finished. */
    public final boolean finished;

    // Used by the serializer; each bit of `seen` marks a field that was decoded.
    public SavedNotes(int seen, long startedAt, String source, String name, List<SavedLine> lines, boolean finished) {
        // 27 sets bits 1, 2, 8 and 16 (startedAt, source, lines, finished). Bit 4, for name, is
        // left out because name is optional. For example, seen 11 lacks finished, and 11 & 27 =
        // 11, not 27, so it throws; seen 27 passes with name absent.
        if (27 != (seen & 27)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 27, $serializer.INSTANCE.getDescriptor());
        }

        this.startedAt = startedAt;
        this.source = source;
        // An absent name becomes null whatever was passed in. This matches serialize skipping a
        // null name, so a record without a name reads back with name null.
        if ((seen & 4) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }

        // The list is stored by reference, not copied, here and in the five-argument constructor
        // alike.
        this.lines = lines;
        this.finished = finished;
    }

    /** @param o the object to compare with this instance. */
    @Override  // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedNotes)) {
            return false;
        }
        SavedNotes notes = (SavedNotes) o;
        // startedAt is compared by value and the rest through Intrinsics.areEqual, which treats
        // two null names as equal. Lines are compared with List.equals, so the same lines in a
        // different order make the records unequal.
        if (this.startedAt != notes.startedAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, notes.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, notes.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lines, notes.lines)) {
            return false;
        }
        return this.finished == notes.finished;
    }

    /** @return a hash code for this instance. */
    @Override  // java.lang.Object
    public final int hashCode() {
        // Folds startedAt, source, name, lines and finished with multiplier 31 in that order,
        // folding source in through CommonUtils.hashCombineString; a null name adds 0 at its step.
        int i = Long.hashCode(this.startedAt) * 31;
        int iHashCombineString = CommonUtils.hashCombineString(this.source, i, 31);
        String str = this.name;
        return Boolean.hashCode(this.finished) + ((this.lines.hashCode() + ((iHashCombineString + (str == null ? 0 : str.hashCode())) * 31)) * 31);
    }

    /** @return a string representation of this instance. */
    @Override  // java.lang.Object
    public final String toString() {
        return "SavedNotes(startedAt=" + this.startedAt + ", source=" + this.source + ", name=" + this.name + ", lines=" + this.lines + ", finished=" + this.finished + ")";
    }

    public SavedNotes(long startedAt, String source, String name, ArrayList lines, boolean finished) {
        // Unlike the mask constructor, this one checks source for null; name may be null and is
        // kept as given.
        Intrinsics.checkNotNullParameter(source, "source");
        this.startedAt = startedAt;
        this.source = source;
        this.name = name;
        this.lines = lines;
        this.finished = finished;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        private static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable = 8;

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public KSerializer[] childSerializers() {
            Lazy[] lazyArr = lazySerializers;
            // Element serializers in descriptor order. Name is wrapped with getNullable so a null
            // name can be written, and the lines entry is forced from the lazy array when this is
            // called.
            return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) lazyArr[3].getValue(), BooleanSerializer.INSTANCE};
        }

        @Override // GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public SavedNotes deserialize(Decoder decoder) {
            String str = null;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = SavedNotes.lazySerializers;
            String str2 = null;
            boolean zDecodeSequentially = true;
            int i = 0;
            long jDecodeLongElement = 0;
            boolean zDecodeBooleanElement = false;
            List list = null;
            // Loops until index -1, the decoder's end-of-structure signal. Each branch ORs in one
            // bit (1, 2, 4, 8 and 16 for elements 0 to 4), so the constructor can tell which
            // elements were read, whatever their order.
            while (zDecodeSequentially) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    zDecodeSequentially = false;
                } else if (iDecodeElementIndex == 0) {
                    jDecodeLongElement = compositeDecoderBeginStructure.decodeLongElement(descriptor2, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    str2 = compositeDecoderBeginStructure.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    // The current local is passed as the old value, letting a decoder that meets
                    // the element again merge or replace it. Name gets bit 4 even when the decoded
                    // value is null.
                    str = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str);
                    i |= 4;
                } else if (iDecodeElementIndex == 3) {
                    list = (List) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), list);
                    i |= 8;
                } else {
                    if (iDecodeElementIndex != 4) {
                        // Any index above 4 is not declared by the descriptor and aborts decoding.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    zDecodeBooleanElement = compositeDecoderBeginStructure.decodeBooleanElement(descriptor2, 4);
                    i |= 16;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            // If a required element never arrived, the constructor throws rather than returning a
            // record built from the zero, false or null starting values above.
            return new SavedNotes(i, jDecodeLongElement, str2, str, list, zDecodeBooleanElement);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SavedNotes value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = SavedNotes.lazySerializers;
            long j = value.startedAt;
            String str = value.name;
            output.encodeLongElement(descriptor2, 0, j);
            output.encodeStringElement(descriptor2, 1, value.source);
            // The optional name is skipped when it is null, unless defaults are written.
            if (output.shouldEncodeElementDefault(descriptor2, 2) || str != null) {
                output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, str);
            }
            // Lines and finished have no defaults, so unlike name they are written on every call.
            output.encodeSerializableElement(descriptor2, 3, (KSerializer) lazyArr[3].getValue(), value.lines);
            output.encodeBooleanElement(descriptor2, 4, value.finished);
            output.endStructure(descriptor2);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SavedNotes) o);
        }

        static {
            // The serial name is this fixed string, not derived from the class. Name is the only
            // element added as optional, which lets input omit it and keeps bit 4 out of the
            // required mask.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.notes.SavedNotes", INSTANCE, 5);
            pluginGeneratedSerialDescriptor.addElement("startedAt", false);
            pluginGeneratedSerialDescriptor.addElement("source", false);
            pluginGeneratedSerialDescriptor.addElement("name", true);
            pluginGeneratedSerialDescriptor.addElement("lines", false);
            pluginGeneratedSerialDescriptor.addElement("finished", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
