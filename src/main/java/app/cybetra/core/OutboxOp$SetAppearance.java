package app.cybetra.core;

import app.ads.Labeled;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Queued change of the appearance. Unlike the other ops it has no target id, and equals and
 * hashCode use only the appearance.
 */
public final class OutboxOp$SetAppearance implements Labeled {
    public static final SetAppearanceCompanion Companion = new SetAppearanceCompanion();
    public final Appearance appearance;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public OutboxOp$SetAppearance(int seen, Appearance appearance) {
        // Bit 1 stands for the appearance element. Without it, reading fails with a missing field
        // exception instead of building an op whose appearance is still null.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The helper always throws. This only ends the branch for the compiler, so appearance
            // needs no assignment here.
            throw null;
        }
        this.appearance = appearance;
    }

    public OutboxOp$SetAppearance(Appearance appearance) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        this.appearance = appearance;
    }

    /**
     * Every SetAppearance shares this one fixed label whatever its value, while the other ops use
     * their target id.
     */
    @Override
    public final String label() {
        return "~appearance";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutboxOp$SetAppearance)) {
            return false;
        }
        OutboxOp$SetAppearance other = (OutboxOp$SetAppearance) o;
        if (!Intrinsics.areEqual(appearance, other.appearance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return appearance.hashCode();
    }

    @Override
    public final String toString() {
        return "SetAppearance(appearance=" + appearance + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {

        }

        static {
            // The class serial name and its one element are both "appearance". The element gets
            // index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("appearance", (GeneratedSerializer<?>)INSTANCE, 1);
            generatedDescriptor.addElement("appearance", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, OutboxOp$SetAppearance value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Element 0 is written with the Appearance serializer. deserialize and
            // childSerializers use the same one, and the three must stay in step.
            output.encodeSerializableElement(serialDescriptor, 0, Appearance.$serializer.INSTANCE, value.appearance);
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OutboxOp$SetAppearance deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Appearance appearance = null;
            int mask0 = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        appearance = (Appearance)input.decodeSerializableElement(serialDescriptor, 0, Appearance.$serializer.INSTANCE, appearance);
                        mask0 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The seen check in this constructor is the only guard against a missing appearance,
            // because the public constructor's null check is not run here.
            return new OutboxOp$SetAppearance(mask0, appearance);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer)Appearance.$serializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OutboxOp$SetAppearance) o);
        }
    }
}
