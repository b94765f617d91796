/*
 * Holds an axis-aligned rectangle as left, top, width and height, and converts it to and from
 * kotlinx.serialization structures. In serialized data the four values appear under the element
 * names x, y, w and h, which toString also uses, while the Java fields keep their longer names.
 * The nested serializer reads elements in whatever order the decoder yields them and tracks each
 * one in a bit mask. The mask constructor then refuses to build a box unless all four arrived.
 * Values are not range-checked, so negative or NaN sizes are kept as given.
 */
package app.cybetra.core.reaction;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


/**
 * An axis-aligned box: position `x`/`y` and size `w`/`h`.
 */
public final class Box {
    /**
     * Static holder whose serializer() returns the nested serializer singleton.
     */
    public static final BoxCompanion Companion = new BoxCompanion();
    public final double left;
    public final double top;
    public final double width;
    public final double height;
    public Box(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    /** @param o the object to compare with this instance. */
    @Override  // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Box)) {
            return false;
        }
        Box box = (Box) o;
        // Using Double.compare makes NaN fields equal to NaN and keeps 0.0 and -0.0 apart, in step
        // with the Double.hashCode calls in hashCode.
        if (Double.compare(this.left, box.left) != 0) {
            return false;
        }
        if (Double.compare(this.top, box.top) != 0) {
            return false;
        }
        if (Double.compare(this.width, box.width) != 0) {
            return false;
        }
        if (Double.compare(this.height, box.height) != 0) {
            return false;
        }
        return true;
    }

    /** @return a hash code for this instance. */
    @Override  // java.lang.Object
    public final int hashCode() {
        // Folds the four Double.hashCode values with multiplier 31 in field order:
        // hash(left)*29791 + hash(top)*961 + hash(width)*31 + hash(height), wrapping on int
        // overflow.
        int i = Double.hashCode(this.left) * 31;
        int iHashCode = (Double.hashCode(this.top) + i) * 31;
        int iHashCode2 = (Double.hashCode(this.width) + iHashCode) * 31;
        return Double.hashCode(this.height) + iHashCode2;
    }

    /** @return a string representation of this instance. */
    @Override  // java.lang.Object
    public final String toString() {
        // Labels use the serial names x, y, w and h, not the Java field names.
        return "Box(x=" + this.left + ", y=" + this.top + ", w=" + this.width + ", h=" + this.height + ")";
    }

    // Used by the serializer; each bit of `seen` marks a field that was decoded.
    public Box(int seen, double left, double top, double width, double height) {
        // 15 sets bits 1, 2, 4 and 8 for x, y, w and h, and every element is required. For
        // example, seen 7 (no h) gives 7 & 15 = 7, not 15, so the missing-field exception is
        // thrown.
        if (15 != (seen & 15)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
        }

        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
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
            // One DoubleSerializer instance fills all four positions; the array must stay in x, y,
            // w, h order to match the descriptor indices.
            DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
            return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
        }

        @Override // GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public Box deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
            double d = 0.0d;
            double d2 = 0.0d;
            double d3 = 0.0d;
            double d4 = 0.0d;
            boolean zDecodeSequentially = true;
            int i = 0;
            while (zDecodeSequentially) {
                // Index -1 ends the loop; indices 0 to 3 map to left, top, width and height. Each
                // sets its own bit, so elements that arrive reordered or repeated still produce
                // the right mask.
                int iDecodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    zDecodeSequentially = false;
                } else if (iDecodeElementIndex == 0) {
                    d = beginStructure.decodeDoubleElement(descriptor2, 0);
                    i |= 1;
                } else if (iDecodeElementIndex == 1) {
                    d2 = beginStructure.decodeDoubleElement(descriptor2, 1);
                    i |= 2;
                } else if (iDecodeElementIndex == 2) {
                    d3 = beginStructure.decodeDoubleElement(descriptor2, 2);
                    i |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Anything above 3 is not part of the descriptor.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    d4 = beginStructure.decodeDoubleElement(descriptor2, 3);
                    i |= 8;
                }
            }
            beginStructure.endStructure(descriptor2);
            // The zero starting values can reach a box only if the mask check passes, and that
            // needs all four elements, so partial input never yields a box.
            return new Box(i, d, d2, d3, d4);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Box value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // All four elements are written on every call, in index order, with no default
            // skipping.
            output.encodeDoubleElement(descriptor2, 0, value.left);
            output.encodeDoubleElement(descriptor2, 1, value.top);
            output.encodeDoubleElement(descriptor2, 2, value.width);
            output.encodeDoubleElement(descriptor2, 3, value.height);
            output.endStructure(descriptor2);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Box) o);
        }

        static {
            // The serial name is this fixed string, and the elements are registered as x, y, w, h
            // with optional false; their order fixes indices 0 to 3 for serialize and deserialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.reaction.Box", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("x", false);
            pluginGeneratedSerialDescriptor.addElement("y", false);
            pluginGeneratedSerialDescriptor.addElement("w", false);
            pluginGeneratedSerialDescriptor.addElement("h", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
