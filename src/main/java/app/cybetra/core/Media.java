/*
 * Describes one attachment as a kind plus a URL and serializes it through the nested $serializer.
 * Both properties are required, with no defaults. The kind's serializer comes from a lazily built
 * slot, while the URL uses the built-in string serializer. Idea holds lists of these and filters
 * them by kind.
 */
package app.cybetra.core;

import app.ads.MediaType;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class Media {
    public static final MediaCompanion Companion = new MediaCompanion();
    @SuppressWarnings("unchecked")
    public static KSerializer<Media> serializer() { return (KSerializer<Media>) (KSerializer) $serializer.INSTANCE; }
    /**
     * Indexed by descriptor element position: 0 is kind and 1 is url.
     */
    public static final Lazy[] serializers;
    public final MediaType kind;
    public final String url;

    static {
        // Serializer of the kind property, built lazily
        FieldSerializers kindSerializerFactory = new FieldSerializers(26);
        // Slot 0 belongs to kind. url has no entry here, because childSerializers and deserialize
        // use StringSerializer.INSTANCE for it directly.
        serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, kindSerializerFactory), null};
    }

    // Used by the serializer; each bit of "seen" marks a property present in the input
    public Media(int seen, MediaType kind, String url) {
        // 3 covers bits 0 and 1, kind and url. There are no defaults, so input missing either one
        // reaches PluginExceptionsKt.throwMissingFieldException.
        if (3 != (seen & 3)) {
            // Example: input with only url gives seen = 2, and 2 & 3 is not 3, so the exception
            // names kind as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.kind = kind;
        this.url = url;
    }

    /**
     * Both arguments are checked for null here, unlike the mask constructor, which stores what the
     * decoder produced once both bits are set.
     */
    public Media(MediaType mediaType, String url) {
        Intrinsics.checkNotNullParameter(mediaType, "kind");
        Intrinsics.checkNotNullParameter(url, "url");
        this.kind = mediaType;
        this.url = url;
    }

    public final String getUrl() {
        return this.url;
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            // Both elements are added as non-optional, which is why the constructor requires mask
            // 3 and serialize never skips either one.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.Media", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy lazyInitializer;
            lazyInitializer = Media.serializers[0];
            // Position 0 forces the lazy kind serializer, and position 1 is the plain string
            // serializer, in descriptor order.
            return new KSerializer[]{(KSerializer) lazyInitializer.getValue(), StringSerializer.INSTANCE};
        }

        @Override
        public final Media deserialize(Decoder decoder) {
            Lazy lazyInitializer;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            lazyInitializer = Media.serializers[0];
            MediaType mediaType = null;
            String url = null;
            boolean decoding = true;
            int seen = 0;
            while (decoding) {
                // Reads elements in input order until -1. A repeated kind is decoded with the
                // previous value passed as the old one, and a repeated url simply overwrites.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    mediaType = (MediaType) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyInitializer.getValue(), mediaType);
                    seen |= 1;
                } else {
                    // Any index other than -1, 0 or 1 throws UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    url = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Missing-field checking happens in the constructor after the structure is closed.
            return new Media(seen, mediaType, url);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Writes kind and then url every time; with no defaults there is nothing to skip.
         */
        public final void serialize(Encoder encoder, Media media) {
            Lazy lazyInitializer;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(media, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            MediaType kind = media.kind;
            String url = media.getUrl();
            lazyInitializer = Media.serializers[0];
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, (KSerializer) lazyInitializer.getValue(), kind);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, url);
            compositeEncoder.endStructure(serialDescriptor);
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
        // The kind is compared with ==, by reference, and the url by string value.
        return this.kind == media.kind && Intrinsics.areEqual(this.url, media.url);
    }

    @Override
    public final int hashCode() {
        // Uses the same two properties as equals, so equal instances hash equally.
        return this.url.hashCode() + (this.kind.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Example output: "Media(kind=" followed by the kind's own toString, then ", url=" and the
        // URL.
        return "Media(kind=" + this.kind + ", url=" + this.url + ")";
    }
}
