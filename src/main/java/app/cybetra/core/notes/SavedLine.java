/*
 * Holds one saved note line as a start value, an end value and its text, and converts it to and
 * from kotlinx.serialization structures. The nested serializer writes the three fields as elements
 * 0, 1 and 2. When reading, it records each element it sees in a bit mask, and the four-argument
 * constructor checks that mask before any field is set. Equality and hashing cover all three
 * fields, so two lines with the same bounds but different text are not equal.
 */
package app.cybetra.core.notes;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.StringSerializer;


/**
 * A saved note line: where it starts and ends, plus its text.
 */
public final class SavedLine {
    /**
     * Static holder whose serializer() returns the nested serializer singleton, so Java callers
     * can reach it without a reflective lookup.
     */
    public static final SavedLineCompanion Companion = new SavedLineCompanion();

    /** Where the line begins. */
    public final double start;

    /** Where the line ends. */
    public final double end;

    /** The whole note line, as one string. */
    public final String text;
    public SavedLine(double start, double end, String text) {
        // Throws before any field is assigned, so a line built through this constructor never
        // holds null text.
        Intrinsics.checkNotNullParameter(text, "text");
        this.start = start;
        this.end = end;
        this.text = text;
    }

    /** @param o the object to compare with this instance. */
    @Override  // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SavedLine)) {
            return false;
        }
        SavedLine line = (SavedLine) o;
        // Double.compare rather than == makes NaN equal to NaN and keeps 0.0 and -0.0 apart, which
        // matches Double.hashCode, so equal lines always hash alike.
        if (Double.compare(this.start, line.start) != 0) {
            return false;
        }
        if (Double.compare(this.end, line.end) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, line.text)) {
            return false;
        }
        return true;
    }

    /** @return a hash code for this instance. */
    @Override  // java.lang.Object
    public final int hashCode() {
        // Folds the fields with multiplier 31 in declaration order, giving hash(start)*961 +
        // hash(end)*31 + text.hashCode(), with int overflow wrapping silently; for example start
        // 0.0 and end 0.0 both hash to 0, leaving just the text's hash.
        int i = Double.hashCode(this.start) * 31;
        int iHashCode = (Double.hashCode(this.end) + i) * 31;
        return this.text.hashCode() + iHashCode;
    }

    /** @return a string representation of this instance. */
    @Override  // java.lang.Object
    public final String toString() {
        return "SavedLine(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
    }

    // Used by the serializer; each bit of `seen` marks a field that was decoded.
    public SavedLine(int seen, double start, double end, String text) {
        // Bits 1, 2 and 4 stand for start, end and text, and all three are required. For example,
        // seen 5 (start and text only) gives 5 & 7 = 5, not 7, so the missing-field exception is
        // thrown using the descriptor to name the absent element.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
        }

        // Reached only when all three bits are set, so text was read by decodeStringElement during
        // deserialize.
        this.start = start;
        this.end = end;
        this.text = text;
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
            // Element serializers in descriptor order (start, end, text); this order must stay in
            // step with the indices used in serialize and deserialize.
            return new KSerializer[]{DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override // GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public SavedLine deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            // These zero and null starting values survive only if the matching element is absent,
            // and then the constructor's mask check throws instead of building a line.
            double d = 0.0d;
            double d2 = 0.0d;
            String str = null;
            boolean zDecodeSequentially = true;
            int i = 0;
            while (zDecodeSequentially) {
                int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                // Index -1 is the decoder's end-of-structure signal. A decoder may deliver
                // elements in any order, which is why each branch sets its own bit rather than
                // counting elements.
                if (iDecodeElementIndex == -1) {
                    zDecodeSequentially = false;
                } else if (iDecodeElementIndex == 0) {
                    d = beginStructure.decodeDoubleElement(descriptor2, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    d2 = beginStructure.decodeDoubleElement(descriptor2, 1);
                    i |= 2;
                } else {
                    if (iDecodeElementIndex != 2) {
                        // An index past 2 means the decoder reported an element this descriptor
                        // does not declare.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    str = beginStructure.decodeStringElement(descriptor2, 2);
                    i |= 4;
                }
            }
            // Closes the structure opened above before the line is built, so the decoder can carry
            // on with whatever encloses it.
            beginStructure.endStructure(descriptor2);
            return new SavedLine(i, d, d2, str);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, SavedLine value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            output.encodeDoubleElement(descriptor2, 0, value.start);
            output.encodeDoubleElement(descriptor2, 1, value.end);
            output.encodeStringElement(descriptor2, 2, value.text);
            output.endStructure(descriptor2);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SavedLine) o);
        }

        static {
            // The serial name is this fixed string rather than one taken from the class. Each
            // element is added with optional false, meaning it must be present on decode.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.notes.SavedLine", INSTANCE, 3);
            pluginGeneratedSerialDescriptor.addElement("start", false);
            pluginGeneratedSerialDescriptor.addElement("end", false);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
