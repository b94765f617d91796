/*
 * Wraps a single required visibility string for kotlinx.serialization. Deserialize marks one
 * presence bit when the key arrives, and the mask-checking constructor throws a missing-field
 * error when it never does. Serialize always writes visibility. A static serializer() returns the
 * typed singleton, and a plain constructor lets code build instances directly.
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

public final class VisibilityDto {
    public static final VisibilityDtoCompanion Companion = new VisibilityDtoCompanion();
    /**
     * Returns the shared serializer; the double cast only changes its static generic type.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<VisibilityDto> serializer() { return (KSerializer<VisibilityDto>) (KSerializer) $serializer.INSTANCE; }
    public final String visibility;

    // seen0 holds one bit per field that was present in the decoded input.
    public VisibilityDto(int seen0, String visibility) {
        // Bit 1 stands for visibility. Example: seen0 = 0 (empty input) gives 0 & 1 = 0, so the
        // missing-field helper throws; seen0 = 1 passes.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        this.visibility = visibility;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VisibilityDto)) {
            return false;
        }
        VisibilityDto visibilityDto = (VisibilityDto) obj;
        if (!Intrinsics.areEqual(this.visibility, visibilityDto.visibility)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // visibility is dereferenced directly, so it must be non-null here.
        return this.visibility.hashCode();
    }

    public String toString() {
        return "VisibilityDto(visibility=" + this.visibility + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // One element at index 0, and it is not optional.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.VisibilityDto", INSTANCE, 1);
            pluginDescriptor.addElement("visibility", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Reads until decodeElementIndex returns -1. Any other index throws UnknownFieldException,
         * and a repeated visibility key keeps the last value. The constructor then checks that the
         * key was seen.
         */
        @Override
        public VisibilityDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String visibility = null;
            int seen = 0;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        visibility = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    composite.endStructure(serialDescriptor);
                    return new VisibilityDto(seen, visibility);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Writes visibility unconditionally, since it is required.
         */
        public void serialize(Encoder encoder, VisibilityDto visibilityDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(visibilityDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, visibilityDto.visibility);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface; a non-VisibilityDto argument fails the cast with
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (VisibilityDto) obj);
        }
    }

    /**
     * Direct construction path for code; it assigns the value as given and skips the presence mask
     * used for decoded input.
     */
    public VisibilityDto(String visibility) {
        this.visibility = visibility;
    }
}
