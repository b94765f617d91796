/*
 * Wraps one optional AppAd so kotlinx.serialization can read and write it as an object with a
 * single "ad" key. The nested serializer holds the shared descriptor. deserialize walks the keys
 * and records in a bit mask whether "ad" arrived. It then passes the mask and the value to the int
 * constructor, which chooses between the decoded ad and null. serialize leaves the key out when
 * the ad is null, unless the format asks for default values, so an empty envelope is written as an
 * empty object and reads back the same.
 */
package app.cybetra.api;

import kotlin.Deprecated;

import app.cybetra.core.AppAd;

import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AdEnvelope {
    public static final AdEnvelopeSerializerAccess Companion = new AdEnvelopeSerializerAccess();
    @SuppressWarnings("unchecked")
    public static KSerializer<AdEnvelope> serializer() { return (KSerializer<AdEnvelope>) (KSerializer) $serializer.INSTANCE; }
    /**
     * Null when the input had no "ad" key or held an explicit null.
     */
    public final AppAd ad;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptorRegister = new PluginGeneratedSerialDescriptor("app.cybetra.api.AdEnvelope", serializer, 1);
            // Marked optional, so a missing "ad" key is not an error and the field falls back to
            // null.
            generatedDescriptorRegister.addElement("ad", true);
            descriptor = generatedDescriptorRegister;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            // The element serializer is wrapped as nullable, so an explicit null for "ad" decodes
            // instead of being rejected.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(AppAd.$serializer.INSTANCE)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final AdEnvelope deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            AppAd appAd = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // Returns the next key's position in the descriptor, or -1 once the object has no
                // more keys, which ends the loop.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else {
                    // "ad" is element 0 and the only one, so any other index stops decoding with
                    // UnknownFieldException.
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The value read so far is handed in as the previous value, for the decoder to
                    // use if the key repeats.
                    appAd = (AppAd) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, AppAd.$serializer.INSTANCE, appAd);
                    // Setting bit 0 records that "ad" was present; the constructor reads this bit.
                    seen = 1;
                }
            }
            // endStructure runs after the loop so the decoder closes the object before the
            // envelope is built.
            compositeDecoder.endStructure(serialDescriptor);
            return new AdEnvelope(seen, appAd);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, AdEnvelope value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            AppAd appAd = value.ad;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // With default settings, an envelope whose ad is null is written as an empty object. A
            // non-null ad, or a format that encodes defaults, writes the key.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || appAd != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, AppAd.$serializer.INSTANCE, appAd);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            // Bridge for the untyped strategy interface; a value that is not an AdEnvelope fails
            // the cast with ClassCastException.
            serialize(encoder, (AdEnvelope) o);
        }
    }

    /**
     * Bit 0 of i says whether appAd came from input. For example, i = 0 gives null whatever appAd
     * holds, and i = 1 keeps appAd even when it is null.
     */
    public AdEnvelope(int i, AppAd appAd) {
        if ((i & 1) == 0) {
            this.ad = null;
        } else {
            this.ad = appAd;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdEnvelope)) {
            return false;
        }
        AdEnvelope adEnvelope = (AdEnvelope) obj;
        return Intrinsics.areEqual(this.ad, adEnvelope.ad);
    }

    @Override
    public final int hashCode() {
        AppAd appAd = this.ad;
        // A null ad hashes to 0, which agrees with equals treating two null ads as equal.
        if (appAd == null) {
            return 0;
        }
        return appAd.hashCode();
    }

    @Override
    public final String toString() {
        return "AdEnvelope(ad=" + this.ad + ")";
    }
}
