/*
 * Holds one idea record (id, body, optional title, timestamps, media attachments, status, tags,
 * visibility and thread fields) and converts it to and from kotlinx.serialization formats through
 * the nested $serializer. deserialize collects each element it reads into locals and sets one bit
 * per element in a "seen" mask. It then hands everything to the mask-taking constructor, which
 * fills in the defaults for unset bits. serialize compares each optional property with those same
 * defaults and skips equal ones, so a round trip keeps values stable only while both sides agree.
 * The remaining methods derive display text (preview, summary) and media subsets from the stored
 * fields.
 */
package app.cybetra.core;

import app.ads.MarkdownParser;
import app.ads.MediaType;

import app.geometry.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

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

import kotlin.text.StringsKt;
import kotlin.collections.EmptyList;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class Idea {

    public static final IdeaCompanion Companion = new IdeaCompanion();
    /**
     * Returns the one shared $serializer.INSTANCE, cast to the typed KSerializer, so every call
     * yields the same object.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<Idea> serializer() { return (KSerializer<Idea>) (KSerializer) $serializer.INSTANCE; }
    /**
     * Indexed by descriptor element position, 14 slots for 14 elements. The serializer reads only
     * slots 5 and 7; the rest stay null.
     */
    public static final Lazy[] lazySerializers;
    /**
     * Serialized under the element name "id"; isLocal reads its prefix.
     */
    public final String ideaId;
    public final String body;
    public final String title;
    public final long createdAt;
    public final long updatedAt;
    /**
     * Filtered by kind in getImages, getVideos and getAudio; list order decides which audio counts
     * as first.
     */
    public final java.util.List<Media> media;
    public final String status;
    public final java.util.List<String> tags;
    public final String visibility;
    public final String threadLabel;
    public final boolean threadUnread;
    /**
     * Nullable boxed Long, so "absent" (null) is distinct from any timestamp, including 0.
     */
    public final Long threadLastAt;
    public final String threadWaitingFor;
    public final int threadCount;

    static {
        // Only the list properties (media at 5, tags at 7) need lazily built serializers
        FieldSerializers mediaSerializerFactory = new FieldSerializers(24);
        // PUBLICATION lets concurrent first callers each run the factory without locking, but only
        // one result is kept and returned afterwards.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        lazySerializers = new Lazy[]{null, null, null, null, null, LazyKt.lazy(mode, mediaSerializerFactory), null, LazyKt.lazy(mode, new FieldSerializers(25)), null, null,
                null, null, null, null};
    }

    // Used by the serializer; each bit of "seen" marks a property present in the input
    public Idea(int seen, String id, String body, String title, long createdAt, long updatedAt, java.util.List media, String status, java.util.List tags, String visibility, String threadLabel, boolean threadUnread, Long threadLastAt, String threadWaitingFor, int threadCount) {
        // 0xb is bits 0, 1 and 3, which are id, body and createdAt, the only elements added as
        // non-optional. Example: seen = 0b1011 passes; input without createdAt gives seen & 0xb =
        // 3, which is not 11, so it throws with the descriptor naming the missing field.
        if (11 != (seen & 0xb)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.ideaId = id;
        this.body = body;
        if ((seen & 4) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        this.createdAt = createdAt;
        // Missing updatedAt copies createdAt. serialize omits updatedAt exactly when it equals
        // createdAt, so createdAt = updatedAt = 1000 is written without updatedAt and read back as
        // 1000.
        if ((seen & 0x10) == 0) {
            this.updatedAt = createdAt;
        } else {
            this.updatedAt = updatedAt;
        }
        // The same EmptyList.INSTANCE value is the default for both media and tags, and serialize compares
        // against it. Change both sides together, or the default is written out or lost on the
        // next read.
        EmptyList empty = EmptyList.INSTANCE;
        if ((seen & 0x20) == 0) {
            this.media = empty;
        } else {
            this.media = media;
        }
        // "open" here and the "open" check in serialize must stay identical, or an omitted status
        // would come back different.
        if ((seen & 0x40) == 0) {
            this.status = "open";
        } else {
            this.status = status;
        }
        if ((seen & 0x80) == 0) {
            this.tags = empty;
        } else {
            this.tags = tags;
        }
        // "private" is the matching default for the visibility check in serialize.
        if ((seen & 0x100) == 0) {
            this.visibility = "private";
        } else {
            this.visibility = visibility;
        }
        if ((seen & 0x200) == 0) {
            this.threadLabel = null;
        } else {
            this.threadLabel = threadLabel;
        }
        if ((seen & 0x400) == 0) {
            this.threadUnread = false;
        } else {
            this.threadUnread = threadUnread;
        }
        if ((seen & 0x800) == 0) {
            this.threadLastAt = null;
        } else {
            this.threadLastAt = threadLastAt;
        }
        if ((seen & 0x1000) == 0) {
            this.threadWaitingFor = null;
        } else {
            this.threadWaitingFor = threadWaitingFor;
        }
        // The early return ends the constructor on the default path; both paths assign threadCount
        // exactly once.
        if ((seen & 0x2000) == 0) {
            this.threadCount = 0;
            return;
        }
        this.threadCount = threadCount;
    }

    /**
     * Stores every value as given and applies no defaults. Only id, body, media and tags go
     * through Intrinsics.checkNotNullParameter here. copy$default also passes title, status and visibility through it.
     */
    public Idea(String id, String body, String title, long createdAt, long updatedAt, java.util.List<Media> media, String status, java.util.List<String> tags, String visibility, String threadLabel, boolean threadUnread, Long threadLastAt, String threadWaitingFor, int threadCount) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(body, "body");
        Intrinsics.checkNotNullParameter(media, "media");
        Intrinsics.checkNotNullParameter(tags, "tags");
        this.ideaId = id;
        this.body = body;
        this.title = title;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.media = media;
        this.status = status;
        this.tags = tags;
        this.visibility = visibility;
        this.threadLabel = threadLabel;
        this.threadUnread = threadUnread;
        this.threadLastAt = threadLastAt;
        this.threadWaitingFor = threadWaitingFor;
        this.threadCount = threadCount;
    }

    public final String getIdeaId() {
        return this.ideaId;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getThreadCount() {
        return this.threadCount;
    }

    public final boolean getThreadUnread() {
        return this.threadUnread;
    }

    /**
     * One shared instance. Element index i in the descriptor, childSerializers, deserialize and
     * serialize all refer to the same property, and bit 1 << i of "seen" marks it.
     */
    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            // Adding elements in this order fixes their indexes 0 to 13. The second argument true
            // marks an element optional; only id, body and createdAt are false, which gives the
            // constructor's mask of 11.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.core.Idea", INSTANCE, 14);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("body", false);
            pluginGeneratedSerialDescriptor.addElement("title", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", false);
            pluginGeneratedSerialDescriptor.addElement("updatedAt", true);
            pluginGeneratedSerialDescriptor.addElement("media", true);
            pluginGeneratedSerialDescriptor.addElement("status", true);
            pluginGeneratedSerialDescriptor.addElement("tags", true);
            pluginGeneratedSerialDescriptor.addElement("visibility", true);
            pluginGeneratedSerialDescriptor.addElement("threadLabel", true);
            pluginGeneratedSerialDescriptor.addElement("threadUnread", true);
            pluginGeneratedSerialDescriptor.addElement("threadLastAt", true);
            pluginGeneratedSerialDescriptor.addElement("threadWaitingFor", true);
            pluginGeneratedSerialDescriptor.addElement("threadCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            Lazy lazyInitializer;
            Lazy lazyInitializer2;
            // Reading both lazies here builds the media and tags serializers if no earlier call
            // has done so.
            lazyInitializer = Idea.lazySerializers[5];
            KSerializer mediaSerializer = (KSerializer) lazyInitializer.getValue();
            LongSerializer longSerializer = LongSerializer.INSTANCE;
            lazyInitializer2 = Idea.lazySerializers[7];
            KSerializer tagsSerializer = (KSerializer) lazyInitializer2.getValue();
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with descriptor indexes. Positions 9, 11 and 12 are the nullable
            // properties and go through BuiltinSerializersKt.getNullable, so the decoder and encoder must use their o and x
            // calls.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, mediaSerializer, stringSerializer, tagsSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
        }

        @Override
        public final Idea deserialize(Decoder decoder) {
            Lazy lazyInitializer;
            Lazy lazyInitializer2;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Only the media lazy is taken up front. Its getValue runs in case 5 alone, and the
            // tags lazy is only touched in case 7, so input without lists never builds them.
            lazyInitializer = Idea.lazySerializers[5];
            // These starting values are placeholders. An element never read leaves its bit clear,
            // and the constructor then ignores the placeholder in favour of the default.
            java.util.List media = null;
            Long threadLastAt = null;
            String id = null;
            String body = null;
            String title = null;
            String status = null;
            String visibility = null;
            String threadLabel = null;
            java.util.List tags = null;
            String threadWaitingFor = null;
            boolean threadUnread = false;
            int seen = 0;
            int threadCount = 0;
            boolean decoding = true;
            long createdAt = 0;
            long updatedAt = 0;
            // Elements arrive in whatever order the format gives them, until decodeElementIndex
            // returns -1. A repeated index overwrites the earlier value, and its bit is simply set
            // again.
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        body = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = compositeDecoder.decodeLongElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        updatedAt = compositeDecoder.decodeLongElement(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        // The previous media value is passed as the old value, so a second "media"
                        // entry is decoded with the first one available to the list serializer.
                        media = (java.util.List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyInitializer.getValue(), media);
                        seen |= 32;
                        break;
                    case 6:
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        lazyInitializer2 = Idea.lazySerializers[7];
                        tags = (java.util.List) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyInitializer2.getValue(), tags);
                        seen |= 128;
                        break;
                    case 8:
                        visibility = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        // An explicit null still sets bit 512, so the constructor keeps null
                        // rather than applying its default; here both happen to be null.
                        threadLabel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, threadLabel);
                        seen |= 512;
                        break;
                    case 10:
                        threadUnread = compositeDecoder.decodeBooleanElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        threadLastAt = (Long) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, threadLastAt);
                        seen |= 2048;
                        break;
                    case 12:
                        threadWaitingFor = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, threadWaitingFor);
                        seen |= 4096;
                        break;
                    case 13:
                        threadCount = compositeDecoder.decodeIntElement(serialDescriptor, 13);
                        seen |= 8192;
                        break;
                    default:
                        // Any index outside 0 to 13 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Required-field checking happens inside this constructor, after the whole structure
            // has been consumed and closed.
            return new Idea(seen, id, body, title, createdAt, updatedAt, media, status, tags, visibility, threadLabel, threadUnread, threadLastAt, threadWaitingFor, threadCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        // Properties still holding their default value are skipped unless the format asks for defaults
        public final void serialize(Encoder encoder, Idea idea) {
            Lazy lazyInitializer;
            Lazy lazyInitializer2;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(idea, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            String ideaId = idea.getIdeaId();
            String body = idea.getBody();
            String title = idea.getTitle();
            long createdAt = idea.getCreatedAt();
            long updatedAt = idea.updatedAt;
            java.util.List list = idea.media;
            String status = idea.getStatus();
            java.util.List list2 = idea.tags;
            String visibility = idea.visibility;
            String threadLabel = idea.threadLabel;
            boolean threadUnread = idea.threadUnread;
            Long threadLastAt = idea.threadLastAt;
            String threadWaitingFor = idea.threadWaitingFor;
            int threadCount = idea.threadCount;
            lazyInitializer = Idea.lazySerializers[5];
            lazyInitializer2 = Idea.lazySerializers[7];
            compositeEncoder.encodeStringElement(serialDescriptor, 0, ideaId);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, body);
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(title, "")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 2, title);
            }
            compositeEncoder.encodeLongElement(serialDescriptor, 3, createdAt);
            // The default for updatedAt is createdAt, not a constant, so it is written only when
            // the two differ, for example createdAt = 1000 and updatedAt = 2500.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || updatedAt != createdAt) {
                compositeEncoder.encodeLongElement(serialDescriptor, 4, updatedAt);
            }
            // Kotlin's EmptyList equals any empty List, so an empty ArrayList is also skipped and
            // is read back as EmptyList.INSTANCE.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !Intrinsics.areEqual(list, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyInitializer.getValue(), list);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(status, "open")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 6, status);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7) || !Intrinsics.areEqual(list2, EmptyList.INSTANCE)) {
                compositeEncoder.encodeSerializableElement(serialDescriptor, 7, (KSerializer) lazyInitializer2.getValue(), list2);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(visibility, "private")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 8, visibility);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 9) || threadLabel != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, threadLabel);
            }
            // Only true is written by default, matching the constructor's false default.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 10) || threadUnread) {
                compositeEncoder.encodeBooleanElement(serialDescriptor, 10, threadUnread);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 11) || threadLastAt != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 11, LongSerializer.INSTANCE, threadLastAt);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 12) || threadWaitingFor != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, threadWaitingFor);
            }
            // A count of 0 is omitted; negative or positive counts are written.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 13) || threadCount != 0) {
                compositeEncoder.encodeIntElement(serialDescriptor, 13, threadCount);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Idea) value);
        }
    }

    /**
     * Tries, in order: the title with inline markup stripped, then the first plain body line when
     * StringsKt.isBlank holds for the title, then "Voice note" if any audio exists, then "Photo" if any
     * image exists. An idea with both audio and images gives "Voice note". One with only videos
     * gives "".
     */
    public final String getPreviewText() {
        // The blank test here uses the title after stripInlineMarkup, while getSummary tests the
        // raw title. A title that stripping leaves blank therefore uses the body here but does not
        // drop a body line there.
        String heading = MarkdownParser.stripInlineMarkup(this.title);
        if (StringsKt.isBlank(heading)) {
            String firstLine = (String) CollectionsKt.firstOrNull(MarkdownParser.toPlainLines(this.body));
            if (firstLine == null) {
                firstLine = "";
            }
            heading = firstLine;
        }
        // Trimming comes after choosing the source, so a title or first line of only spaces falls
        // through to the media checks.
        String preview = StringsKt.trim(heading).toString();
        if (preview.length() != 0) {
            return preview;
        }
        // Audio is checked before images, which makes audio win when both are present.
        if (getAudio() != null) {
            return "Voice note";
        }
        if (!getImages().isEmpty()) {
            return "Photo";
        }
        return "";
    }

    /**
     * Builds a new list on each call, keeping the media order. The list is empty when no item has
     * kind Image.
     */
    public final ArrayList getImages() {
        ArrayList images = new ArrayList<>();
        Iterator iterator = this.media.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Media) item).kind == MediaType.Image) {
                images.add(item);
            }
        }
        return images;
    }

    /**
     * Example: blank title and body lines ["Buy milk", "eggs", "bread"] give "eggs · bread". With
     * a non-blank title all three lines are kept.
     */
    public final String getSummary() {
        java.util.List linesWithoutBullets = MarkdownParser.toPlainLines(this.body);
        // This uses the same StringsKt.isBlank test as getPreviewText, which takes its heading from the
        // first body line in that case. The list then goes through CollectionsKt.drop with 1 before
        // joining.
        if (StringsKt.isBlank(this.title)) {
            linesWithoutBullets = CollectionsKt.drop(linesWithoutBullets, 1);
        }
        // A limit of -1 means no truncation, so the "..." marker is never appended.
        String joined = CollectionsKt.joinToString(linesWithoutBullets, " · ", "", "", -1, "...", null);
        // Collapses every run of whitespace, including newlines and tabs inside or around a line,
        // into one space before the final trim. For example, "a\n\n  b" becomes "a b".
        Pattern pattern = Pattern.compile("\\s+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(joined, "input");
        java.util.regex.Matcher matcher = pattern.matcher(joined);
        String collapsed = matcher.replaceAll(" ");
        Intrinsics.checkNotNullExpressionValue(collapsed, "replaceAll(...)");
        return StringsKt.trim(collapsed).toString();
    }

    /**
     * Same filter as getImages with kind Video; the list is new on each call and empty when
     * nothing matches.
     */
    public final ArrayList getVideos() {
        ArrayList videos = new ArrayList<>();
        Iterator iterator = this.media.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Media) item).kind == MediaType.Video) {
                videos.add(item);
            }
        }
        return videos;
    }

    // First audio attachment, or null when there is none
    public final Media getAudio() {
        Iterator iterator = this.media.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (((Media) item).kind == MediaType.Audio) {
                return (Media) item;
            }
        }
        return null;
    }

    /**
     * Case-sensitive prefix test because ignoreCase is false: "local-42" is local, "Local-42" is
     * not.
     */
    public final boolean isLocal() {
        return StringsKt.startsWith(this.ideaId, "local-", false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Idea)) {
            return false;
        }
        Idea idea = (Idea) obj;
        return Intrinsics.areEqual(this.ideaId, idea.ideaId) && Intrinsics.areEqual(this.body, idea.body) && Intrinsics.areEqual(this.title, idea.title) && this.createdAt == idea.createdAt && this.updatedAt == idea.updatedAt && Intrinsics.areEqual(this.media, idea.media) && Intrinsics.areEqual(this.status, idea.status) && Intrinsics.areEqual(this.tags, idea.tags) && Intrinsics.areEqual(this.visibility, idea.visibility) && Intrinsics.areEqual(this.threadLabel, idea.threadLabel) && this.threadUnread == idea.threadUnread && Intrinsics.areEqual(this.threadLastAt, idea.threadLastAt) && Intrinsics.areEqual(this.threadWaitingFor, idea.threadWaitingFor) && this.threadCount == idea.threadCount;
    }

    @Override
    public final int hashCode() {
        int idHash = this.ideaId.hashCode() * 31;
        int bodyHash = CommonUtils.hashCombineString(this.body, idHash, 31);
        int timesHash = ((CommonUtils.hashCombineString(this.title, bodyHash, 31) + Long.hashCode(this.createdAt)) * 31 + Long.hashCode(this.updatedAt)) * 31;
        int mediaHash = (this.media.hashCode() + timesHash) * 31;
        int statusHash = CommonUtils.hashCombineString(this.status, mediaHash, 31);
        int tagsHash = (this.tags.hashCode() + statusHash) * 31;
        int visibilityHash = CommonUtils.hashCombineString(this.visibility, tagsHash, 31);
        String label = this.threadLabel;
        int unreadHash = ((visibilityHash + (label == null ? 0 : label.hashCode())) * 31 + Boolean.hashCode(this.threadUnread)) * 31;
        Long lastAt = this.threadLastAt;
        int lastAtHash = (unreadHash + (lastAt == null ? 0 : lastAt.hashCode())) * 31;
        String waitingFor = this.threadWaitingFor;
        int waitingForHash = (lastAtHash + (waitingFor != null ? waitingFor.hashCode() : 0)) * 31;
        return Integer.hashCode(this.threadCount) + waitingForHash;
    }

    @Override
    public final String toString() {
        StringBuilder sbStart = new StringBuilder("Idea(id=").append(this.ideaId).append(", body=").append(this.body).append(", title=");
        sbStart.append(this.title);
        sbStart.append(", createdAt=");
        sbStart.append(this.createdAt);
        sbStart.append(", updatedAt=");
        sbStart.append(this.updatedAt);
        sbStart.append(", media=");
        sbStart.append(this.media);
        sbStart.append(", status=");
        sbStart.append(this.status);
        sbStart.append(", tags=");
        sbStart.append(this.tags);
        sbStart.append(", visibility=");
        sbStart.append(this.visibility);
        sbStart.append(", threadLabel=");
        sbStart.append(this.threadLabel);
        sbStart.append(", threadUnread=");
        sbStart.append(this.threadUnread);
        sbStart.append(", threadLastAt=");
        sbStart.append(this.threadLastAt);
        sbStart.append(", threadWaitingFor=");
        sbStart.append(this.threadWaitingFor);
        sbStart.append(", threadCount=");
        return sbStart.append(this.threadCount).append(")").toString();
    }

    // A set bit in "mask" keeps the idea's current value instead of the given one
    public static Idea copy$default(Idea idea, String body, long updatedAt, String status, String visibility, String threadLabel, int mask) {
        String ideaId = idea.getIdeaId();
        String newBody = (mask & 2) != 0 ? idea.getBody() : body;
        String title = idea.getTitle();
        long createdAt = idea.getCreatedAt();
        long newUpdatedAt = (mask & 16) != 0 ? idea.updatedAt : updatedAt;
        java.util.List list = idea.media;
        String newStatus = (mask & 64) != 0 ? idea.getStatus() : status;
        java.util.List list2 = idea.tags;
        String newVisibility = (mask & 256) != 0 ? idea.visibility : visibility;
        String newThreadLabel = (mask & 512) != 0 ? idea.threadLabel : threadLabel;
        // There is no threadUnread parameter, so leaving bit 1024 clear always resets it to false.
        boolean threadUnread = (mask & 1024) != 0 ? idea.threadUnread : false;
        // The checks run on the chosen values. A null body, status or visibility is rejected only
        // when its bit is clear and the argument is used.
        Intrinsics.checkNotNullParameter(ideaId, "id");
        Intrinsics.checkNotNullParameter(newBody, "body");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(list, "media");
        Intrinsics.checkNotNullParameter(newStatus, "status");
        Intrinsics.checkNotNullParameter(list2, "tags");
        Intrinsics.checkNotNullParameter(newVisibility, "visibility");
        return new Idea(ideaId, newBody, title, createdAt, newUpdatedAt, list, newStatus, list2, newVisibility, newThreadLabel, threadUnread, idea.threadLastAt, idea.threadWaitingFor, idea.threadCount);
    }
}
