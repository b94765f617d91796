package app.cybetra.api;

import jf.r0_2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Four string fields: ideaId, title and tag are required, and body is optional with an
 * empty-string default.
 */
public final class NoticeDto {

    public static final NoticeDtoCompanion Companion = new NoticeDtoCompanion();
    public final String ideaId;
    public final String title;
    public final String body;
    public final String tag;

    // Used by the serializer; seen holds one bit per field read from the input.
    public NoticeDto(int seen, String ideaId, String title, String body, String tag) {
        // 11 is 1 | 2 | 8, the bits for ideaId, title and tag. Example: seen 7 (ideaId, title,
        // body) gives 7 & 11 = 3, not 11, so input without tag is rejected.
        if (11 != (seen & 11)) {
            r0_2.f(seen, 11, $serializer.INSTANCE.getDescriptor());
            // If the call above returns, throw null still raises a NullPointerException, so
            // construction never completes with a required field missing.
            throw null;
        }
        this.ideaId = ideaId;
        this.title = title;
        // Bit 4 is body. When it was not read, body becomes "", the same value serialize leaves
        // out, so an empty body survives a round trip.
        if ((seen & 4) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        this.tag = tag;
    }

    @pd.c_2
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The count 4 must equal the number of addElement calls; their order fixes indices 0
            // to 3 used in deserialize and serialize.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.api.NoticeDto", serializer, 4);
            desc.addElement("ideaId", false);
            desc.addElement("title", false);
            // true marks body as the only optional element, which is why its bit, 4, is left out
            // of the required mask 11.
            desc.addElement("body", true);
            desc.addElement("tag", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer};
        }

        @Override
        public final NoticeDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            hf.a_2 input = decoder.a(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String ideaId = null;
            String title = null;
            String body = null;
            String tag = null;
            while (reading) {
                int index = input.k(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    ideaId = input.g(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    title = input.g(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    body = input.g(serialDescriptor, 2);
                    seen |= 4;
                } else {
                    // Indices beyond 3 are not part of this type and fail with
                    // UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    tag = input.g(serialDescriptor, 3);
                    seen |= 8;
                }
            }
            input.n(serialDescriptor);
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
            lf.t_2 output = encoder.a(serialDescriptor);
            output.z(serialDescriptor, 0, value.ideaId);
            output.z(serialDescriptor, 1, value.title);
            // The optional body is written only when it differs from its default, unless defaults are requested.
            if (output.B(serialDescriptor) || !Intrinsics.areEqual(value.body, "")) {
                output.z(serialDescriptor, 2, value.body);
            }
            output.z(serialDescriptor, 3, value.tag);
            output.A(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // Bridge for the untyped interface; a value that is not a NoticeDto fails with
            // ClassCastException.
            serialize(encoder, (NoticeDto) value);
        }
    }
}
