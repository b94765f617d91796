/*
 * Carries four strings, ideaId, title, body and tag, and the kotlinx.serialization serializer that
 * moves them as a four-element structure in that order. ideaId, title and tag are required, while
 * body may be absent and then becomes the empty string. Decoding records which element indices
 * arrived as bits in seen and passes them to the bitmask constructor, which checks the required
 * ones and fills in the default. Encoding mirrors this by leaving body out when it equals the
 * default. The serializer singleton and descriptor are built once and shared.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class NoticeDto {

    public static final NoticeDtoCompanion Companion = new NoticeDtoCompanion();
    public final String ideaId;
    public final String title;
    /**
     * Not null after decoding: absent input yields the empty string.
     */
    public final String body;
    public final String tag;

    // Used by the serializer; seen holds one bit per field read from the input.
    public NoticeDto(int seen, String ideaId, String title, String body, String tag) {
        // 11 is binary 1011, the bits for ideaId (1), title (2) and tag (8); body's bit 4 is left
        // out because body has a default. Example: input with ideaId, title and body but no tag
        // gives seen 7, and 7 & 11 = 3, not 11, so the helper throws naming tag as missing.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ideaId = ideaId;
        this.title = title;
        // Only body's bit decides the default. With seen 11 (body absent) body becomes "", and
        // with seen 15 the decoded string is kept.
        if ((seen & 4) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        this.tag = tag;
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.NoticeDto", serializer, 4);
            desc.addElement("ideaId", false);
            desc.addElement("title", false);
            // true marks body optional, which matches the default in the constructor and the
            // conditional write in serialize.
            desc.addElement("body", true);
            desc.addElement("tag", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            // One shared string serializer serves all four elements, listed in descriptor order.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final NoticeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String ideaId = null;
            String title = null;
            String body = null;
            String tag = null;
            while (reading) {
                // Each index sets its own bit with |=, so input order does not matter, and a
                // repeated element overwrites the earlier string.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ideaId = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    body = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indices above 3 do not belong to this descriptor and are rejected.
                        throw new UnknownFieldException(index);
                    }
                    tag = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            input.endStructure(serialDescriptor);
            // Arguments follow descriptor order, with the accumulated bits first.
            return new NoticeDto(seen, ideaId, title, body, tag);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, NoticeDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeStringElement(serialDescriptor, 0, value.ideaId);
            output.encodeStringElement(serialDescriptor, 1, value.title);
            // The optional body is written only when it differs from its default, unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.body, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.body);
            }
            // tag is written after the optional body, so output stays in descriptor order whether
            // or not body was skipped.
            output.encodeStringElement(serialDescriptor, 3, value.tag);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Untyped bridge to the typed serialize; a value of another class fails with
            // ClassCastException.
            serialize(encoder, (NoticeDto) value);
        }
    }
}
