/*
 * Holds a corner choice and a size, each with a default (Corner.BottomEnd and 0.3), and converts
 * the pair to and from kotlinx.serialization structures. On write, the serializer skips an element
 * equal to its default unless the encoder asks for defaults. On read, the mask constructor fills
 * any element whose bit is unset with that same default, so skipped values come back unchanged.
 * The corner serializer comes from Corner.Companion through a shared lazy array, and copy builds a
 * new inset from chosen fields of an existing one.
 */
package app.cybetra.core.reaction;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import eb.Corner;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Which corner the inset sits in, and how large it is.
 */
public final class Inset {
    /**
     * Static holder whose serializer() returns the nested serializer singleton.
     */
    public static final InsetCompanion Companion = new InsetCompanion();

    // Serializers looked up lazily by field index; only "corner" needs one.
    public static final Lazy[] lazySerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, (Function0) () -> Corner.Companion.serializer()), null };

    /** Which corner the inset sits in; bottom-end by default. */
    public final Corner corner;

    /** Size of the inset; 0.3 by default. */
    public final double size;

    // Used by the serializer; a field whose bit in `seen` is unset takes its default.
    public Inset(int seen, Corner corner, double size) {
        // Bit 1 marks corner and bit 2 marks size, and neither is required. For example, seen 2
        // means only size was read, so corner becomes BottomEnd and size keeps the decoded value;
        // seen 0 gives BottomEnd and 0.3.
        if ((seen & 1) == 0) {
            this.corner = Corner.BottomEnd;
        } else {
            this.corner = corner;
        }

        if ((seen & 2) == 0) {
            this.size = 0.3d;
        } else {
            this.size = size;
        }
    }

    // Each set bit in `mask` keeps the inset's own value instead of the argument.
    public static Inset copy(Inset inset, Corner corner, double size, int mask) {

        // A set bit keeps the existing value. Mask 1 keeps the inset's corner and takes size from
        // the argument, mask 3 ignores both arguments and yields an equal inset, and mask 0 uses
        // only the arguments.
        if ((mask & 1) != 0) {
            corner = inset.corner;
        }

        if ((mask & 2) != 0) {
            size = inset.size;
        }

        // Calling getClass on a null inset throws NullPointerException, so a null inset fails here
        // even when mask is 0 and none of its fields were read.
        inset.getClass();

        // The corner, whether passed in or taken from the inset, must not be null; the
        // two-argument constructor checks it again.
        Intrinsics.checkNotNullParameter(corner, "corner");
        return new Inset(corner, size);
    }

    /** @param o the object to compare with this instance. */
    @Override  // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Inset)) {
            return false;
        }
        Inset inset = (Inset) o;
        // Corners are compared by reference, and sizes with Double.compare, so NaN sizes equal
        // each other while 0.0 and -0.0 differ.
        if (this.corner != inset.corner) {
            return false;
        }
        return Double.compare(this.size, inset.size) == 0;
    }

    /** @return a hash code for this instance. */
    @Override  // java.lang.Object
    public final int hashCode() {
        // Gives corner.hashCode()*31 + Double.hashCode(size), wrapping on int overflow.
        int i = this.corner.hashCode() * 31;
        return Double.hashCode(this.size) + i;
    }

    /** @return a string representation of this instance. */
    @Override  // java.lang.Object
    public final String toString() {
        return "Inset(corner=" + this.corner + ", size=" + this.size + ")";
    }

    public Inset(Corner corner, double size) {
        // This constructor applies no defaults: callers pass both values, and a null corner
        // throws.
        Intrinsics.checkNotNullParameter(corner, "corner");
        this.corner = corner;
        this.size = size;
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
            // Forces the lazy corner serializer from Corner.Companion. The order corner, size
            // matches descriptor indices 0 and 1.
            return new KSerializer[]{(KSerializer) Inset.lazySerializers[0].getValue(), DoubleSerializer.INSTANCE};
        }

        @Override // GeneratedSerializer, kotlinx.serialization.KSerializer, kotlinx.serialization.DeserializationStrategy
        public Inset deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
            Lazy[] lazyArr = Inset.lazySerializers;
            int i = 0;
            boolean zDecodeSequentially = true;
            // Corner starts null and size 0.0. If an element never arrives, the mask constructor
            // replaces its starting value with BottomEnd or 0.3.
            Corner corner = null;
            double d = 0.0d;
            while (zDecodeSequentially) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                if (iDecodeElementIndex == -1) {
                    zDecodeSequentially = false;
                } else if (iDecodeElementIndex == 0) {
                    // The previous corner is passed as the old value, for decoders that meet the
                    // element more than once.
                    corner = (Corner) compositeDecoderBeginStructure.decodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), corner);
                    i |= 1;
                } else {
                    if (iDecodeElementIndex != 1) {
                        // Any index above 1 is not declared by the descriptor.
                        throw new UnknownFieldException(iDecodeElementIndex);
                    }
                    d = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 1);
                    i |= 2;
                }
            }
            compositeDecoderBeginStructure.endStructure(descriptor2);
            return new Inset(i, corner, d);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Inset value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            double d = value.size;
            Corner corner = value.corner;
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            Lazy[] lazyArr = Inset.lazySerializers;
            // Fields equal to their defaults are skipped, unless defaults are written.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || corner != Corner.BottomEnd) {
                output.encodeSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), corner);
            }
            // For example, with defaults off a size of 0.3 is not written, and deserialize
            // restores 0.3 through the mask constructor; a size of 0.5 is written.
            if (output.shouldEncodeElementDefault(descriptor2, 1) || Double.compare(d, 0.3d) != 0) {
                output.encodeDoubleElement(descriptor2, 1, d);
            }
            output.endStructure(descriptor2);
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (Inset) o);
        }

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.reaction.Inset", INSTANCE, 2);
            // Both elements are added as optional, so input with either or both missing still
            // decodes; the serial name is this fixed string, not taken from the class.
            pluginGeneratedSerialDescriptor.addElement("corner", true);
            pluginGeneratedSerialDescriptor.addElement("size", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
