/*
 * Wraps a single required NoticeDto under the key "notice" and supplies the kotlinx.serialization
 * serializer for it. Encoding and decoding delegate the nested object to NoticeDto's own
 * serializer singleton, so the notice's required fields, its body default and its unknown-field
 * checks all apply inside this structure. Decoding tracks whether the notice element arrived, and
 * the bitmask constructor rejects input without it. The serializer and its descriptor are created
 * once statically and shared.
 */
package app.cybetra.api;

import kotlin.Deprecated;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class ReplyDto {

    public static final ReplyDtoCompanion Companion = new ReplyDtoCompanion();
    /**
     * Not null after decoding, since a missing notice fails in the constructor.
     */
    public final NoticeDto notice;

    // Used by the serializer; seen holds one bit per field read from the input.
    public ReplyDto(int seen, NoticeDto noticeDto) {
        // notice is element 0, so the required mask is 1. Example: an empty object leaves seen at
        // 0, and the helper throws a missing-field error for notice.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.notice = noticeDto;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.ReplyDto", serializer, 1);
            // false makes notice required, matching the check in the bitmask constructor.
            desc.addElement("notice", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // Refers to NoticeDto's serializer singleton directly; no lazy slot is needed for a
            // plain nested class.
            return new KSerializer[]{NoticeDto.$serializer.INSTANCE};
        }

        @Override
        public final ReplyDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            NoticeDto noticeDto = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Reads indices until -1 (done); only index 0 is valid here.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The notice decoded so far is passed as the previous value; a repeated notice
                    // element replaces the earlier result.
                    noticeDto = (NoticeDto) input.decodeSerializableElement(serialDescriptor, 0, NoticeDto.$serializer.INSTANCE, noticeDto);
                    seen = 1;
                }
            }
            input.endStructure(serialDescriptor);
            // The presence bit goes with the value so that a missing notice is reported by the
            // constructor.
            return new ReplyDto(seen, noticeDto);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReplyDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The same NoticeDto serializer writes the nested object, so NoticeDto's own rule for
            // omitting a default body applies here too.
            output.encodeSerializableElement(serialDescriptor, 0, NoticeDto.$serializer.INSTANCE, value.notice);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge; a value that is not a ReplyDto fails with ClassCastException.
            serialize(encoder, (ReplyDto) value);
        }
    }
}
