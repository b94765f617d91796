package app.cybetra.core;

import app.ads.MediaType;
import app.ads.ThemeMode;
import app.cybetra.api.BlockedDto;
import app.cybetra.api.CardDto;
import app.cybetra.api.DesktopChoiceDto;
import app.cybetra.api.MediaDto;
import app.cybetra.api.RelayMessageDto;
import app.cybetra.api.ReplyDto;
import app.cybetra.api.ThreadMessageDto;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The serializers that the app's serializable classes build lazily for their list, map and enum
 * fields, one kind per field (the classes pass the kind to the constructor):
 * 3 BlocksDto.people, 5 FeedDto.ideas, 6 and 7 IdeaDto.media and tags, 8 ListenPlanDto.desktops,
 * 9 RelayDto.messages, 10 RepliesDto.replies, 11 and 12 ThreadDto.messages and watching,
 * 20 Appearance.mode, 21 Attachment.kind, 23 DeviceSettings.pinned, 24 and 25 Idea.media and tags,
 * 26 Media.kind, 27 MediaType's own serializer, 29 Updates$Manifest.files.
 */
public final class FieldSerializers implements Function0<Object> {
    public final int kind;

    public FieldSerializers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 3:
                return new ArrayListSerializer(BlockedDto.$serializer.INSTANCE);
            case 5:
                return new ArrayListSerializer(CardDto.$serializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(MediaDto.$serializer.INSTANCE);
            case 8:
                return new ArrayListSerializer(DesktopChoiceDto.$serializer.INSTANCE);
            case 9:
                return new ArrayListSerializer(RelayMessageDto.$serializer.INSTANCE);
            case 10:
                return new ArrayListSerializer(ReplyDto.$serializer.INSTANCE);
            case 11:
                return new ArrayListSerializer(ThreadMessageDto.$serializer.INSTANCE);
            case 7:
            case 12:
            case 23:
            case 25:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                return ThemeMode.Companion.serializer();
            case 21:
            case 26:
                return MediaType.Companion.serializer();
            case 24:
                return new ArrayListSerializer(Media.$serializer.INSTANCE);
            case 27:
                return new EnumSerializer<>("app.ads.MediaType", MediaType.values());
            case 29:
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, Updates$Release.$serializer.INSTANCE);
            default:
                throw new IllegalStateException("No serializer of kind " + kind);
        }
    }
}
