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
 * Queued status change for targetId. Both fields take part in equals and hashCode.
 */
public final class OutboxOp$SetStatus implements Labeled {
    public static final SetStatusCompanion Companion = new SetStatusCompanion();
    public final String targetId;
    public final String status;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public OutboxOp$SetStatus(String targetId, int seen, String status) {
        // Bits 1 and 2 stand for targetId and status. For example, seen = 2 (status only) gives 2
        // & 3 = 2 and throws, while seen = 3 passes.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The helper always throws. This only ends the branch for the compiler, so the final
            // fields need no assignment here.
            throw null;
        }
        this.targetId = targetId;
        this.status = status;
    }

    public OutboxOp$SetStatus(String targetId, String status) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(status, "status");
        this.targetId = targetId;
        this.status = status;
    }

    @Override
    public final String label() {
        return targetId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OutboxOp$SetStatus)) {
            return false;
        }
        OutboxOp$SetStatus other = (OutboxOp$SetStatus) o;
        if (!Intrinsics.areEqual(targetId, other.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, targetId "a" and status "b" hash to 97 * 31 + 98 = 3105. Order matters, so
        // swapping the two values gives 98 * 31 + 97 = 3135.
        int result = targetId.hashCode() * 31;
        return status.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SetStatus(targetId=" + targetId + ", status=" + status + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {

        }

        static {
            // Indices 0 and 1 follow this element order and must match serialize, deserialize and
            // childSerializers.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("status", (GeneratedSerializer<?>)INSTANCE, 2);
            generatedDescriptor.addElement("targetId", false);
            generatedDescriptor.addElement("status", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, OutboxOp$SetStatus value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.targetId);
            output.encodeStringElement(serialDescriptor, 1, value.status);
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OutboxOp$SetStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String targetId = null;
            String status = null;
            int mask0 = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop, and an index other than 0 or 1 throws UnknownFieldException. A
                // repeated element overwrites the value read earlier.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        targetId = input.decodeStringElement(serialDescriptor, 0);
                        mask0 |= 1;
                        break;
                    case 1:
                        status = input.decodeStringElement(serialDescriptor, 1);
                        mask0 |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The arguments follow the constructor's (targetId, seen, status) order. The seen
            // check there is the only null guard on this path.
            return new OutboxOp$SetStatus(targetId, mask0, status);
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OutboxOp$SetStatus) o);
        }
    }
}
