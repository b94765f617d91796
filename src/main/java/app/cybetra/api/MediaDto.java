/*
 * Describes a media item as a required kind string and a required url string, and converts it to
 * and from kotlinx.serialization formats. The nested $serializer decodes the two elements in any
 * order, sets one bit each in a seen mask and passes the mask to the constructor. The constructor
 * throws unless both bits are set. Encoding always writes kind, then url.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.DeprecationLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class MediaDto {
    public static final MediaDtoCompanion Companion = new MediaDtoCompanion();
    public final String kind;
    public final String url;

    /**
     * Bit 0 marks kind and bit 1 url. seen = 2 (only url present) gives 2 & 3 = 2, not 3, so
     * decoding fails with kind reported missing.
     */
    public MediaDto(String kind, int seen, String url) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The preceding call always throws; this statement only ends the branch for Java.
            throw null;
        }
        this.kind = kind;
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaDto)) {
            return false;
        }
        MediaDto mediaDto = (MediaDto) obj;
        if (!Intrinsics.areEqual(this.kind, mediaDto.kind)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mediaDto.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Multiplies the kind hash by 31 and adds the url hash, over the same two fields equals
        // compares.
        return this.url.hashCode() + (this.kind.hashCode() * 31);
    }

    public String toString() {
        return "MediaDto(kind=" + this.kind + ", url=" + this.url + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // The element count 2 matches the two addElement calls, and their order fixes indices
            // 0 (kind) and 1 (url).
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.MediaDto", instance, 2);
            pluginGeneratedSerialDescriptor.addElement("kind", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        public MediaDto deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            String kind = null;
            boolean reading = true;
            String url = null;
            // Reads until decodeElementIndex returns -1, storing each string and setting its bit
            // whatever order they arrive in.
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    reading = false;
                } else if (decodeElementIndex == 0) {
                    kind = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (decodeElementIndex == 1) {
                    url = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // Whether both elements were found is checked in the constructor, not in this loop.
            return new MediaDto(kind, seen, url);
        }

        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, MediaDto mediaDto) {
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Both strings are always written, since neither element is optional.
            beginStructure.encodeStringElement(serialDescriptor, 0, mediaDto.kind);
            beginStructure.encodeStringElement(serialDescriptor, 1, mediaDto.url);
            beginStructure.endStructure(serialDescriptor);
        }

        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Untyped bridge; a value that is not a MediaDto fails the cast.
         */
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (MediaDto) value);
        }
    }
}
