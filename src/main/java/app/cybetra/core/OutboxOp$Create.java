package app.cybetra.core;

import app.ads.Labeled;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Queued creation of targetId with its body, a creation time and a list of attachment strings.
 * equals and hashCode use all four fields.
 */
public final class OutboxOp$Create implements Labeled {
    public static final CreateCompanion Companion = new CreateCompanion();
    /** 要素ごとのシリアライザ。attachments のみ遅延生成する。 */
    public static final Lazy[] lazySerializers;
    public final String targetId;
    public final String body;
    public final long createdAt;
    /** 添付。無しは空リスト。 */
    public final List attachments;

    static {
        // Slots 0 to 2 stay null because those elements use fixed serializers, and only slot 3 is
        // ever read. With PUBLICATION, threads that race on first use may each build the list
        // serializer, but all of them then see the one stored value.
        lazySerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    }

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表し、attachments のみ省略できる。 */
    public OutboxOp$Create(int seen, String targetId, String body, long createdAt, List attachments) {
        // Bits 1, 2 and 4 stand for targetId, body and createdAt, which are all required. For
        // example, seen = 13 (8+4+1) has no body bit, since 13 & 7 = 5, and throws. seen = 7
        // passes, and attachments gets its default.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // The helper always throws. This line only ends the branch for the compiler, so the
            // final fields need no assignment here.
            throw null;
        }
        this.targetId = targetId;
        this.body = body;
        this.createdAt = createdAt;
        // Bit 8 marks attachments as read. Without it the field takes the same default that
        // serialize compares against, so a list left out of the output reads back equal to the
        // original.
        if ((seen & 8) == 0) {
            this.attachments = EmptyList.INSTANCE;
            return;
        }
        this.attachments = attachments;
    }

    /** 既定引数付きの copy。mask のビットが立った引数は元の値を使う。 */
    public static OutboxOp$Create copy(OutboxOp$Create original, String body, ArrayList attachments, int mask) {
        String targetId = original.targetId;
        String newBody = (mask & 2) != 0 ? original.body : body;
        long createdAt = original.createdAt;
        List newAttachments = (mask & 8) != 0 ? original.attachments : attachments;
        // These checks run after the choice, so a null argument whose mask bit is set is ignored
        // rather than rejected.
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(newBody, "body");
        Intrinsics.checkNotNullParameter(newAttachments, "attachments");
        return new OutboxOp$Create(targetId, newBody, createdAt, newAttachments);
    }

    public OutboxOp$Create(String targetId, String body, long createdAt, List attachments) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.targetId = targetId;
        this.body = body;
        this.createdAt = createdAt;
        this.attachments = attachments;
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
        if (!(o instanceof OutboxOp$Create)) {
            return false;
        }
        OutboxOp$Create other = (OutboxOp$Create) o;
        if (!Intrinsics.areEqual(targetId, other.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        if (createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(attachments, other.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This hash uses the same fields in the same order as equals, so equal objects hash alike.
        // Int overflow simply wraps.
        int result = targetId.hashCode() * 31;
        result = (body.hashCode() + result) * 31;
        result = (Long.hashCode(createdAt) + result) * 31;
        return attachments.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Create(targetId=" + targetId + ", body=" + body + ", createdAt=" + createdAt + ", attachments=" + attachments + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        private $serializer() {

        }

        static {
            // Element order fixes the indices 0 to 3 that serialize, deserialize and
            // childSerializers all use, so reordering needs all three changed together. Only
            // attachments is optional, matching the bit 8 default in the constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("create", (GeneratedSerializer<?>)INSTANCE, 4);
            generatedDescriptor.addElement("targetId", false);
            generatedDescriptor.addElement("body", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("attachments", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, OutboxOp$Create value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            String targetId = value.targetId;
            List attachments = value.attachments;
            output.encodeStringElement(serialDescriptor, 0, targetId);
            output.encodeStringElement(serialDescriptor, 1, value.body);
            output.encodeLongElement(serialDescriptor, 2, value.createdAt);
            // 既定値（空リスト）の attachments は設定で求められた時だけ書き出す
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(attachments, EmptyList.INSTANCE)) {
                output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) OutboxOp$Create.lazySerializers[3].getValue(), attachments);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public OutboxOp$Create deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyHolderArr = OutboxOp$Create.lazySerializers;
            String targetId = null;
            String body = null;
            int mask0 = 0;
            List attachments = null;
            long createdAt = 0;
            boolean decoding = true;
            while (decoding) {
                // -1 ends the loop, and an index outside 0 to 3 throws UnknownFieldException. A
                // bit is set only after its element has been read.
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
                    case 2:
                        createdAt = input.decodeLongElement(serialDescriptor, 2);
                        mask0 |= 4;
                        break;
                    case 3:
                        attachments = (List)input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyHolderArr[3].getValue(), attachments);
                        mask0 |= 8;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // On this path the seen check in the constructor is the only guard against unread
            // elements. The null checks of the public constructor are skipped.
            return new OutboxOp$Create(mask0, targetId, body, createdAt, attachments);
        }

        @Override
        public KSerializer[] childSerializers() {
            KSerializer[] kSerializerArr = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = (KSerializer)stringSerializer;
            kSerializerArr[1] = (KSerializer)stringSerializer;
            kSerializerArr[2] = (KSerializer)LongSerializer.INSTANCE;
            kSerializerArr[3] = (KSerializer) OutboxOp$Create.lazySerializers[3].getValue();
            return kSerializerArr;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (OutboxOp$Create) o);
        }
    }
}
