/*
 * Describes one recorded take: the dir, screen, camera, sound and mic strings, a lead value for
 * four of them, the frame width and height, a wall-clock start, and the Reaction cut applied to
 * it. load reads a take from take.json with kotlinx.serialization's default Json. The nested
 * serializer fixes the thirteen element indices that both encoding and decoding use, and marks
 * which elements are required. The getters expose the fields under other names, and compute the
 * end and trim bounds from the cut's segments. timeRange shifts a segment's source bounds by a
 * lead value into an inclusive range.
 */
package app.cybetra.core.reaction;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.CommonUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.ranges.LongRange;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ReactionTake {
    public static final ReactionTakeCompanion Companion = new ReactionTakeCompanion();
    /**
     * Required on the wire and read as a non-null string; hashCode calls dir.hashCode() directly.
     */
    public final String dir;
    public final String screen;
    /**
     * camera and sound must be present when decoding but may hold null. mic is optional and
     * defaults to null.
     */
    public final String camera;
    public final String sound;
    /**
     * Each lead field is optional on the wire and defaults to 0 when absent.
     */
    public final long screenLead;
    public final long cameraLead;
    public final long soundLead;
    public final String mic;
    public final long micLead;
    /**
     * width and height are required integers with no range check.
     */
    public final int width;
    public final int height;
    /**
     * Wall-clock start returned by getStartMs; getEndMs adds the cut's total duration to it.
     */
    public final long startedAt;
    /**
     * Required cut whose segments decide what is kept. hashCode, getEndMs and the trim getters
     * read its segments directly.
     */
    public final Reaction cut;

    /**
     * Stores every value as given, with no defaults applied. The mask constructor further down is
     * the one that fills absent optional fields.
     */
    public ReactionTake(String dir, String screen, String camera, String sound, long screenLead, long cameraLead, long soundLead, String mic, long micLead, int width, int height, long startedAt, Reaction cut) {
        this.dir = dir;
        this.screen = screen;
        this.camera = camera;
        this.sound = sound;
        this.screenLead = screenLead;
        this.cameraLead = cameraLead;
        this.soundLead = soundLead;
        this.mic = mic;
        this.micLead = micLead;
        this.width = width;
        this.height = height;
        this.startedAt = startedAt;
        this.cut = cut;
    }

    /**
     * Shifts a segment's source start and end by leadOffset and returns the inclusive range from
     * start + lead to end + lead - 1, treating the end as exclusive. Start 1000, end 4000 and lead
     * 250 give 1250..4249.
     */
    public static LongRange timeRange(Segment segment, long leadOffset) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        long startOffset = segment.start + leadOffset;
        long endOffset = segment.end + leadOffset;
        // An exclusive end at the minimum value leaves an empty range.
        if (endOffset <= Long.MIN_VALUE) {
            return LongRange.Companion.getEMPTY();
        }
        // If the shifted end is not above the shifted start, first exceeds last and the LongRange
        // is empty.
        return new LongRange(startOffset, endOffset - 1);
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.reaction.ReactionTake", INSTANCE, 13);
            // Indices 0 to 3 and 9 to 12 are required; indices 4 to 8 are optional.
            pluginGeneratedSerialDescriptor.addElement("dir", false);
            pluginGeneratedSerialDescriptor.addElement("screen", false);
            pluginGeneratedSerialDescriptor.addElement("camera", false);
            pluginGeneratedSerialDescriptor.addElement("sound", false);
            pluginGeneratedSerialDescriptor.addElement("screenLead", true);
            pluginGeneratedSerialDescriptor.addElement("cameraLead", true);
            pluginGeneratedSerialDescriptor.addElement("soundLead", true);
            pluginGeneratedSerialDescriptor.addElement("mic", true);
            pluginGeneratedSerialDescriptor.addElement("micLead", true);
            pluginGeneratedSerialDescriptor.addElement("width", false);
            pluginGeneratedSerialDescriptor.addElement("height", false);
            pluginGeneratedSerialDescriptor.addElement("startedAt", false);
            pluginGeneratedSerialDescriptor.addElement("cut", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // camera, sound and mic use nullable string serializers, so an explicit null is
            // accepted for each of them.
            KSerializer childSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer childSerializer2 = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer childSerializer3 = BuiltinSerializersKt.getNullable(stringSerializer);
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            // Array order follows element indices 0 to 12.
            return new KSerializer[]{stringSerializer, stringSerializer, childSerializer, childSerializer2, longSerializer, longSerializer, longSerializer, childSerializer3, longSerializer, IntSerializer.INSTANCE, IntSerializer.INSTANCE, longSerializer, Reaction.$serializer.INSTANCE};
        }

        @Override
        public ReactionTake deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder structuredDecoder = decoder.beginStructure(serialDescriptor);
            boolean reading = true;
            int seen = 0;
            String dir = null;
            String screen = null;
            String camera = null;
            String sound = null;
            String mic = null;
            long screenLead = 0L;
            long cameraLead = 0L;
            long soundLead = 0L;
            long micLead = 0L;
            long startedAt = 0L;
            int width = 0;
            int height = 0;
            Reaction cut = null;
            // Each decoded element sets bit 1 << index in seen, so dir sets 1 and cut sets 4096.
            // The continue on -1 goes back to the loop test, which now ends the loop.
            while (reading) {
                int index = structuredDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        dir = structuredDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        screen = structuredDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        // An explicit null in the input decodes to null and still marks the field
                        // as present, which satisfies the required check for camera and sound.
                        camera = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, camera);
                        seen |= 4;
                        break;
                    case 3:
                        sound = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, sound);
                        seen |= 8;
                        break;
                    case 4:
                        screenLead = structuredDecoder.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        cameraLead = structuredDecoder.decodeLongElement(serialDescriptor, 5);
                        seen |= 32;
                        break;
                    case 6:
                        soundLead = structuredDecoder.decodeLongElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        mic = (String) structuredDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, mic);
                        seen |= 128;
                        break;
                    case 8:
                        micLead = structuredDecoder.decodeLongElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        width = structuredDecoder.decodeIntElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        height = structuredDecoder.decodeIntElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        startedAt = structuredDecoder.decodeLongElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        cut = (Reaction) structuredDecoder.decodeSerializableElement(serialDescriptor, 12, Reaction.$serializer.INSTANCE, cut);
                        seen |= 4096;
                        break;
                    default:
                        // An index outside 0 to 12 aborts decoding with UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            structuredDecoder.endStructure(serialDescriptor);
            // The mask constructor checks that every required bit is set and fills in absent
            // optional fields.
            return new ReactionTake(seen, dir, screen, camera, sound, screenLead, cameraLead, soundLead, mic, micLead, width, height, startedAt, cut);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize(encoder, (ReactionTake) obj);
        }

        /**
         * Always writes dir, screen, width, height, startedAt and cut, and writes camera and sound
         * even when they are null, because they are required.
         */
        public final void serialize(Encoder encoder, ReactionTake reactionTake) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(reactionTake, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
            String dir = reactionTake.dir;
            long micLead = reactionTake.micLead;
            String mic = reactionTake.mic;
            long soundLead = reactionTake.soundLead;
            long cameraLead = reactionTake.cameraLead;
            long screenLead = reactionTake.screenLead;
            composite.encodeStringElement(serialDescriptor, 0, dir);
            composite.encodeStringElement(serialDescriptor, 1, reactionTake.screen);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            composite.encodeNullableSerializableElement(serialDescriptor, 2, stringSerializer, reactionTake.camera);
            composite.encodeNullableSerializableElement(serialDescriptor, 3, stringSerializer, reactionTake.sound);
            // Optional fields are skipped at their defaults unless defaults are encoded.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || screenLead != 0) {
                composite.encodeLongElement(serialDescriptor, 4, screenLead);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || cameraLead != 0) {
                composite.encodeLongElement(serialDescriptor, 5, cameraLead);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || soundLead != 0) {
                composite.encodeLongElement(serialDescriptor, 6, soundLead);
            }
            // mic defaults to null, so a null mic is left out unless defaults are encoded; a null
            // camera or sound is still written as null.
            if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || mic != null) {
                composite.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, mic);
            }
            if (composite.shouldEncodeElementDefault(serialDescriptor, 8) || micLead != 0) {
                composite.encodeLongElement(serialDescriptor, 8, micLead);
            }
            composite.encodeIntElement(serialDescriptor, 9, reactionTake.width);
            composite.encodeIntElement(serialDescriptor, 10, reactionTake.height);
            composite.encodeLongElement(serialDescriptor, 11, reactionTake.startedAt);
            // cut is written through Reaction's own serializer, which nests its segments element.
            composite.encodeSerializableElement(serialDescriptor, 12, Reaction.$serializer.INSTANCE, reactionTake.cut);
            composite.endStructure(serialDescriptor);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReactionTake)) {
            return false;
        }
        ReactionTake reactionTake = (ReactionTake) obj;
        if (!Intrinsics.areEqual(this.dir, reactionTake.dir)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.screen, reactionTake.screen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.camera, reactionTake.camera)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sound, reactionTake.sound)) {
            return false;
        }
        if (this.screenLead != reactionTake.screenLead) {
            return false;
        }
        if (this.cameraLead != reactionTake.cameraLead) {
            return false;
        }
        if (this.soundLead != reactionTake.soundLead) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mic, reactionTake.mic)) {
            return false;
        }
        if (this.micLead != reactionTake.micLead) {
            return false;
        }
        if (this.width != reactionTake.width) {
            return false;
        }
        if (this.height != reactionTake.height) {
            return false;
        }
        if (this.startedAt != reactionTake.startedAt) {
            return false;
        }
        return Intrinsics.areEqual(this.cut, reactionTake.cut);
    }

    @Override
    public final int hashCode() {
        // Folds each field into the hash in declaration order with multiplier 31, adding 0 for a
        // null camera, sound or mic.
        int hashCode = this.dir.hashCode() * 31;
        int screenHash = CommonUtils.hashCombineString(this.screen, hashCode, 31);
        int cameraHash = (screenHash + (this.camera == null ? 0 : this.camera.hashCode())) * 31;
        int leadsHash = ((((cameraHash + (this.sound == null ? 0 : this.sound.hashCode())) * 31 + Long.hashCode(this.screenLead)) * 31 + Long.hashCode(this.cameraLead)) * 31 + Long.hashCode(this.soundLead)) * 31;
        int micHash = ((leadsHash + (this.mic != null ? this.mic.hashCode() : 0)) * 31 + Long.hashCode(this.micLead)) * 31;
        int widthHash = CommonUtils.hashCombine(this.width, micHash, 31);
        int startedHash = (CommonUtils.hashCombine(this.height, widthHash, 31) + Long.hashCode(this.startedAt)) * 31;
        // The cut contributes segments.hashCode(), the value Reaction.hashCode() returns, in line
        // with equals comparing cut through Reaction.equals.
        return this.cut.segments.hashCode() + startedHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ReactionTake(dir=");
        builder.append(this.dir);
        builder.append(", screen=");
        builder.append(this.screen);
        builder.append(", camera=");
        builder.append(this.camera).append(", sound=").append(this.sound).append(", screenLead=");
        builder.append(this.screenLead);
        builder.append(", cameraLead=");
        builder.append(this.cameraLead);
        builder.append(", soundLead=");
        builder.append(this.soundLead);
        builder.append(", mic=");
        builder.append(this.mic);
        builder.append(", micLead=");
        builder.append(this.micLead);
        builder.append(", width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", startedAt=");
        builder.append(this.startedAt);
        builder.append(", cut=");
        builder.append(this.cut);
        builder.append(")");
        return builder.toString();
    }

    // Used by the serializer; seen marks which fields were present.
    public ReactionTake(int seen, String dir, String screen, String camera, String sound, long screenLead, long cameraLead, long soundLead, String mic, long micLead, int width, int height, long startedAt, Reaction cut) {
        // 7695 is 1 + 2 + 4 + 8 + 512 + 1024 + 2048 + 4096, the bits for dir, screen, camera,
        // sound, width, height, startedAt and cut. If any of them is missing,
        // throwMissingFieldException throws and the statement after it is never reached.
        if (7695 != (seen & 7695)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7695, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.dir = dir;
        this.screen = screen;
        this.camera = camera;
        this.sound = sound;
        // Each optional field keeps its decoded value only when its bit is set, and otherwise
        // takes 0 or null. A seen of exactly 7695 therefore gives all lead values 0 and mic null.
        if ((seen & 16) == 0) {
            this.screenLead = 0L;
        } else {
            this.screenLead = screenLead;
        }
        if ((seen & 32) == 0) {
            this.cameraLead = 0L;
        } else {
            this.cameraLead = cameraLead;
        }
        if ((seen & 64) == 0) {
            this.soundLead = 0L;
        } else {
            this.soundLead = soundLead;
        }
        if ((seen & 128) == 0) {
            this.mic = null;
        } else {
            this.mic = mic;
        }
        if ((seen & 256) == 0) {
            this.micLead = 0L;
        } else {
            this.micLead = micLead;
        }
        this.width = width;
        this.height = height;
        this.startedAt = startedAt;
        this.cut = cut;
    }
    /** Reads the take saved as take.json in dir; null when it is missing or unreadable. */
    public static ReactionTake load(java.io.File dir) {
        // Any exception leads to null, including malformed JSON, a missing required field, or a
        // key outside the thirteen known elements, so callers cannot tell why loading failed.
        try {
            String text = kotlin.io.FilesKt.readText(new java.io.File(dir, "take.json"), kotlin.text.Charsets.UTF_8);
            return (ReactionTake) kotlinx.serialization.json.Json.Default.decodeFromString(Companion.serializer(), text);
        } catch (Exception e) {
            return null;
        }
    }

    /** The cut of the take, as the editor names it. */
    public final Reaction getReaction() {
        return this.cut;
    }

    /** The screen recording. */
    public final String getVideoFile() {
        return this.screen;
    }

    /** The front-camera recording, or null. */
    public final String getCameraFile() {
        return this.camera;
    }

    /** The microphone recording, or null. */
    public final String getMicFile() {
        return this.mic;
    }

    /** Wall-clock start of the take. */
    public final long getStartMs() {
        return this.startedAt;
    }

    /** Wall-clock end of the take: the start plus the kept length. */
    public final long getEndMs() {
        // With startedAt 1000000 and segment durations 3000 and 2000, the end is 1005000; an empty
        // cut gives the start itself.
        return this.startedAt + this.cut.totalDuration();
    }

    /** Where the first kept segment starts in the recording; 0 with no segment. */
    public final long getTrimStartMs() {
        java.util.List segments = this.cut.segments;
        // Reads the first segment in list order, not the smallest start, so the result follows the
        // cut's segment order.
        return segments.isEmpty() ? 0L : ((Segment) segments.get(0)).start;
    }

    /** Where the last kept segment ends in the recording; 0 with no segment. */
    public final long getTrimEndMs() {
        java.util.List segments = this.cut.segments;
        // Likewise reads the last segment in list order rather than the largest end.
        return segments.isEmpty() ? 0L : ((Segment) segments.get(segments.size() - 1)).end;
    }
}
