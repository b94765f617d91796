/*
 * Wraps a single required url string for kotlinx.serialization. Deserialize sets one presence bit
 * when the url key arrives, and the mask-checking constructor throws a missing-field error if it
 * never did. Serialize always writes url. A static serializer() accessor exposes the shared
 * serializer with its generic type.
 */
package app.cybetra.api;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class UploadDto {
    public static final UploadDtoCompanion Companion = new UploadDtoCompanion();
    /**
     * Returns the shared serializer; the double cast only changes its static generic type.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<UploadDto> serializer() { return (KSerializer<UploadDto>) (KSerializer) $serializer.INSTANCE; }
    public final String url;

    // seen0 holds one bit per field that was present in the decoded input.
    public UploadDto(int seen0, String url) {
        // Bit 1 stands for url. Example: seen0 = 0 gives 0 & 1 = 0, so the missing-field helper
        // throws; seen0 = 1 passes.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        this.url = url;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadDto)) {
            return false;
        }
        UploadDto uploadDto = (UploadDto) obj;
        if (!Intrinsics.areEqual(this.url, uploadDto.url)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // url is dereferenced directly, so it must be non-null.
        return this.url.hashCode();
    }

    public String toString() {
        return "UploadDto(url=" + this.url + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // A single required element at index 0.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.UploadDto", INSTANCE, 1);
            pluginDescriptor.addElement("url", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Reads until decodeElementIndex returns -1. A repeated url key overwrites the earlier
         * value, and any index other than 0 throws UnknownFieldException. Presence is checked in
         * the constructor after the structure is closed.
         */
        @Override
        public UploadDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String url = null;
            int seen = 0;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        url = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    composite.endStructure(serialDescriptor);
                    return new UploadDto(seen, url);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes url unconditionally, since it is required.
         */
        public void serialize(Encoder encoder, UploadDto uploadDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(uploadDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, uploadDto.url);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface; a non-UploadDto argument fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (UploadDto) obj);
        }
    }
}
