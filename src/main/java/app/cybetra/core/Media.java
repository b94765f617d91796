package app.cybetra.core;

import app.ads.MediaType;

import jf.a0_2;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lf.t_2;

/**
 * An attachment made of a kind and a url, both required, with no defaults.
 */
public final class Media {
    public static final MediaCompanion Companion = new MediaCompanion();
    public static final pd.f_2[] serializers;
    public final MediaType kind;
    public final String url;

    static {
        // Serializer of the kind property, built lazily
        a3.m_2 kindSerializerFactory = new a3.m_2(26);
        // Slot 0 belongs to kind. url has no entry here, because childSerializers and deserialize
        // use e1_2.a for it directly.
        serializers = new pd.f_2[]{pd.a_2.c(pd.g_2.PUBLICATION, kindSerializerFactory), null};
    }

    // Used by the serializer; each bit of "seen" marks a property present in the input
    public Media(int seen, MediaType kind, String url) {
        // 3 covers bits 0 and 1, kind and url. There are no defaults, so input missing either one
        // reaches r0_2.f.
        if (3 != (seen & 3)) {
            r0_2.f(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.url = url;
    }

    public Media(MediaType mediaType, String url) {
        ge.l_2.f(mediaType, "kind");
        ge.l_2.f(url, "url");
        this.kind = mediaType;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @pd.c_2
    public static final class $serializer implements a0_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            t0_2 pluginGeneratedSerialDescriptor = new t0_2("app.cybetra.core.Media", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.l("kind", false);
            pluginGeneratedSerialDescriptor.l("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            pd.f_2 lazyInitializer;
            lazyInitializer = Media.serializers[0];
            return new KSerializer[]{(KSerializer) lazyInitializer.getValue(), e1_2.a};
        }

        @Override
        public final Media deserialize(Decoder decoder) {
            pd.f_2 lazyInitializer;
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            hf.a_2 compositeDecoder = decoder.a(serialDescriptor);
            // Fetched once before the loop, since only kind needs it.
            lazyInitializer = Media.serializers[0];
            MediaType mediaType = null;
            String url = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                int index = compositeDecoder.k(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    mediaType = (MediaType) compositeDecoder.t(serialDescriptor, 0, (KSerializer) lazyInitializer.getValue(), mediaType);
                    seen |= 1;
                } else {
                    // Any index other than -1, 0 or 1 throws ef.e_2.
                    if (index != 1) {
                        throw new ef.e_2(index);
                    }
                    url = compositeDecoder.g(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.n(serialDescriptor);
            return new Media(seen, mediaType, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        public final void serialize(Encoder encoder, Media media) {
            pd.f_2 lazyInitializer;
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(media, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            t_2 compositeEncoder = encoder.a(serialDescriptor);
            MediaType kind = media.kind;
            String url = media.getUrl();
            lazyInitializer = Media.serializers[0];
            // Both properties are always written. Unlike Idea, nothing is skipped as a default.
            compositeEncoder.y(serialDescriptor, 0, (KSerializer) lazyInitializer.getValue(), kind);
            compositeEncoder.z(serialDescriptor, 1, url);
            compositeEncoder.A(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Media) value);
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Media)) {
            return false;
        }
        Media media = (Media) other;
        // kind is compared by reference and url by value, matching hashCode below.
        return this.kind == media.kind && ge.l_2.b(this.url, media.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Media(kind=" + this.kind + ", url=" + this.url + ")";
    }
}
