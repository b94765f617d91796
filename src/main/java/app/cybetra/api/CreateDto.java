/*
 * Describes a request to create an entry, with kotlinx serialization support. Code builds it
 * through the four-argument constructor, which fixes kind to "idea" and visibility to "private".
 * The nested $serializer omits those two values when they are unchanged. On reading, the
 * mask-taking constructor restores the same defaults for absent optional elements and requires
 * body and trigger. The images list needs a list serializer, which is created lazily and shared
 * through lazySerializers, so serialize, deserialize and childSerializers all look it up at index
 * 4.
 */
package app.cybetra.api;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CreateDto {
    public static final CreateDtoCompanion Companion = new CreateDtoCompanion();
    /**
     * Returns the shared $serializer singleton through a raw-type cast.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<CreateDto> serializer() { return (KSerializer<CreateDto>) (KSerializer) $serializer.INSTANCE; }

    // Child serializers that are built lazily, indexed by element; only "images" needs one.
    public static final Lazy[] lazySerializers;

    public final String body;

    public final String kind;

    public final String visibility;

    /**
     * A required element with no default; hashCode uses its app field rather than the whole
     * object.
     */
    public final TriggerDto trigger;

    /**
     * null is the default, and it means the element is left out when encoding.
     */
    public final List<ImageDto> images;

    public final String voiceNoteUrl;

    // Bit n of seen is set when element n was present in the decoded input; "body" and "trigger" are required.
    public CreateDto(int seen, String body, String kind, String visibility, TriggerDto trigger, List<ImageDto> images, String voiceNoteUrl) {
        // 9 covers bits 0 and 3, body and trigger. For example, seen = 1 (body only) gives 1 & 9 =
        // 1, not 9, so a missing-field error is raised.
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.body = body;
        if ((seen & 2) == 0) {
            this.kind = "idea";
        } else {
            this.kind = kind;
        }
        if ((seen & 4) == 0) {
            this.visibility = "private";
        } else {
            this.visibility = visibility;
        }
        // Assigned without a fallback, because bit 3 was already required by the check above.
        this.trigger = trigger;
        if ((seen & 16) == 0) {
            this.images = null;
        } else {
            this.images = images;
        }
        if ((seen & 32) == 0) {
            this.voiceNoteUrl = null;
        } else {
            this.voiceNoteUrl = voiceNoteUrl;
        }
    }

    static {
        // Only slot 4 holds a Lazy. PUBLICATION mode lets concurrent first calls each build an
        // ArrayListSerializer of ImageDto while every caller ends up seeing one published value.
        lazySerializers = new Lazy[]{null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(ImageDto.$serializer.INSTANCE)), null};
    }

    /**
     * body must be non-null. kind and visibility take the same values the decoder treats as
     * defaults, and a null images or voiceNoteUrl leaves that element out of the encoded form.
     */
    public CreateDto(String body, TriggerDto trigger, List<ImageDto> images, String voiceNoteUrl) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.body = body;
        this.kind = "idea";
        this.visibility = "private";
        this.trigger = trigger;
        this.images = images;
        this.voiceNoteUrl = voiceNoteUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateDto)) {
            return false;
        }
        CreateDto createDto = (CreateDto) obj;
        // Every field takes part in equality, including kind and visibility, even though this
        // constructor always fixes them.
        return Intrinsics.areEqual(this.body, createDto.body) && Intrinsics.areEqual(this.kind, createDto.kind) && Intrinsics.areEqual(this.visibility, createDto.visibility) && Intrinsics.areEqual(this.trigger, createDto.trigger) && Intrinsics.areEqual(this.images, createDto.images) && Intrinsics.areEqual(this.voiceNoteUrl, createDto.voiceNoteUrl);
    }

    @Override
    public final int hashCode() {
        // Folds the fields with the 31 multiplier in declaration order; a null images or
        // voiceNoteUrl contributes 0.
        int withBody = this.body.hashCode() * 31;
        int withKind = (withBody + this.kind.hashCode()) * 31;
        int withVisibility = (withKind + this.visibility.hashCode()) * 31;
        int withTrigger = (withVisibility + this.trigger.app.hashCode()) * 31;
        List<ImageDto> images = this.images;
        int withImages = (withTrigger + (images == null ? 0 : images.hashCode())) * 31;
        String voiceNoteUrl = this.voiceNoteUrl;
        return withImages + (voiceNoteUrl != null ? voiceNoteUrl.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CreateDto(body=");
        builder.append(this.body);
        builder.append(", kind=");
        builder.append(this.kind);
        builder.append(", visibility=");
        builder.append(this.visibility);
        builder.append(", trigger=");
        builder.append(this.trigger);
        builder.append(", images=");
        builder.append(this.images);
        builder.append(", voiceNoteUrl=");
        builder.append(this.voiceNoteUrl);
        builder.append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<CreateDto> {
        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;

        public static final int $stable = 8;

        private $serializer() {
        }

        static {
            // Only body and trigger are marked non-optional, which is why the constructor's
            // required mask is 9.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("app.cybetra.api.CreateDto", INSTANCE, 6);
            generatedDescriptor.addElement("body", false);
            generatedDescriptor.addElement("kind", true);
            generatedDescriptor.addElement("visibility", true);
            generatedDescriptor.addElement("trigger", false);
            generatedDescriptor.addElement("images", true);
            generatedDescriptor.addElement("voiceNoteUrl", true);
            descriptor = generatedDescriptor;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public final void serialize(Encoder encoder, CreateDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The list serializer is only forced out of its Lazy if images is actually written.
            Lazy[] serializers = CreateDto.lazySerializers;
            output.encodeStringElement(serialDescriptor, 0, value.body);
            // Elements still holding their default are written only when the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(value.kind, "idea")) {
                output.encodeStringElement(serialDescriptor, 1, value.kind);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(value.visibility, "private")) {
                output.encodeStringElement(serialDescriptor, 2, value.visibility);
            }
            // trigger is always written, since it is required.
            output.encodeSerializableElement(serialDescriptor, 3, TriggerDto.$serializer.INSTANCE, value.trigger);
            // Example: images = null in a format that does not encode defaults skips index 4
            // entirely, while a non-null list is written with the lazily built list serializer.
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.images != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), value.images);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.voiceNoteUrl != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.voiceNoteUrl);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            Lazy[] serializers = CreateDto.lazySerializers;
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 4's list serializer and index 5's string serializer are wrapped as nullable,
            // matching the nullable encode and decode calls.
            return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, TriggerDto.$serializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) serializers[4].getValue()), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override
        public final CreateDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Lazy[] serializers = CreateDto.lazySerializers;
            String body = null;
            String kind = null;
            String visibility = null;
            TriggerDto triggerDto = null;
            List list = null;
            String voiceNoteUrl = null;
            boolean reading = true;
            int seen = 0;
            // Reads indices until -1, setting bit n for element n. trigger, images and
            // voiceNoteUrl receive their values decoded so far as the old value, and an unknown
            // index raises UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        body = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        kind = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        visibility = input.decodeStringElement(serialDescriptor, 2);
                        seen |= 4;
                        break;
                    case 3:
                        triggerDto = (TriggerDto) input.decodeSerializableElement(serialDescriptor, 3, TriggerDto.$serializer.INSTANCE, triggerDto);
                        seen |= 8;
                        break;
                    case 4:
                        list = (List) input.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) serializers[4].getValue(), list);
                        seen |= 16;
                        break;
                    case 5:
                        voiceNoteUrl = (String) input.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, voiceNoteUrl);
                        seen |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A missing body or trigger is caught by the constructor's mask check, not here.
            return new CreateDto(seen, body, kind, visibility, triggerDto, list, voiceNoteUrl);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
