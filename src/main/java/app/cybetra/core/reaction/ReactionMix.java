/*
 * Pairs two float levels, voice and sound, as an immutable value with field-wise equality, and
 * carries a kotlinx.serialization serializer for it. Both elements are optional on the wire.
 * Encoding skips a level equal to 1.0 unless the format asks for defaults, and decoding fills an
 * absent level with 1.0 through the constructor that takes a presence mask. copy builds a new
 * instance in which mask bits choose which levels come from the source object.
 */
package app.cybetra.core.reaction;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.FloatSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReactionMix {
    public static final ReactionMixCompanion Companion = new ReactionMixCompanion();
    /**
     * Levels are stored as given with no range check; 1.0 is the value the serializer treats as
     * the default.
     */
    public final float voice;
    public final float sound;

    public ReactionMix(float voice, float sound) {
        this.voice = voice;
        this.sound = sound;
    }

    /**
     * Builds a new mix in which bit 1 of mask keeps the source voice and bit 2 keeps the source
     * sound; the passed value is ignored for each set bit. copy(m, 0f, 0.5f, 1) gives m.voice and
     * 0.5, and mask 3 reproduces m.
     */
    public static ReactionMix copy(ReactionMix reactionMix, float voice, float sound, int mask) {
        if ((mask & 1) != 0) {
            voice = reactionMix.voice;
        }
        if ((mask & 2) != 0) {
            sound = reactionMix.sound;
        }
        // Makes a null source fail with NullPointerException even when mask is 0 and no field of
        // it was read.
        reactionMix.getClass();
        return new ReactionMix(voice, sound);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionMix)) {
            return false;
        }
        ReactionMix reactionMix = (ReactionMix) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // Float.hashCode in hashCode follows the same rules, so equal mixes hash alike.
        if (Float.compare(this.voice, reactionMix.voice) != 0) {
            return false;
        }
        return Float.compare(this.sound, reactionMix.sound) == 0;
    }

    @Override
    public final int hashCode() {
        // Combines the two levels as 31 * hash(voice) + hash(sound).
        int hashCode = Float.hashCode(this.voice);
        int hashCode2 = Float.hashCode(this.sound) + (hashCode * 31);
        return hashCode2;
    }

    @Override
    public final String toString() {
        return "ReactionMix(voice=" + this.voice + ", sound=" + this.sound + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.reaction.ReactionMix", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("voice", true);
            pluginGeneratedSerialDescriptor.addElement("sound", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Order matches the element indices: voice first, then sound.
            return new KSerializer[]{FloatSerializer.INSTANCE, FloatSerializer.INSTANCE};
        }

        @Override
        public ReactionMix deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            float voice = 0.0f;
            float sound = 0.0f;
            // Loops until decodeElementIndex returns -1. Each read sets its bit in seen so the
            // mask constructor can tell a decoded value from an absent one.
            while (reading) {
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    voice = structuredDecoder.decodeFloatElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index != 1) {
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                } else {
                    sound = structuredDecoder.decodeFloatElement(serialDescriptor, 1);
                    seen |= 2;
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            // Passing seen lets the mask constructor replace the 0.0 placeholders of unread levels
            // with 1.0.
            return new ReactionMix(voice, sound, seen);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReactionMix) obj);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, ReactionMix reactionMix) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reactionMix, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder kSerializer = encoder.beginStructure(serialDescriptor);
            // Values equal to the default of 1.0 are skipped unless defaults are encoded.
            if (kSerializer.shouldEncodeElementDefault(serialDescriptor, 0) || Float.compare(reactionMix.voice, 1.0f) != 0) {
                kSerializer.encodeFloatElement(serialDescriptor, 0, reactionMix.voice);
            }
            if (kSerializer.shouldEncodeElementDefault(serialDescriptor, 1) || Float.compare(reactionMix.sound, 1.0f) != 0) {
                kSerializer.encodeFloatElement(serialDescriptor, 1, reactionMix.sound);
            }
            kSerializer.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; missing fields default to 1.0.
    public ReactionMix(float voice, float sound, int seen) {
        // With seen 1, only voice was decoded, so voice keeps its value and sound becomes 1.0;
        // seen 3 keeps both decoded values.
        if ((seen & 1) == 0) {
            this.voice = 1.0f;
        } else {
            this.voice = voice;
        }
        if ((seen & 2) == 0) {
            this.sound = 1.0f;
        } else {
            this.sound = sound;
        }
    }
}
