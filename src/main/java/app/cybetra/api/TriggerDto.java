/*
 * Wraps a single required app string for kotlinx.serialization. Decoding sets a one-bit presence
 * mask, and the mask-checking constructor throws when app is absent. Encoding always writes app. A
 * second constructor builds instances directly in code, using a non-null check in place of the
 * mask.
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

public final class TriggerDto {
    public static final TriggerDtoCompanion Companion = new TriggerDtoCompanion();
    public final String app;

    // seen0 holds one bit per field that was present in the decoded input.
    public TriggerDto(int seen0, String app) {
        // Bit 1 stands for app. Example: an empty input leaves seen0 = 0, so 0 & 1 = 0 and a
        // missing-field error is thrown.
        if (1 != (seen0 & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the helper always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        this.app = app;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerDto)) {
            return false;
        }
        TriggerDto triggerDto = (TriggerDto) obj;
        if (!Intrinsics.areEqual(this.app, triggerDto.app)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // app is dereferenced directly, so it must be non-null.
        return this.app.hashCode();
    }

    public String toString() {
        return "TriggerDto(app=" + this.app + ")";
    }

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            // One element, and it is required.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.TriggerDto", INSTANCE, 1);
            pluginDescriptor.addElement("app", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        /**
         * Loops until decodeElementIndex returns -1. Any index other than 0 throws
         * UnknownFieldException, and a repeated app key keeps the last value read. The constructor
         * then checks that app was seen.
         */
        @Override
        public TriggerDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
            String app = null;
            int seen = 0;
            while (true) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        app = composite.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    composite.endStructure(serialDescriptor);
                    return new TriggerDto(seen, app);
                }
            }
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Always writes app, since the type has no optional fields.
         */
        public void serialize(Encoder encoder, TriggerDto triggerDto) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(triggerDto, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            composite.encodeStringElement(serialDescriptor, 0, triggerDto.app);
            composite.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridge for the untyped interface; a non-TriggerDto argument fails the cast with
            // ClassCastException.
            serialize(encoder, (TriggerDto) obj);
        }
    }

    /**
     * Direct construction path that skips the mask. checkNotNullParameter rejects a null app with
     * an exception, which keeps the non-null assumption in hashCode.
     */
    public TriggerDto(String app) {
        Intrinsics.checkNotNullParameter(app, "app");
        this.app = app;
    }
}
