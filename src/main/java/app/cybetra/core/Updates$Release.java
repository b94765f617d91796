/*
 * Describes one release entry with platform, file, version, size and sha256, all five required.
 * The nested $serializer reads the elements in any order and sets one mask bit per element. The
 * constructor refuses any mask lacking one of the five bits. serialize writes all five in
 * descriptor order every time. equals compares every field, and hashCode folds the same fields
 * together with factor 31.
 */
package app.cybetra.core;

import app.geometry.CommonUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * One release file with its platform, version, size and SHA-256 checksum.
 */
public final class Updates$Release {
    public final String version;
    public final String sha256;
    public static final UpdatesReleaseCompanion Companion = new UpdatesReleaseCompanion();
    /**
     * A primitive long, so unlike the string fields it cannot be null.
     */
    public final long size;
    public final String file;
    public final String platform;

    /**
     * Mask bits: 1 platform, 2 file, 4 version, 8 size, 16 sha256, and 31 means all five. For
     * example, input lacking size gives mask 23. Since 23 & 31 is not 31,
     * throwMissingFieldException receives the read mask 23 and the required mask 31.
     */
    public Updates$Release(int mask, String platform, String file, String version, long size, String sha256) {
        if (31 != (mask & 31)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 31, $serializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns. Throwing here keeps the final fields from
            // being left unassigned.
            throw null;
        }

        this.platform = platform;
        this.file = file;
        this.version = version;
        this.size = size;
        this.sha256 = sha256;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Updates$Release)) {
            return false;
        } else {
            Updates$Release release = (Updates$Release)other;
            if (!Intrinsics.areEqual(this.platform, release.platform)) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, release.file)) {
                return false;
            } else if (!Intrinsics.areEqual(this.version, release.version)) {
                return false;
            } else if (this.size != release.size) {
                return false;
            } else {
                return Intrinsics.areEqual(this.sha256, release.sha256);
            }
        }
    }

    @Override
    public int hashCode() {
        // platform's hash times 31 is folded with file, then with version, through
        // CommonUtils.hashCombineString. Long.hashCode(size) is added, the sum is multiplied by
        // 31, and sha256's hash is added. Long.hashCode of 1024, for example, is 1024. Any null
        // string field makes this throw.
        return this.sha256.hashCode() + (CommonUtils.hashCombineString(this.version, CommonUtils.hashCombineString(this.file, this.platform.hashCode() * 31, 31), 31) + Long.hashCode(this.size)) * 31;
    }

    @Override
    public String toString() {
        return "Release(platform=" + this.platform + ", file=" + this.file + ", version=" + this.version + ", size=" + this.size + ", sha256=" + this.sha256 + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Serializers follow the element indices 0 to 4. Only size, at index 3, uses
            // LongSerializer.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, LongSerializer.INSTANCE, stringSerializer};
        }

        @Override
        public Updates$Release deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            boolean reading = true;
            int mask = 0;
            String platform = null;
            String file = null;
            String version = null;
            String sha256 = null;
            // size starts at 0L. If it is never read, bit 8 stays clear and the constructor
            // rejects the result, so this placeholder never reaches a built object.
            long size = 0L;

            while(reading) {
                int index = input.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        platform = input.decodeStringElement(desc, 0);
                        mask |= 1;
                        break;
                    case 1:
                        file = input.decodeStringElement(desc, 1);
                        mask |= 2;
                        break;
                    case 2:
                        version = input.decodeStringElement(desc, 2);
                        mask |= 4;
                        break;
                    case 3:
                        // Read with decodeLongElement, so the value must decode as a long, not a
                        // string.
                        size = input.decodeLongElement(desc, 3);
                        mask |= 8;
                        break;
                    case 4:
                        sha256 = input.decodeStringElement(desc, 4);
                        mask |= 16;
                        break;
                    default:
                        // Indices outside 0 to 4 abort decoding before the constructor runs.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(desc);
            // The mask built in the loop is what the constructor checks against 31.
            return new Updates$Release(mask, platform, file, version, size, sha256);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, Updates$Release value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // No field has a default, so all five are written unconditionally in index order.
            output.encodeStringElement(desc, 0, value.platform);
            output.encodeStringElement(desc, 1, value.file);
            output.encodeStringElement(desc, 2, value.version);
            output.encodeLongElement(desc, 3, value.size);
            output.encodeStringElement(desc, 4, value.sha256);
            output.endStructure(desc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Updates$Release)value);
        }

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Five elements are declared, and their order fixes the indices and therefore the mask
            // bits used above.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.Updates.Release", instance, 5);
            // The false flag on every element marks all five as required, which matches the
            // constructor's check against 31.
            generatedDescriptor.addElement("platform", false);
            generatedDescriptor.addElement("file", false);
            generatedDescriptor.addElement("version", false);
            generatedDescriptor.addElement("size", false);
            generatedDescriptor.addElement("sha256", false);
            descriptor = (SerialDescriptor)generatedDescriptor;
        }
    }
}
