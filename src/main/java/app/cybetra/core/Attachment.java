/*
 * Holds one attachment as an immutable value (its kind, path, mime type and an optional upload
 * URL) and serializes it with kotlinx.serialization through the nested $serializer singleton that
 * the static serializer() returns. serialize writes the elements by index in the order the static
 * descriptor declares them. deserialize accepts them in any order and records each index it reads
 * as a bit. It then passes those bits to the flag-taking constructor, which rejects input that
 * lacks any of the three required elements.
 */
package app.cybetra.core;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.ads.MediaType;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.geometry.CommonUtils;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class Attachment {

    public static final AttachmentCompanion Companion = new AttachmentCompanion();
    /**
     * The same $serializer singleton is returned on every call; the double cast passes through the
     * raw type because $serializer implements the raw GeneratedSerializer.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<Attachment> serializer() { return (KSerializer<Attachment>) (KSerializer) $serializer.INSTANCE; }
    /**
     * One lazy slot per element index, and only index 0 (kind) has one. PUBLICATION mode lets
     * concurrent first calls each build a serializer while a single result is kept. The null slots
     * are not read here, because path, mime and uploadedUrl use StringSerializer directly.
     */
    public static final Lazy[] serializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializers(21)), null, null, null};
    public final MediaType kind;

    public final String path;

    public final String mime;

    public final String uploadedUrl;

    // Used by the deserializer; each bit of seenFlags marks a field that was read.
    public Attachment(int seenFlags, MediaType kind, String path, String mime, String uploadedUrl) {
        // Bits 1, 2 and 4 mark kind, path and mime, and all three must be set. For example, input
        // holding only path and mime gives seenFlags 6, and 6 & 7 is 6, not 7, so the
        // missing-field error is raised with the descriptor naming the absent element.
        if (7 != (seenFlags & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenFlags, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.path = path;
        this.mime = mime;
        // Bit 8 is the optional upload URL. When it is unset, the passed value is ignored and the
        // field becomes null, which is what serialize leaves out.
        if ((seenFlags & 8) == 0) {
            this.uploadedUrl = null;
            return;
        }
        this.uploadedUrl = uploadedUrl;
    }

    public final MediaType getKind() {
        return this.kind;
    }

    /**
     * kind is compared by reference, while the strings use Intrinsics.areEqual, which treats two
     * nulls as equal, so two attachments that both lack an upload URL can still be equal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Attachment)) return false;
        final Attachment that = (Attachment) other;
        if (this.kind != that.kind) return false;
        if (!Intrinsics.areEqual(this.path, that.path)) return false;
        if (!Intrinsics.areEqual(this.mime, that.mime)) return false;
        if (!Intrinsics.areEqual(this.uploadedUrl, that.uploadedUrl)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // kind is dereferenced here, so it must be non-null; uploadedUrl is the only field that
        // may be null, and it contributes 0 then, consistent with equals.
        int result = this.kind.hashCode() * 31;
        result = CommonUtils.hashCombineString(this.path, result, 31);
        result = CommonUtils.hashCombineString(this.mime, result, 31);
        return result + (this.uploadedUrl == null ? 0 : this.uploadedUrl.hashCode());
    }

    @Override
    public String toString() {
        return "Attachment(kind=" + this.kind + ", path=" + this.path + ", mime=" + this.mime + ", uploadedUrl=" + this.uploadedUrl + ")";
    }

    /**
     * kind, path and mime are checked for null up front, while uploadedUrl may be null.
     */
    public Attachment(MediaType kind, String path, String mime, String uploadedUrl) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(mime, "mime");
        this.kind = kind;
        this.path = path;
        this.mime = mime;
        this.uploadedUrl = uploadedUrl;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // The order of the addElement calls fixes indices 0 to 3 for childSerializers,
            // serialize and deserialize. The boolean marks an element optional, and only
            // uploadedUrl is.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.Attachment", INSTANCE, 4);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("path", false);
            pluginGeneratedSerialDescriptor.addElement("mime", false);
            pluginGeneratedSerialDescriptor.addElement("uploadedUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow the descriptor indices. Index 0 reuses the lazily built kind
            // serializer, so encoding and decoding share one instance.
            Object[] children = new KSerializer[4];
            children[0] = serializers[0].getValue();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            children[1] = stringSerializer;
            children[2] = stringSerializer;
            // the upload URL is optional, so its serializer accepts null
            children[3] = BuiltinSerializersKt.getNullable(stringSerializer);
            return (KSerializer[]) children;
        }

        public void serialize(Encoder encoder, Attachment value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            KSerializer serializer0 = (KSerializer) serializers[0].getValue();
            Attachment obj = (Attachment) value;
            output.encodeSerializableElement(serialDesc, 0, serializer0, obj.kind);
            output.encodeStringElement(serialDesc, 1, obj.path);
            output.encodeStringElement(serialDesc, 2, obj.mime);
            // A null upload URL is left out unless output.shouldEncodeElementDefault(serialDesc) is true, so a missing
            // element decodes back to null.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || obj.uploadedUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, obj.uploadedUrl);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public Attachment deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // seenFlags collects bit 1 << index for each element read, and the flag-taking
            // constructor checks it for the required elements.
            int seenFlags = 0;
            MediaType field0 = null;
            String field1 = null;
            String field2 = null;
            String field3 = null;
            boolean readAll = true;
            while (readAll) {
                // Elements may arrive in any order. -1 signals the end of the structure, and any
                // other index outside 0 to 3 aborts decoding with UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        readAll = false;
                        break;
                    case 0: {
                        field0 = (MediaType) input.decodeSerializableElement(serialDesc, 0, (KSerializer) serializers[0].getValue(), field0);
                        seenFlags |= 0x1;
                        break;
                    }
                    case 1: {
                        field1 = input.decodeStringElement(serialDesc, 1);
                        seenFlags |= 0x2;
                        break;
                    }
                    case 2: {
                        field2 = input.decodeStringElement(serialDesc, 2);
                        seenFlags |= 0x4;
                        break;
                    }
                    case 3: {
                        field3 = (String) input.decodeNullableSerializableElement(serialDesc, 3, StringSerializer.INSTANCE, field3);
                        seenFlags |= 0x8;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure runs before construction, so a missing required element is reported
            // only after the whole structure has been consumed.
            input.endStructure(serialDesc);
            return new Attachment(seenFlags, field0, field1, field2, field3);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Attachment) value);
        }
    }
}
