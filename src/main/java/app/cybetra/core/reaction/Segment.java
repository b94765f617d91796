/*
 * Segment is one time span inside a take, with an optional focus and inset, plus the serializer
 * that reads and writes it under four named fields. Decoding records which fields were present in
 * a bit mask, where field index i sets bit 1 << i. The serializer passes that mask to the
 * five-argument constructor, which rejects a segment that lacks start or end and nulls any
 * optional field that was not read. copy uses the same bit layout to choose, field by field,
 * between the old segment's value and a new one.
 */
package app.cybetra.core.reaction;


import eb.Tags;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * One kept piece of a take: start and end in the take's own time (end exclusive), what it
 * focuses on, and where its inset sits. A null focus or inset means "as the take".
 */
public final class Segment {
    /**
     * Returns the shared $serializer.INSTANCE through serializer(), so callers can get this
     * class's serializer without naming the nested class.
     */
    public static final SegmentCompanion Companion = new SegmentCompanion();

    // Serializers looked up lazily by field index; only "focus" needs one.
    public static final Lazy[] lazySerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (kotlin.jvm.functions.Function0) () -> Tags.Companion.serializer()), null};

    public final long start;
    public final long end;
    public final Tags focus;
    public final Inset inset;

    /**
     * Nothing checks that start is at most end, so a reversed pair is stored as given.
     */
    public Segment(long start, long end, Tags focus, Inset inset) {
        this.start = start;
        this.end = end;
        this.focus = focus;
        this.inset = inset;
    }

    // Used by the serializer; start and end are required, focus and inset default to null.
    public Segment(int seen, long start, long end, Tags focus, Inset inset) {
        // Bits 1 and 2 mark start and end, so both must be set; for example seen 5 (start and
        // focus only) gives 5 & 3 = 1 and fails. The throw after the helper call is never reached,
        // because the helper itself throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.start = start;
        this.end = end;
        // A cleared bit means the field never appeared in the input, so whatever value was passed
        // in is ignored and the field becomes null.
        this.focus = (seen & 4) == 0 ? null : focus;
        this.inset = (seen & 8) == 0 ? null : inset;
    }

    /** The length of the segment; end is exclusive, so 1000..4000 lasts 3000. */
    public final long duration() {
        // This is plain subtraction with no check, so a segment with end before start gives a
        // negative length.
        return this.end - this.start;
    }

    /**
     * Each set mask bit keeps that field of the segment: bit 1 start, bit 2 end, bit 4 focus,
     * bit 8 inset. The start and inset are never passed: a cleared bit 8 drops the inset. For
     * example, mask 13 gives a segment cut at `end`, and mask 11 one with another focus.
     */
    public static Segment copy(Segment segment, long end, Tags focus, int mask) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        // When the bit is set, the segment's own end is kept and the end argument is ignored;
        // focus works the same way with bit 4.
        if ((mask & 2) != 0) {
            end = segment.end;
        }
        if ((mask & 4) != 0) {
            focus = segment.focus;
        }
        // The inset can't be passed in, so it is either kept or cleared; for example, mask 7 keeps
        // start, end and focus and sets the inset to null.
        Inset inset = (mask & 8) != 0 ? segment.inset : null;
        return new Segment(segment.start, end, focus, inset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Segment)) {
            return false;
        }
        Segment other = (Segment) obj;
        // Focus is compared with ==, so it matches when both are the same reference or both are
        // null; the inset goes through Intrinsics.areEqual, which is a null-safe equals.
        return this.start == other.start && this.end == other.end && this.focus == other.focus && Intrinsics.areEqual(this.inset, other.inset);
    }

    @Override
    public final int hashCode() {
        // The fields are folded in with the multiplier 31, in order, and a null focus or inset
        // adds 0.
        int hash = Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
        hash = hash * 31 + (this.focus == null ? 0 : this.focus.hashCode());
        return hash * 31 + (this.inset == null ? 0 : this.inset.hashCode());
    }

    @Override
    public final String toString() {
        return "Segment(start=" + this.start + ", end=" + this.end + ", focus=" + this.focus + ", inset=" + this.inset + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        static {
            // The order in which the elements are added fixes their indexes 0 to 3; the decode
            // switch, the seen bits and childSerializers all rely on that order. The true flag
            // marks focus and inset as optional.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.reaction.Segment", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("start", false);
            pluginGeneratedSerialDescriptor.addElement("end", false);
            pluginGeneratedSerialDescriptor.addElement("focus", true);
            pluginGeneratedSerialDescriptor.addElement("inset", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // The focus and inset serializers are wrapped as nullable, matching fields that
            // default to null.
            KSerializer focusSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable((KSerializer) Segment.lazySerializers[2].getValue());
            KSerializer insetSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Inset.$serializer.INSTANCE);
            return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE, focusSerializer, insetSerializer};
        }

        @Override
        public Segment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Each element that is read sets its bit here, and the constructor then checks this
            // mask.
            int seen = 0;
            long start = 0L;
            long end = 0L;
            Tags focus = null;
            Inset inset = null;
            boolean reading = true;
            while (reading) {
                // A result of -1 ends the loop. Any index other than 0 to 3 throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        start = input.decodeLongElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        end = input.decodeLongElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed in as the previous value for this
                        // element.
                        focus = (Tags) input.decodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) Segment.lazySerializers[2].getValue(), focus);
                        seen |= 4;
                        break;
                    case 3:
                        inset = (Inset) input.decodeNullableSerializableElement(serialDescriptor, 3, Inset.$serializer.INSTANCE, inset);
                        seen |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // If start or end is missing, this call throws through the constructor's mask check
            // instead of returning a segment.
            return new Segment(seen, start, end, focus, inset);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // This untyped entry point casts and delegates, so an object that isn't a Segment
            // throws ClassCastException.
            serialize(encoder, (Segment) obj);
        }

        public final void serialize(Encoder encoder, Segment value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Start and end are required, so they are always written, which lets the decoder set
            // bits 1 and 2.
            output.encodeLongElement(serialDescriptor, 0, value.start);
            output.encodeLongElement(serialDescriptor, 1, value.end);
            // A field at its default (null) is skipped unless defaults are written.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.focus != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, (KSerializer) Segment.lazySerializers[2].getValue(), value.focus);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.inset != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, Inset.$serializer.INSTANCE, value.inset);
            }
            // The structure is closed only after every element has been written, mirroring the
            // single endStructure call in deserialize.
            output.endStructure(serialDescriptor);
        }
    }
}
