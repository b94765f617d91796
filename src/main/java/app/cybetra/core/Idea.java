package app.cybetra.core;

import app.ads.MarkdownParser;
import app.ads.MediaType;

import app.geometry.h0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import jf.a0_2;
import jf.e1_2;
import jf.m0_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lf.t_2;

import oe.s_2;

import qd.r_2;

/**
 * An idea with its thread metadata. Property positions 0 to 13 follow the descriptor order in
 * $serializer, and the deserialize switch, the seen bits (1 << position), lazySerializers and the
 * copy$default mask all rely on that order.
 */
public final class Idea {

    public static final IdeaCompanion Companion = new IdeaCompanion();
    public static final pd.f_2[] lazySerializers;
    public final String ideaId;
    public final String body;
    public final String title;
    public final long createdAt;
    public final long updatedAt;
    public final java.util.List media;
    public final String status;
    public final java.util.List tags;
    public final String visibility;
    public final String threadLabel;
    public final boolean threadUnread;
    public final Long threadLastAt;
    public final String threadWaitingFor;
    public final int threadCount;

    static {
        // Only the list properties (media at 5, tags at 7) need lazily built serializers
        a3.m_2 mediaSerializerFactory = new a3.m_2(24);
        pd.g_2 mode = pd.g_2.PUBLICATION;
        // The array must stay 14 long, with entries at 5 and 7 only, matching media and tags.
        // Every other slot is null, so calling getValue on any other index throws
        // NullPointerException.
        lazySerializers = new pd.f_2[]{null, null, null, null, null, pd.a_2.c(mode, mediaSerializerFactory), null, pd.a_2.c(mode, new a3.m_2(25)), null, null,
                null, null, null, null};
    }

    // Used by the serializer; each bit of "seen" marks a property present in the input
    public Idea(int seen, String id, String body, String title, long createdAt, long updatedAt, java.util.List media, String status, java.util.List tags, String visibility, String threadLabel, boolean threadUnread, Long threadLastAt, String threadWaitingFor, int threadCount) {
        // 0xb is binary 1011, bits 0, 1 and 3: id, body and createdAt, the only properties
        // declared with false in the descriptor. For example, seen = 9 (id and createdAt, no body)
        // fails, since 9 & 0xb = 9, not 11.
        if (11 != (seen & 0xb)) {
            r0_2.f(seen, 11, $serializer.INSTANCE.getDescriptor());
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
        if ((seen & 0x10) == 0) {
            // A missing updatedAt falls back to createdAt, not 0. serialize leaves updatedAt out
            // when it equals createdAt, so such a value reads back the same.
            this.updatedAt = createdAt;
        } else {
            this.updatedAt = updatedAt;
        }
        // The same r_2.P value is the default for both media and tags, and serialize compares
        // against it. Change both sides together, or the default is written out or lost on the
        // next read.
        r_2 empty = r_2.P;
        if ((seen & 0x20) == 0) {
            this.media = empty;
        } else {
            this.media = media;
        }
        if ((seen & 0x40) == 0) {
            // "open" and "private" below must match the checks in serialize, or values equal to
            // the default are dropped and come back different.
            this.status = "open";
        } else {
            this.status = status;
        }
        if ((seen & 0x80) == 0) {
            this.tags = empty;
        } else {
            this.tags = tags;
        }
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
        if ((seen & 0x2000) == 0) {
            this.threadCount = 0;
            return;
        }
        this.threadCount = threadCount;
    }

    /**
     * Stores every value as given and applies no defaults. Only id, body, media and tags go
     * through ge.l_2.f here. copy$default also passes title, status and visibility through it.
     */
    public Idea(String id, String body, String title, long createdAt, long updatedAt, java.util.List media, String status, java.util.List tags, String visibility, String threadLabel, boolean threadUnread, Long threadLastAt, String threadWaitingFor, int threadCount) {
        ge.l_2.f(id, "id");
        ge.l_2.f(body, "body");
        ge.l_2.f(media, "media");
        ge.l_2.f(tags, "tags");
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

    @pd.c_2
    public static final class $serializer implements a0_2 {

        public static final $serializer INSTANCE = new $serializer();

        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        static {
            // Element order fixes each property's index. The second argument is false exactly for
            // id, body and createdAt, the three bits checked against 0xb in the deserializing
            // constructor.
            t0_2 pluginGeneratedSerialDescriptor = new t0_2("app.cybetra.core.Idea", INSTANCE, 14);
            pluginGeneratedSerialDescriptor.l("id", false);
            pluginGeneratedSerialDescriptor.l("body", false);
            pluginGeneratedSerialDescriptor.l("title", true);
            pluginGeneratedSerialDescriptor.l("createdAt", false);
            pluginGeneratedSerialDescriptor.l("updatedAt", true);
            pluginGeneratedSerialDescriptor.l("media", true);
            pluginGeneratedSerialDescriptor.l("status", true);
            pluginGeneratedSerialDescriptor.l("tags", true);
            pluginGeneratedSerialDescriptor.l("visibility", true);
            pluginGeneratedSerialDescriptor.l("threadLabel", true);
            pluginGeneratedSerialDescriptor.l("threadUnread", true);
            pluginGeneratedSerialDescriptor.l("threadLastAt", true);
            pluginGeneratedSerialDescriptor.l("threadWaitingFor", true);
            pluginGeneratedSerialDescriptor.l("threadCount", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            pd.f_2 lazyInitializer;
            pd.f_2 lazyInitializer2;
            lazyInitializer = Idea.lazySerializers[5];
            KSerializer mediaSerializer = (KSerializer) lazyInitializer.getValue();
            m0_2 longSerializer = m0_2.a;
            lazyInitializer2 = Idea.lazySerializers[7];
            KSerializer tagsSerializer = (KSerializer) lazyInitializer2.getValue();
            e1_2 stringSerializer = e1_2.a;
            // Entries line up with descriptor indexes. Positions 9, 11 and 12 are the nullable
            // properties and go through a.a_2.y, so the decoder and encoder must use their o and x
            // calls.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer, mediaSerializer, stringSerializer, tagsSerializer, stringSerializer, a.a_2.y(stringSerializer), jf.f_2.a, a.a_2.y(longSerializer), a.a_2.y(stringSerializer), jf.g0_2.a};
        }

        @Override
        public final Idea deserialize(Decoder decoder) {
            pd.f_2 lazyInitializer;
            pd.f_2 lazyInitializer2;
            ge.l_2.f(decoder, "decoder");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            hf.a_2 compositeDecoder = decoder.a(serialDescriptor);
            lazyInitializer = Idea.lazySerializers[5];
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
            // Each property read sets bit 1 << index. For example, input with id, body, createdAt
            // and tags gives 1 | 2 | 8 | 128 = 139.
            int seen = 0;
            int threadCount = 0;
            boolean decoding = true;
            long createdAt = 0;
            long updatedAt = 0;
            while (decoding) {
                // Indexes arrive in input order, not declaration order, and -1 ends the loop. A
                // repeated property keeps the last value read. For list and nullable properties,
                // the previous value is passed back into the call.
                int index = compositeDecoder.k(serialDescriptor);
                switch (index) {
                    case -1:
                        decoding = false;
                        break;
                    case 0:
                        id = compositeDecoder.g(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        body = compositeDecoder.g(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        title = compositeDecoder.g(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        createdAt = compositeDecoder.l(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        updatedAt = compositeDecoder.l(serialDescriptor, 4);
                        seen |= 16;
                        break;
                    case 5:
                        media = (java.util.List) compositeDecoder.t(serialDescriptor, 5, (KSerializer) lazyInitializer.getValue(), media);
                        seen |= 32;
                        break;
                    case 6:
                        status = compositeDecoder.g(serialDescriptor, 6);
                        seen |= 64;
                        break;
                    case 7:
                        lazyInitializer2 = Idea.lazySerializers[7];
                        tags = (java.util.List) compositeDecoder.t(serialDescriptor, 7, (KSerializer) lazyInitializer2.getValue(), tags);
                        seen |= 128;
                        break;
                    case 8:
                        visibility = compositeDecoder.g(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        threadLabel = (String) compositeDecoder.o(serialDescriptor, 9, e1_2.a, threadLabel);
                        seen |= 512;
                        break;
                    case 10:
                        threadUnread = compositeDecoder.d(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        threadLastAt = (Long) compositeDecoder.o(serialDescriptor, 11, m0_2.a, threadLastAt);
                        seen |= 2048;
                        break;
                    case 12:
                        threadWaitingFor = (String) compositeDecoder.o(serialDescriptor, 12, e1_2.a, threadWaitingFor);
                        seen |= 4096;
                        break;
                    case 13:
                        threadCount = compositeDecoder.w(serialDescriptor, 13);
                        seen |= 8192;
                        break;
                    default:
                        // Any index outside 0 to 13 throws ef.e_2.
                        throw new ef.e_2(index);
                }
            }
            compositeDecoder.n(serialDescriptor);
            // This call does not check required properties or fill in defaults. The seen-mask
            // constructor does both.
            return new Idea(seen, id, body, title, createdAt, updatedAt, media, status, tags, visibility, threadLabel, threadUnread, threadLastAt, threadWaitingFor, threadCount);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return r0_2.b;
        }

        // Properties still holding their default value are skipped unless the format asks for defaults
        public final void serialize(Encoder encoder, Idea idea) {
            pd.f_2 lazyInitializer;
            pd.f_2 lazyInitializer2;
            ge.l_2.f(encoder, "encoder");
            ge.l_2.f(idea, "value");
            SerialDescriptor serialDescriptor = $serializer.descriptor;
            t_2 compositeEncoder = encoder.a(serialDescriptor);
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
            compositeEncoder.z(serialDescriptor, 0, ideaId);
            compositeEncoder.z(serialDescriptor, 1, body);
            // Title is written only when it is not "", because a missing title reads back as "".
            if (compositeEncoder.B(serialDescriptor) || !ge.l_2.b(title, "")) {
                compositeEncoder.z(serialDescriptor, 2, title);
            }
            compositeEncoder.w(serialDescriptor, 3, createdAt);
            // Compared with createdAt, not a constant, because the deserializing constructor fills
            // a missing updatedAt from createdAt.
            if (compositeEncoder.B(serialDescriptor) || updatedAt != createdAt) {
                compositeEncoder.w(serialDescriptor, 4, updatedAt);
            }
            if (compositeEncoder.B(serialDescriptor) || !ge.l_2.b(list, r_2.P)) {
                compositeEncoder.y(serialDescriptor, 5, (KSerializer) lazyInitializer.getValue(), list);
            }
            if (compositeEncoder.B(serialDescriptor) || !ge.l_2.b(status, "open")) {
                compositeEncoder.z(serialDescriptor, 6, status);
            }
            if (compositeEncoder.B(serialDescriptor) || !ge.l_2.b(list2, r_2.P)) {
                compositeEncoder.y(serialDescriptor, 7, (KSerializer) lazyInitializer2.getValue(), list2);
            }
            if (compositeEncoder.B(serialDescriptor) || !ge.l_2.b(visibility, "private")) {
                compositeEncoder.z(serialDescriptor, 8, visibility);
            }
            if (compositeEncoder.B(serialDescriptor) || threadLabel != null) {
                compositeEncoder.x(serialDescriptor, 9, e1_2.a, threadLabel);
            }
            if (compositeEncoder.B(serialDescriptor) || threadUnread) {
                compositeEncoder.q(serialDescriptor, 10, threadUnread);
            }
            if (compositeEncoder.B(serialDescriptor) || threadLastAt != null) {
                compositeEncoder.x(serialDescriptor, 11, m0_2.a, threadLastAt);
            }
            if (compositeEncoder.B(serialDescriptor) || threadWaitingFor != null) {
                compositeEncoder.x(serialDescriptor, 12, e1_2.a, threadWaitingFor);
            }
            if (compositeEncoder.B(serialDescriptor) || threadCount != 0) {
                // Unlike the other calls, the argument order here is index, value, descriptor.
                compositeEncoder.v(13, threadCount, serialDescriptor);
            }
            compositeEncoder.A(serialDescriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (Idea) value);
        }
    }

    /**
     * Tries, in order: the title with inline markup stripped, then the first plain body line when
     * oe.l_2.x0 holds for the title, then "Voice note" if any audio exists, then "Photo" if any
     * image exists. An idea with both audio and images gives "Voice note". One with only videos
     * gives "".
     */
    public final String getPreviewText() {
        String heading = MarkdownParser.stripInlineMarkup(this.title);
        if (oe.l_2.x0(heading)) {
            String firstLine = (String) qd.m_2.k0(MarkdownParser.toPlainLines(this.body));
            // A body with no plain lines yields null here. It becomes "" so the trim and length
            // check still run.
            if (firstLine == null) {
                firstLine = "";
            }
            heading = firstLine;
        }
        String preview = oe.l_2.S0(heading).toString();
        if (preview.length() != 0) {
            return preview;
        }
        if (getAudio() != null) {
            return "Voice note";
        }
        if (!getImages().isEmpty()) {
            return "Photo";
        }
        return "";
    }

    /**
     * Builds a new list on every call and keeps media order. Every element is cast to Media, so
     * any other element type throws ClassCastException.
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

    public final String getSummary() {
        java.util.List linesWithoutBullets = MarkdownParser.toPlainLines(this.body);
        // This uses the same oe.l_2.x0 test as getPreviewText, which takes its heading from the
        // first body line in that case. The list then goes through qd.m_2.g0 with 1 before
        // joining.
        if (oe.l_2.x0(this.title)) {
            linesWithoutBullets = qd.m_2.g0(linesWithoutBullets, 1);
        }
        String joined = qd.m_2.o0(linesWithoutBullets, " · ", null, null, null, 62);
        // Collapses every whitespace run, newlines included, into one space, so "a\n\tb" becomes
        // "a b". The pattern is compiled on each call.
        Pattern pattern = Pattern.compile("\\s+");
        ge.l_2.e(pattern, "compile(...)");
        ge.l_2.f(joined, "input");
        java.util.regex.Matcher matcher = pattern.matcher(joined);
        String collapsed = matcher.replaceAll(" ");
        ge.l_2.e(collapsed, "replaceAll(...)");
        return oe.l_2.S0(collapsed).toString();
    }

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

    public final boolean isLocal() {
        return s_2.h0(this.ideaId, "local-", false);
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
        // All 14 properties take part, so two ideas with the same id but different thread state or
        // media are not equal.
        return ge.l_2.b(this.ideaId, idea.ideaId) && ge.l_2.b(this.body, idea.body) && ge.l_2.b(this.title, idea.title) && this.createdAt == idea.createdAt && this.updatedAt == idea.updatedAt && ge.l_2.b(this.media, idea.media) && ge.l_2.b(this.status, idea.status) && ge.l_2.b(this.tags, idea.tags) && ge.l_2.b(this.visibility, idea.visibility) && ge.l_2.b(this.threadLabel, idea.threadLabel) && this.threadUnread == idea.threadUnread && ge.l_2.b(this.threadLastAt, idea.threadLastAt) && ge.l_2.b(this.threadWaitingFor, idea.threadWaitingFor) && this.threadCount == idea.threadCount;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 chain over the same fields as equals. Null threadLabel,
        // threadLastAt and threadWaitingFor each add 0, so hashCode stays consistent with equals.
        int idHash = this.ideaId.hashCode() * 31;
        int bodyHash = h0_2.c(this.body, idHash, 31);
        int timesHash = ai.onnxruntime.a_2.d(ai.onnxruntime.a_2.d(h0_2.c(this.title, bodyHash, 31), 31, this.createdAt), 31, this.updatedAt);
        int mediaHash = (this.media.hashCode() + timesHash) * 31;
        int statusHash = h0_2.c(this.status, mediaHash, 31);
        int tagsHash = (this.tags.hashCode() + statusHash) * 31;
        int visibilityHash = h0_2.c(this.visibility, tagsHash, 31);
        String label = this.threadLabel;
        int unreadHash = ai.onnxruntime.a_2.e((visibilityHash + (label == null ? 0 : label.hashCode())) * 31, 31, this.threadUnread);
        Long lastAt = this.threadLastAt;
        int lastAtHash = (unreadHash + (lastAt == null ? 0 : lastAt.hashCode())) * 31;
        String waitingFor = this.threadWaitingFor;
        int waitingForHash = (lastAtHash + (waitingFor != null ? waitingFor.hashCode() : 0)) * 31;
        return Integer.hashCode(this.threadCount) + waitingForHash;
    }

    @Override
    public final String toString() {
        StringBuilder sbStart = u.s_2.e("Idea(id=", this.ideaId, ", body=", this.body, ", title=");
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
        return ai.onnxruntime.a_2.q(sbStart, this.threadCount, ")");
    }

    // A set bit in "mask" keeps the idea's current value instead of the given one
    public static Idea copy$default(Idea idea, String body, long updatedAt, String status, String visibility, String threadLabel, int mask) {
        String ideaId = idea.getIdeaId();
        // Mask bits follow property positions: 2 body, 16 updatedAt, 64 status, 256 visibility,
        // 512 threadLabel, 1024 threadUnread. For example, mask 1872 (16 | 64 | 256 | 512 | 1024)
        // replaces only body.
        String newBody = (mask & 2) != 0 ? idea.getBody() : body;
        String title = idea.getTitle();
        long createdAt = idea.getCreatedAt();
        long newUpdatedAt = (mask & 16) != 0 ? idea.updatedAt : updatedAt;
        java.util.List list = idea.media;
        String newStatus = (mask & 64) != 0 ? idea.getStatus() : status;
        java.util.List list2 = idea.tags;
        String newVisibility = (mask & 256) != 0 ? idea.visibility : visibility;
        String newThreadLabel = (mask & 512) != 0 ? idea.threadLabel : threadLabel;
        // threadUnread has no parameter. With bit 1024 clear it is reset to false, the only
        // property changed without a passed value.
        boolean threadUnread = (mask & 1024) != 0 ? idea.threadUnread : false;
        ge.l_2.f(ideaId, "id");
        ge.l_2.f(newBody, "body");
        ge.l_2.f(title, "title");
        ge.l_2.f(list, "media");
        ge.l_2.f(newStatus, "status");
        ge.l_2.f(list2, "tags");
        ge.l_2.f(newVisibility, "visibility");
        // Arguments whose mask bit is set are ignored. id, title, createdAt, media, tags,
        // threadLastAt, threadWaitingFor and threadCount are always carried over.
        return new Idea(ideaId, newBody, title, createdAt, newUpdatedAt, list, newStatus, list2, newVisibility, newThreadLabel, threadUnread, idea.threadLastAt, idea.threadWaitingFor, idea.threadCount);
    }
}
