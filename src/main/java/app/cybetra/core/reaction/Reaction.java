/*
 * Holds an ordered list of segments that form a cut, and maps positions on an output timeline onto
 * them; that timeline lays each segment's duration end to end. findSegment, focusAt, toSpans and
 * totalDuration each walk the list from the front while adding up durations, so list order decides
 * output order. withFocus never changes this instance: it returns a changed copy or this same
 * object. The nested serializer reads and writes the single required segments element through
 * kotlinx.serialization. It uses the lazily built list serializer held in the static array.
 */
package app.cybetra.core.reaction;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.LazyThreadSafetyMode;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import eb.ReactionSpan;
import eb.Tags;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Reaction {
    public static final ReactionCompanion Companion = new ReactionCompanion();
    /**
     * Holds one lazy serializer per element that needs one; slot 0 is the segment list serializer
     * shared by childSerializers, deserialize and serialize. PUBLICATION mode lets racing threads
     * each run the initializer while only one result is kept.
     */
    public static final Lazy[] serializers;
    /**
     * Segments in output order. Every timeline method sums their durations from the front, so an
     * empty list means zero length, no spans and no match from findSegment.
     */
    public final List segments;

    static {
        // Lazily builds the serializer for the segment list.
        Function0 lazy = () -> new kotlinx.serialization.internal.ArrayListSerializer(Segment.$serializer.INSTANCE);
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, lazy)};
    }

    // Used by the serializer; seen marks which fields were present.
    public Reaction(int seen, List segments) {
        // Bit 1 of seen is set only when the segments element was decoded. Without it, the call
        // below throws MissingFieldException for the absent field, and the following throw is
        // never reached.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.segments = segments;
    }

    /**
     * Keeps the caller's list as given; withFocus passes in a fresh list so the original cut is
     * untouched.
     */
    public Reaction(List segments) {
        this.segments = segments;
    }

    /**
     * Returns the segment that covers an output time, paired with the matching source position, or
     * null when the time is at or past the total length. For durations 3000 and 2000 with starts
     * 10000 and 50000, time 4000 skips the first segment, making the offset 3000. It lands in the
     * second, giving 4000 - 3000 + 50000 = 51000.
     */
    public final Pair findSegment(long timeMs) {
        long offset = 0L;
        for (Segment segment : (List<Segment>) segments) {
            // The comparison is strict, so a time equal to a segment's output end belongs to the
            // next segment.
            if (timeMs < segment.duration() + offset) {
                return new Pair(segment, Long.valueOf((timeMs - offset) + segment.start));
            }
            offset += segment.duration();
        }
        return null;
    }

    /**
     * Picks the focus tag at an output time. It uses the covering segment's focus when that is
     * set, otherwise the last segment's focus as stored. Tags.Screen is returned only when the
     * list is empty.
     */
    public final Tags focusAt(long timeMs) {
        Tags tags;
        Pair found = findSegment(timeMs);
        // Times past the end keep the final segment's focus rather than the default.
        if (found == null) {
            Segment last = (Segment) CollectionsKt.lastOrNull(segments);
            if (last != null) {
                return last.focus;
            }
            return Tags.Screen;
        }
        Segment segment = (Segment) found.getFirst();
        // A covering segment with no focus takes the last segment's focus, not a neighbour's.
        if (segment == null || segment.focus == null) {
            Segment last2 = (Segment) CollectionsKt.lastOrNull(segments);
            if (last2 != null) {
                return last2.focus;
            }
            return Tags.Screen;
        }
        tags = segment.focus;
        return tags;
    }

    /**
     * Lays the segments end to end and returns one ReactionSpan per segment. Each span holds the
     * segment's list index, its start and end offsets on the output timeline, and its focus.
     * Durations 3000 and 2000 give spans from 0 to 3000 and from 3000 to 5000.
     */
    public final ArrayList toSpans() {
        Iterable<Segment> segment = segments;
        // Sizes the result to the list size, or to 10 when the iterable's size is not known.
        ArrayList destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(segment, 10));
        Iterator iterator = segment.iterator();
        long offset = 0;
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                return destination;
            }
            Object obj = iterator.next();
            int nextIndex = index + 1;
            // The index turns negative only after more than Integer.MAX_VALUE items;
            // throwIndexOverflow then throws instead of emitting a wrapped index.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Segment segment2 = (Segment) obj;
            int spanIndex = index;
            ReactionSpan reactionSpan = new ReactionSpan(spanIndex, offset, offset + segment2.duration(), segment2.focus);
            // The offset advances only after the span is built, so each span starts where the
            // previous one ended.
            offset += segment2.duration();
            destination.add(reactionSpan);
            index = nextIndex;
        }
    }

    /**
     * Sums every segment's duration in list order; an empty list gives 0.
     */
    public final long totalDuration() {
        long total = 0;
        Iterator iterator = segments.iterator();
        while (true) {
            long sum = total;
            if (iterator.hasNext()) {
                total = ((Segment) iterator.next()).duration() + sum;
            } else {
                return sum;
            }
        }
    }

    /**
     * Returns a cut whose segment at index carries the given focus. It is built on a new mutable
     * copy of the list, so this instance and its list stay unchanged. An index below 0, or at or
     * past the size, returns this same instance without an error.
     */
    public final Reaction withFocus(int index, Tags focus) {
        Intrinsics.checkNotNullParameter(focus, "focus");
        if (index >= 0) {
            Collection collection = segments;
            if (index < collection.size()) {
                ArrayList mutable = (ArrayList) CollectionsKt.toMutableList(collection);
                Segment segment = ((Segment) mutable.get(index));
                // Segment.copy receives the new focus and mask 11, and its result replaces the old
                // segment at the same position.
                mutable.set(index, Segment.copy(segment, 0L, focus, 11));
                return new Reaction(mutable);
            }
        }
        return this;
    }

    /**
     * Equality and hashCode both rest on the segment list alone, so cuts equal under equals also
     * hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reaction)) {
            return false;
        }
        Reaction reaction = (Reaction) obj;
        return Intrinsics.areEqual(this.segments, reaction.segments);
    }

    @Override
    public final int hashCode() {
        return this.segments.hashCode();
    }

    @Override
    public final String toString() {
        return "Reaction(segments=" + this.segments + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.reaction.Reaction", INSTANCE, 1);
            pluginGeneratedSerialDescriptor.addElement("segments", false);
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
            // Uses the same lazily built list serializer as decoding and encoding, so all three
            // agree on the element type.
            return new KSerializer[]{(KSerializer) Reaction.serializers[0].getValue()};
        }

        @Override
        public Reaction deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            Lazy[] lazySerializers = Reaction.serializers;
            boolean reading = true;
            int seen = 0;
            List list = null;
            // Reads elements in whatever order the format yields them, until decodeElementIndex
            // returns -1 for no more elements.
            while (reading) {
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index != 0) {
                    // Any index other than 0 has no matching element and aborts decoding.
                    throw new UnknownFieldException(index);
                } else {
                    // The list read so far is passed as the old value when segments appears again.
                    list = (List) structuredDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazySerializers[0].getValue(), list);
                    seen = 1;
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            // A missing segments element leaves seen at 0, so the presence-checking constructor
            // throws.
            return new Reaction(seen, list);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (Reaction) obj);
        }

        public final void serialize(Encoder encoder, Reaction reaction) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reaction, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder kSerializer = encoder.beginStructure(serialDescriptor);
            // segments is always written, since the element is required.
            kSerializer.encodeSerializableElement(serialDescriptor, 0, (KSerializer) Reaction.serializers[0].getValue(), reaction.segments);
            kSerializer.endStructure(serialDescriptor);
        }
    }
}
