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
 * Queued body change for targetId. Unlike Create it has no creation time and no attachments.
 */
public final class OutboxOp$Update implements Labeled {
    public static final UpdateCompanion Companion = new UpdateCompanion();
    public final String targetId;
    public final String body;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public OutboxOp$Update(String targetId, int seen, String body) {
        // Bits 1 and 2 stand for targetId and body. For example, seen = 1, with body absent, gives
        // 1 & 3 = 1 and throws.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The helper always throws. This only ends the branch for the compiler, so the final
            // fields need no assignment here.
            throw null;
        }
        this.targetId = targetId;
        this.body = body;
    }

    public OutboxOp$Update(String targetId, String body) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(body, "body");
        this.targetId = targetId;
        this.body = body;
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
        if (!(o instanceof OutboxOp$Update)) {
            return false;
        }
        OutboxOp$Update other = (OutboxOp$Update) o;
        if (!Intrinsics.areEqual(targetId, other.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 before adding keeps field order significant. For example, targetId "a"
        // and body "b" hash to 97 * 31 + 98 = 3105.
        int result = targetId.hashCode() * 31;
        return body.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Update(targetId=" + targetId + ", body=" + body + ")";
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
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("update", (GeneratedSerializer<?>)INSTANCE, 2);
            generatedDescriptor.addElement("targetId", false);
            generatedDescriptor.addElement("body", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, OutboxOp$Update value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.targetId);
            output.encodeStringElement(serialDescriptor, 1, value.body);
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OutboxOp$Update deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String targetId = null;
            String body = null;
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
                        body = input.decodeStringElement(serialDescriptor, 1);
                        mask0 |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The arguments follow the constructor's (targetId, seen, body) order. Either value
            // may still be null here, and only the seen check stops that.
            return new OutboxOp$Update(targetId, mask0, body);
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
            serialize(encoder, (OutboxOp$Update) o);
        }
    }
}
