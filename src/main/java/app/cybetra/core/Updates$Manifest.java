/*
 * Holds release notes and a map of files, and both are optional. deserialize records which
 * elements it read in a mask. The masked constructor replaces missing notes with an empty string
 * and missing files with MapsKt.emptyMap(). serialize omits either field when it equals that
 * default, unless the encoder asks for defaults. The files map's serializer comes from a lazily
 * created entry in lazySerializers, which childSerializers, deserialize and serialize all share.
 */
package app.cybetra.core;

import java.util.Map;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.collections.MapsKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Update manifest with release notes and a map of files.
 */
public final class Updates$Manifest {
    public final String notes;
    /**
     * A raw Map. Its key and value types are fixed only by the serializer held in
     * lazySerializers[1].
     */
    public final Map files;
    public static final UpdatesManifestCompanion Companion = new UpdatesManifestCompanion();

    // Lazily created property serializers; only the files map (index 1) needs one.
    public static final Lazy[] lazySerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializers(29))};

    /**
     * Both fields are optional. Bit 1 marks notes and bit 2 marks files. A clear bit gives notes
     * an empty string and files the value MapsKt.emptyMap(). For example, a mask of 0 yields empty notes with
     * MapsKt.emptyMap() as files.
     */
    public Updates$Manifest(int mask, String notes, Map files) {
        // Neither bit is required, so unlike the other masked constructors here this one never
        // throws on a missing field.
        if ((mask & 1) == 0) {
            this.notes = "";
        } else {
            this.notes = notes;
        }

        if ((mask & 2) == 0) {
            this.files = MapsKt.emptyMap();
        } else {
            this.files = files;
        }

    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Updates$Manifest)) {
            return false;
        } else {
            Updates$Manifest manifest = (Updates$Manifest)other;
            if (!Intrinsics.areEqual(this.notes, manifest.notes)) {
                return false;
            } else {
                // Map comparison goes through Map.equals, so maps with the same entries are equal
                // whatever their implementation. An empty HashMap, for example, equals
                // MapsKt.emptyMap().
                return Intrinsics.areEqual(this.files, manifest.files);
            }
        }
    }

    @Override
    public int hashCode() {
        // Worked example: empty notes and no files give "".hashCode() = 0 and an empty map's
        // hashCode() = 0, so the result is 0 + 0 * 31 = 0.
        return this.files.hashCode() + this.notes.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Manifest(notes=" + this.notes + ", files=" + this.files + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            // getValue creates the map serializer on first use. PUBLICATION mode lets racing
            // threads each run the initializer, but all of them see the single stored result.
            return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer)Updates$Manifest.lazySerializers[1].getValue()};
        }

        @Override
        public Updates$Manifest deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            // The shared array is read once. Its lazy entry for index 1 is resolved only when a
            // files element actually appears.
            Lazy[] serializers = Updates$Manifest.lazySerializers;
            boolean reading = true;
            int mask = 0;
            String notes = null;
            Map files = null;

            // Elements may arrive in any order or be absent. Only -1 ends the loop.
            while(reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        notes = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        // The files value decoded so far is passed as the previous value, so a
                        // repeated files element receives the earlier map.
                        files = (Map)input.decodeSerializableElement(desc, 1, (KSerializer)serializers[1].getValue(), files);
                        mask |= 2;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // mask can be 0, 1, 2 or 3, and each clear bit becomes a default in the constructor.
            return new Updates$Manifest(mask, notes, files);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Updates$Manifest value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // Each field is written only when it differs from its constructor default, or when
            // output.shouldEncodeElementDefault(desc, 0) is true. Omitted fields therefore decode back to the same values.
            if (output.shouldEncodeElementDefault(desc, 0) || !Intrinsics.areEqual(value.notes, "")) {
                output.encodeStringElement(desc, 0, value.notes);
            }

            // The check uses Map.equals, so any empty map is skipped, not only the
            // MapsKt.emptyMap() instance.
            if (output.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(value.files, MapsKt.emptyMap())) {
                output.encodeSerializableElement(desc, 1, (KSerializer)Updates$Manifest.lazySerializers[1].getValue(), value.files);
            }

            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Updates$Manifest)value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Element order here fixes the indices 0 for notes and 1 for files. Both are marked
            // optional by the true flag, matching the constructor defaults.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.Updates.Manifest", instance, 2);
            generatedDescriptor.addElement("notes", true);
            generatedDescriptor.addElement("files", true);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
