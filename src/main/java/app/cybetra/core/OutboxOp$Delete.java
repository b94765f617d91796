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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Queued removal of targetId. The id is the only field and the only thing equals and hashCode
 * compare.
 */
public final class OutboxOp$Delete implements Labeled {
    public static final DeleteCompanion Companion = new DeleteCompanion();
    public final String targetId;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public OutboxOp$Delete(int seen, String targetId) {
        // Bit 1 stands for targetId. For example, seen = 0, from input without a targetId element,
        // throws a missing field exception.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // The helper always throws. This only ends the branch for the compiler, so targetId
            // needs no assignment here.
            throw null;
        }
        this.targetId = targetId;
    }

    public OutboxOp$Delete(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        this.targetId = targetId;
    }

    /**
     * The label is the target id itself, so this op shares its label with the Create, Update and
     * SetStatus ops for the same target.
     */
    @Override
    public final String label() {
        return targetId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutboxOp$Delete)) {
            return false;
        }
        OutboxOp$Delete other = (OutboxOp$Delete) o;
        if (!Intrinsics.areEqual(targetId, other.targetId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return targetId.hashCode();
    }

    @Override
    public final String toString() {
        return "Delete(targetId=" + targetId + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {

        }

        static {
            // The single element gets index 0, which serialize, deserialize and childSerializers
            // all rely on.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("delete", (GeneratedSerializer<?>)INSTANCE, 1);
            generatedDescriptor.addElement("targetId", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, OutboxOp$Delete value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.targetId);
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OutboxOp$Delete deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String targetId = null;
            int mask0 = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop, and any index other than 0 throws UnknownFieldException. If
                // targetId appears twice, the last value read is kept.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        targetId = input.decodeStringElement(serialDescriptor, 0);
                        mask0 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // This constructor skips the null check of the public one. Only the seen bit confirms
            // that targetId was read.
            return new OutboxOp$Delete(mask0, targetId);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OutboxOp$Delete) o);
        }
    }
}
