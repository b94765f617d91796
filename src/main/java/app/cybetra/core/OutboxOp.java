/*
 * Defines the five kinds of change that wait in an outbox, with their kotlinx.serialization
 * serializers. Each op class is an immutable value with structural equals and hashCode, and
 * label() gives the key an op works on. Encoding and decoding go through each class's nested
 * $serializer. serialize writes the elements in index order. deserialize gathers them in any order
 * into locals, records each one read as a bit in a mask, then hands the mask to a constructor that
 * throws a missing-field error unless every required bit is set. Create is the only op with an
 * optional element, attachments, which defaults to the empty list.
 */
package app.cybetra.core;

import java.util.ArrayList;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * One change queued on the device until it reaches the server: Create, Update, Delete, SetStatus
 * or SetAppearance. label() is the op's target: the idea id, or "~appearance" for SetAppearance
 * (targetId reads the same). Serialized as a sealed class named "app.cybetra.core.OutboxOp".
 */
public sealed interface OutboxOp permits OutboxOp.Create, OutboxOp.Delete, OutboxOp.SetAppearance, OutboxOp.SetStatus, OutboxOp.Update {
   /**
    * A single shared companion supplies the polymorphic serializer that serializer() below
    * returns; each op class also has a separate companion of its own.
    */
   OutboxOpCompanion Companion = OutboxOpCompanion.INSTANCE;

   /**
    * Four of the five ops return their targetId here. SetAppearance returns a fixed string, so
    * every appearance op carries the same label whatever its appearance.
    */
   String label();

   /** The idea the op is aimed at, or "~appearance". */
   default String getTargetId() {
      return label();
   }

   @SuppressWarnings("unchecked")
   static KSerializer<OutboxOp> serializer() {
      // Narrows the companion's serializer to KSerializer<OutboxOp>; the generic part of this cast
      // is not checked at runtime.
      return (KSerializer<OutboxOp>) Companion.serializer();
   }

/**
 * A new idea: its id, text, creation time and attachments, held as four serial elements indexed 0
 * to 3 in that order.
 */
public static final class Create implements OutboxOp {
    public static final OutboxOpCreateCompanion Companion = new OutboxOpCreateCompanion();
    /** 要素ごとのシリアライザ。attachments のみ遅延生成する。 */
    public static final Lazy[] lazySerializers;
    public final String targetId;
    public final String body;
    public final long createdAt;
    /** 添付。無しは空リスト。 */
    public final List<Attachment> attachments;

    static {
        // Entries line up with element indices, so entry 3 is the serializer for the attachments
        // list; the other slots are null because those elements use fixed serializers. With
        // PUBLICATION mode, concurrent first reads may each build one, but only a single value is
        // kept.
        lazySerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(Attachment.$serializer.INSTANCE))};
    }

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表し、attachments のみ省略できる。 */
    public Create(int seen, String targetId, String body, long createdAt, List attachments) {
        // Bits 1, 2 and 4 stand for targetId, body and createdAt, all required. For seen = 11
        // (binary 1011), 11 & 7 = 3, so createdAt is missing and the helper throws with the
        // descriptor's field names.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            // Not reached, since the helper always throws; ending the path here means the final
            // fields need no assignment on it.
            throw null;
        }
        this.targetId = targetId;
        this.body = body;
        this.createdAt = createdAt;
        // For seen = 7 the attachments bit 8 is clear, so the field gets the empty list instead of
        // the null the deserializer passes in.
        if ((seen & 8) == 0) {
            this.attachments = EmptyList.INSTANCE;
            return;
        }
        this.attachments = attachments;
    }

    /** 既定引数付きの copy。mask のビットが立った引数は元の値を使う。 */
    public static Create copy(Create original, String body, ArrayList attachments, int mask) {
        // targetId and createdAt always come from the original; only body and attachments can
        // change in a copy.
        String targetId = original.targetId;
        // Bit 2 keeps the original body and bit 8 keeps the original attachments. With mask = 10
        // (8 + 2) both are kept and the copy equals the original; with mask = 0 both come from the
        // arguments.
        String newBody = (mask & 2) != 0 ? original.body : body;
        long createdAt = original.createdAt;
        List newAttachments = (mask & 8) != 0 ? original.attachments : attachments;
        // The null checks run after the choice, so a null argument is rejected only when its mask
        // bit is clear.
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        Intrinsics.checkNotNullParameter(newBody, "body");
        Intrinsics.checkNotNullParameter(newAttachments, "attachments");
        return new Create(targetId, newBody, createdAt, newAttachments);
    }

    /**
     * Constructor for ordinary callers. Unlike the deserializing one, it rejects null fields, and
     * it keeps the very list it is given.
     */
    public Create(String targetId, String body, long createdAt, List attachments) {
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
        // Create is final, so no subclass passes this test, and an op of another kind is never
        // equal.
        if (!(o instanceof Create)) {
            return false;
        }
        Create other = (Create) o;
        if (!Intrinsics.areEqual(targetId, other.targetId)) {
            return false;
        }
        if (!Intrinsics.areEqual(body, other.body)) {
            return false;
        }
        // Lists are compared afterwards through their own equals, element by element.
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
        // Folds the four fields in order with 31: ((h(targetId)*31 + h(body))*31 +
        // h(createdAt))*31 + h(attachments). It uses the same fields as equals, so equal ops hash
        // alike.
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
            // Serial name "create" with four elements. The order of the addElement calls fixes the
            // indices 0 to 3 that serialize and deserialize use, so reordering them breaks both.
            // The true flag marks attachments optional, the only optional element among the five
            // ops.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("create", (GeneratedSerializer<?>)INSTANCE, 4);
            generatedDescriptor.addElement("targetId", false);
            generatedDescriptor.addElement("body", false);
            generatedDescriptor.addElement("createdAt", false);
            generatedDescriptor.addElement("attachments", true);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        /**
         * beginStructure and endStructure must bracket the elements, which are written in index
         * order.
         */
        public final void serialize(Encoder encoder, Create value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The list is read once, so the default test and the write see the same reference.
            String targetId = value.targetId;
            List attachments = value.attachments;
            output.encodeStringElement(serialDescriptor, 0, targetId);
            output.encodeStringElement(serialDescriptor, 1, value.body);
            output.encodeLongElement(serialDescriptor, 2, value.createdAt);
            // 既定値（空リスト）の attachments は設定で求められた時だけ書き出す
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(attachments, EmptyList.INSTANCE)) {
                // An attachments list equal to the empty list is left out unless the format asks
                // for defaults. On reading, bit 8 then stays clear and the constructor restores
                // the empty list.
                output.encodeSerializableElement(serialDescriptor, 3, (KSerializer) Create.lazySerializers[3].getValue(), attachments);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Create deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] lazyHolderArr = Create.lazySerializers;
            String targetId = null;
            String body = null;
            int mask0 = 0;
            List attachments = null;
            long createdAt = 0;
            boolean decoding = true;
            while (decoding) {
                // Elements arrive in whatever order the format yields them. Each case stores the
                // value and sets its bit, so a repeated element overwrites the earlier value and
                // leaves the mask as it was.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    // -1 is the decoder's signal that the structure has no more elements.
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
                        // The value read so far, null on first sight, is passed as the previous
                        // value; formats may use it when the element repeats.
                        attachments = (List)input.decodeSerializableElement(serialDescriptor, 3, (KSerializer) lazyHolderArr[3].getValue(), attachments);
                        mask0 |= 8;
                        break;
                    default:
                        // An index outside 0 to 3 fails the whole decode instead of being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The required-field check happens in the constructor, after endStructure, so a
            // missing field is reported only once the whole structure has been read.
            return new Create(mask0, targetId, body, createdAt, attachments);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Serializers in index order, matching the descriptor's four elements; entry 3 forces
            // the lazy list serializer to be built.
            KSerializer[] kSerializerArr = new KSerializer[4];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            kSerializerArr[0] = (KSerializer)stringSerializer;
            kSerializerArr[1] = (KSerializer)stringSerializer;
            kSerializerArr[2] = (KSerializer)LongSerializer.INSTANCE;
            kSerializerArr[3] = (KSerializer) Create.lazySerializers[3].getValue();
            return kSerializerArr;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped interface method; a value that isn't a Create throws
            // ClassCastException.
            serialize(encoder, (Create) o);
        }
    }
}

/**
 * Removal of the idea named by targetId; its one element is required.
 */
public static final class Delete implements OutboxOp {
    public static final OutboxOpDeleteCompanion Companion = new OutboxOpDeleteCompanion();
    public final String targetId;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public Delete(int seen, String targetId) {
        // Bit 1 is targetId; with seen = 0 the helper throws for the missing field.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targetId = targetId;
    }

    public Delete(String targetId) {
        Intrinsics.checkNotNullParameter(targetId, "targetId");
        this.targetId = targetId;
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
        if (!(o instanceof Delete)) {
            return false;
        }
        Delete other = (Delete) o;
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
            // Serial name "delete" with a single required element at index 0.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("delete", (GeneratedSerializer<?>)INSTANCE, 1);
            generatedDescriptor.addElement("targetId", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, Delete value) {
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
        public Delete deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String targetId = null;
            int mask0 = 0;
            boolean decoding = true;
            // Same loop as Create's, with one known index.
            while (decoding) {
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
            // If the input has no targetId the mask stays 0, and the constructor turns that into a
            // missing-field error.
            return new Delete(mask0, targetId);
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
            serialize(encoder, (Delete) o);
        }
    }
}

/**
 * A change to the appearance settings; it carries no idea id, only the new Appearance value.
 */
public static final class SetAppearance implements OutboxOp {
    public static final OutboxOpSetAppearanceCompanion Companion = new OutboxOpSetAppearanceCompanion();
    public final Appearance appearance;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public SetAppearance(int seen, Appearance appearance) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.appearance = appearance;
    }

    public SetAppearance(Appearance appearance) {
        Intrinsics.checkNotNullParameter(appearance, "appearance");
        this.appearance = appearance;
    }

    @Override
    public final String label() {
        // The label never changes, so anything keyed by label can't tell two appearance ops apart,
        // even though equals compares their appearances.
        return "~appearance";
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetAppearance)) {
            return false;
        }
        SetAppearance other = (SetAppearance) o;
        // Unlike the label, equality depends on the Appearance value itself, through Appearance's
        // own equals.
        if (!Intrinsics.areEqual(appearance, other.appearance)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes only the appearance, which agrees with equals.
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
            // Serial name "appearance" with one element that is itself a structure, encoded by
            // Appearance's serializer.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("appearance", (GeneratedSerializer<?>)INSTANCE, 1);
            generatedDescriptor.addElement("appearance", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, SetAppearance value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The appearance is written as a nested composite element, not flattened into this
            // structure.
            output.encodeSerializableElement(serialDescriptor, 0, Appearance.$serializer.INSTANCE, value.appearance);
            output.endStructure(serialDescriptor);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public SetAppearance deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Appearance appearance = null;
            int mask0 = 0;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        // The nested structure is decoded by the same Appearance serializer that
                        // wrote it, so its format must match on both sides.
                        appearance = (Appearance)input.decodeSerializableElement(serialDescriptor, 0, Appearance.$serializer.INSTANCE, appearance);
                        mask0 |= 1;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            return new SetAppearance(mask0, appearance);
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
            serialize(encoder, (SetAppearance) o);
        }
    }
}

/**
 * A status change for one idea: targetId and the new status string, both required.
 */
public static final class SetStatus implements OutboxOp {
    public static final OutboxOpSetStatusCompanion Companion = new OutboxOpSetStatusCompanion();
    public final String targetId;
    public final String status;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public SetStatus(String targetId, int seen, String status) {
        // Argument order differs from Create and Delete, with the mask second, between targetId
        // and status. Bits 1 and 2 must both be set; seen = 1 fails for the missing status.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targetId = targetId;
        this.status = status;
    }

    public SetStatus(String targetId, String status) {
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
        if (!(o instanceof SetStatus)) {
            return false;
        }
        SetStatus other = (SetStatus) o;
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
        // Same fold with 31: h(targetId)*31 + h(status).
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
            // Serial name "status", with targetId at index 0 and status at index 1.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("status", (GeneratedSerializer<?>)INSTANCE, 2);
            generatedDescriptor.addElement("targetId", false);
            generatedDescriptor.addElement("status", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, SetStatus value) {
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
        public SetStatus deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String targetId = null;
            String status = null;
            int mask0 = 0;
            boolean decoding = true;
            while (decoding) {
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
            // The mask goes in the middle to match this constructor's argument order; swapping the
            // arguments would not compile as intended only if the types differed, and here they
            // do.
            return new SetStatus(targetId, mask0, status);
        }

        @Override
        public KSerializer[] childSerializers() {
            // Two string serializers, for indices 0 and 1.
            return new KSerializer[] { (KSerializer)StringSerializer.INSTANCE, (KSerializer)StringSerializer.INSTANCE };
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (SetStatus) o);
        }
    }
}

/**
 * A new body for an existing idea; both fields are required.
 */
public static final class Update implements OutboxOp {
    public static final OutboxOpUpdateCompanion Companion = new OutboxOpUpdateCompanion();
    public final String targetId;
    public final String body;

    /** デシリアライズ用。seen の各ビットは読み込んだ要素を表す。 */
    public Update(String targetId, int seen, String body) {
        // As in SetStatus, the mask sits between the two strings; 3 means both targetId and body
        // were read.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.targetId = targetId;
        this.body = body;
    }

    public Update(String targetId, String body) {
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
        if (!(o instanceof Update)) {
            return false;
        }
        Update other = (Update) o;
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
            // Serial name "update". The element names match Create's first two, but the
            // descriptors differ in serial name and element count.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("update", (GeneratedSerializer<?>)INSTANCE, 2);
            generatedDescriptor.addElement("targetId", false);
            generatedDescriptor.addElement("body", false);
            descriptor = generatedDescriptor;
            $stable = 8;
        }

        public final void serialize(Encoder encoder, Update value) {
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
        public Update deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            String targetId = null;
            String body = null;
            int mask0 = 0;
            boolean decoding = true;
            while (decoding) {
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
            // The mask again goes in the middle, matching the constructor above.
            return new Update(targetId, mask0, body);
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
            // The same untyped bridge as in the other ops; any other type throws
            // ClassCastException.
            serialize(encoder, (Update) o);
        }
    }
}

}
