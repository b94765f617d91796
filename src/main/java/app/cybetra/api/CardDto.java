/*
 * Holds one card as it arrives from the wire and converts it to the app's PublicIdea model. The
 * nested $serializer reads and writes thirteen elements in descriptor order, index 0 through 12.
 * deserialize collects values in locals, along with a bit mask of which indices arrived, and
 * passes both to the mask-taking constructor. That constructor fills in defaults for absent
 * optional elements and rejects input without an id. serialize skips any element equal to the same
 * defaults unless the format asks for defaults, so the constructor's defaults and serialize's
 * comparisons must stay in step. toModel is where the wire form is left behind.
 */
package app.cybetra.api;

import app.ads.PublicIdea;
import app.ads.TimestampParser;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CardDto {
    public static final CardDtoCompanion Companion = new CardDtoCompanion();
    /**
     * Returns the shared $serializer singleton; the casts pass through the raw KSerializer type,
     * so nothing is converted at run time.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<CardDto> serializer() { return (KSerializer<CardDto>) (KSerializer) $serializer.INSTANCE; }

    public final String id;

    public final String title;

    public final String body;

    public final String snippet;

    /**
     * When absent from the input this becomes a fresh AuthorDto, so toModel can read its name,
     * username, avatar and id without a null check.
     */
    public final AuthorDto author;

    /**
     * photoUrl and voiceNoteUrl are the only nullable elements; null is their default, and both
     * travel through the nullable string serializer.
     */
    public final String photoUrl;

    public final String voiceNoteUrl;

    /**
     * When absent, likes and comments default to 0, and liked and mine default to false.
     */
    public final int likes;

    public final boolean liked;

    public final boolean mine;

    public final int comments;

    /**
     * Kept as the raw input text; toModel turns it into a long through TimestampParser.
     */
    public final String createdAt;

    public final String path;

    // Bit n of seen is set when element n was present in the decoded input; missing ones get their defaults.
    public CardDto(int seen, String id, String title, String body, String snippet, AuthorDto author, String photoUrl, String voiceNoteUrl, int likes, boolean liked, boolean mine, int comments, String createdAt, String path) {
        // Bit 1 marks id, the only required element. For example, seen = 6 (title and body only)
        // gives 6 & 1 = 0, so a missing-field error is raised instead of building the card.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            // Ends the branch even if the helper call returned, so execution never continues to
            // build a CardDto without an id.
            throw null;
        }
        this.id = id;
        if ((seen & 2) == 0) {
            this.title = "";
        } else {
            this.title = title;
        }
        if ((seen & 4) == 0) {
            this.body = "";
        } else {
            this.body = body;
        }
        if ((seen & 8) == 0) {
            this.snippet = "";
        } else {
            this.snippet = snippet;
        }
        // serialize compares against new AuthorDto() by equality, so AuthorDto's equals decides
        // whether an author matching this default gets written.
        if ((seen & 16) == 0) {
            this.author = new AuthorDto();
        } else {
            this.author = author;
        }
        if ((seen & 32) == 0) {
            this.photoUrl = null;
        } else {
            this.photoUrl = photoUrl;
        }
        if ((seen & 64) == 0) {
            this.voiceNoteUrl = null;
        } else {
            this.voiceNoteUrl = voiceNoteUrl;
        }
        if ((seen & 128) == 0) {
            this.likes = 0;
        } else {
            this.likes = likes;
        }
        if ((seen & 256) == 0) {
            this.liked = false;
        } else {
            this.liked = liked;
        }
        if ((seen & 512) == 0) {
            this.mine = false;
        } else {
            this.mine = mine;
        }
        if ((seen & 1024) == 0) {
            this.comments = 0;
        } else {
            this.comments = comments;
        }
        if ((seen & 2048) == 0) {
            this.createdAt = "";
        } else {
            this.createdAt = createdAt;
        }
        if ((seen & 4096) == 0) {
            this.path = "";
        } else {
            this.path = path;
        }
    }

    /**
     * Flattens the card and its author into one PublicIdea: the author's name, username and avatar
     * become display, handle and avatar, and the author id goes in last.
     */
    public final PublicIdea toModel() {
        AuthorDto authorDto = this.author;
        String display = authorDto.name;
        String handle = authorDto.username;
        String avatarUrl = authorDto.avatar;
        Long parsedTime = TimestampParser.parseTimestamp(this.createdAt);
        // Any null result from the parser becomes time 0 rather than failing the conversion.
        long time = parsedTime != null ? parsedTime.longValue() : 0L;
        String path = this.path;
        String authorId = authorDto.id;
        String id = this.id;
        String title = this.title;
        String body = this.body;
        String snippet = this.snippet;
        String photo = this.photoUrl;
        String note = this.voiceNoteUrl;
        int likes = this.likes;
        boolean liked = this.liked;
        boolean mine = this.mine;
        int comments = this.comments;
        // Argument order matters: id, title, body, snippet, the three author strings, photo, note,
        // likes, liked, mine, comments, time, path, then authorId.
        return new PublicIdea(id, title, body, snippet, display, handle, avatarUrl, photo, note, likes, liked, mine, comments, time, path, authorId);
    }

    /**
     * A single stateless instance, shared by serializer() and by the constructor's missing-field
     * path; its static descriptor fixes the index order used by both serialize and deserialize.
     */
    public static final class $serializer implements GeneratedSerializer<CardDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // Elements are added in index order, and the boolean marks each as optional. Only id
            // is passed false, which matches the mask check in the constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.CardDto", INSTANCE, 13);
            generatedDescriptor.addElement("id", false);
            generatedDescriptor.addElement("title", true);
            generatedDescriptor.addElement("body", true);
            generatedDescriptor.addElement("snippet", true);
            generatedDescriptor.addElement("author", true);
            generatedDescriptor.addElement("photoUrl", true);
            generatedDescriptor.addElement("voiceNoteUrl", true);
            generatedDescriptor.addElement("likes", true);
            generatedDescriptor.addElement("liked", true);
            generatedDescriptor.addElement("mine", true);
            generatedDescriptor.addElement("comments", true);
            generatedDescriptor.addElement("createdAt", true);
            generatedDescriptor.addElement("path", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CardDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // id is always written, because it is required and has no default to compare against.
            output.encodeStringElement(serialDescriptor, 0, value.id);
            // Elements still holding their default are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.title, "")) {
                output.encodeStringElement(serialDescriptor, 1, value.title);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.body, "")) {
                output.encodeStringElement(serialDescriptor, 2, value.body);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || !Intrinsics.areEqual(value.snippet, "")) {
                output.encodeStringElement(serialDescriptor, 3, value.snippet);
            }
            // An author equal to a freshly built empty AuthorDto is left out unless the format
            // asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(value.author, new AuthorDto())) {
                output.encodeSerializableElement(serialDescriptor, 4, AuthorDto.$serializer.INSTANCE, value.author);
            }
            // A null URL is the default and is omitted; a non-null URL is written through the
            // nullable string serializer.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.photoUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.photoUrl);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.voiceNoteUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.voiceNoteUrl);
            }
            // Example: with likes = 0 and a format that does not encode defaults, nothing is
            // written for index 7, and decoding later restores 0 from the constructor default.
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.likes != 0) {
                // This CompositeEncoder's encodeIntElement takes the index first and the
                // descriptor last, unlike the string and boolean calls.
                output.encodeIntElement(serialDescriptor, 7, value.likes);
            }
            // Booleans are written only when true, unless defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.liked) {
                output.encodeBooleanElement(serialDescriptor, 8, value.liked);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 9) || value.mine) {
                output.encodeBooleanElement(serialDescriptor, 9, value.mine);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 10) || value.comments != 0) {
                output.encodeIntElement(serialDescriptor, 10, value.comments);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 11) || !Intrinsics.areEqual(value.createdAt, "")) {
                output.encodeStringElement(serialDescriptor, 11, value.createdAt);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 12) || !Intrinsics.areEqual(value.path, "")) {
                output.encodeStringElement(serialDescriptor, 12, value.path);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * Returns one serializer per element in index order, with indices 5 and 6 wrapped as
         * nullable to match the nullable encode and decode calls. This array must follow the same
         * order as the descriptor.
         */
        @Override
        public final KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer<?> nullablePhotoUrl = BuiltinSerializersKt.getNullable(stringSerializer);
            KSerializer<?> nullableVoiceNoteUrl = BuiltinSerializersKt.getNullable(stringSerializer);
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, AuthorDto.$serializer.INSTANCE, nullablePhotoUrl, nullableVoiceNoteUrl, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public final CardDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // Locals start as null, 0 or false. They only matter for indices whose seen bit gets
            // set, because the constructor replaces every unset one with its default.
            String id = null;
            String title = null;
            String body = null;
            String snippet = null;
            AuthorDto authorDto = null;
            String photoUrl = null;
            String voiceNoteUrl = null;
            String createdAt = null;
            String path = null;
            int seen = 0;
            int likes = 0;
            boolean liked = false;
            boolean mine = false;
            int comments = 0;
            int continueReading = 1;
            // The decoder yields element indices in input order until it returns -1. Each index
            // sets its bit, a repeated element overwrites the earlier value, and author and the
            // URLs receive the previous value as the old value.
            while (continueReading != 0) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        continueReading = 0;
                        break;
                    case 0:
                        id = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        title = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        body = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        snippet = input.decodeStringElement(serialDescriptor, 3);
                        seen |= 8;
                        break;
                    case 4:
                        authorDto = (AuthorDto) input.decodeSerializableElement(serialDescriptor, 4, AuthorDto.$serializer.INSTANCE, authorDto);
                        seen |= 16;
                        break;
                    case 5:
                        photoUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, photoUrl);
                        seen |= 32;
                        break;
                    case 6:
                        voiceNoteUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, voiceNoteUrl);
                        seen |= 64;
                        break;
                    case 7:
                        likes = input.decodeIntElement(serialDescriptor, 7);
                        seen |= 128;
                        break;
                    case 8:
                        liked = input.decodeBooleanElement(serialDescriptor, 8);
                        seen |= 256;
                        break;
                    case 9:
                        mine = input.decodeBooleanElement(serialDescriptor, 9);
                        seen |= 512;
                        break;
                    case 10:
                        comments = input.decodeIntElement(serialDescriptor, 10);
                        seen |= 1024;
                        break;
                    case 11:
                        createdAt = input.decodeStringElement(serialDescriptor, 11);
                        seen |= 2048;
                        break;
                    case 12:
                        path = input.decodeStringElement(serialDescriptor, 12);
                        seen |= 4096;
                        break;
                    // Any index outside 0 to 12 raises UnknownFieldException.
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The mask travels with the values; for example, seen = 1 (only id present) gives
            // every other field its default.
            return new CardDto(seen, id, title, body, snippet, authorDto, photoUrl, voiceNoteUrl, likes, liked, mine, comments, createdAt, path);
        }

        /**
         * CardDto has no type parameters, so the shared empty serializer array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
