/*
 * Holds one blocked person as id, name, username and avatar, and converts it with the nested
 * kotlinx.serialization serializer. Only id is required; name defaults to "Someone", and username
 * and avatar default to null. deserialize collects a bit per key read. The masked constructor
 * throws when the id bit is missing, then fills the other absent fields with their defaults.
 * serialize always writes id and omits the other fields while they hold their defaults, unless the
 * format asks for them. equals, hashCode and toString cover all four fields.
 */
package app.cybetra.api;

import kotlin.Deprecated;

import kotlin.DeprecationLevel;

import app.geometry.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


public final class BlockedDto {
    public static final BlockedDtoCompanion Companion = new BlockedDtoCompanion();
    public final String avatar;
    public final String id;
    public final String name;
    public final String username;

    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;
        public static final int $stable;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor generatedDescriptorRegister = new PluginGeneratedSerialDescriptor("app.cybetra.api.BlockedDto", serializer, 4);
            // id is the one element added as required; name, username and avatar may be absent.
            generatedDescriptorRegister.addElement("id", false);
            generatedDescriptorRegister.addElement("name", true);
            generatedDescriptorRegister.addElement("username", true);
            generatedDescriptorRegister.addElement("avatar", true);
            descriptor = generatedDescriptorRegister;
            $stable = 8;
        }

        private $serializer() {
        }

        @Override // GeneratedSerializer
        public final KSerializer[] childSerializers() {
            KSerializer kSerializer = StringSerializer.INSTANCE;
            // id and name share the plain string serializer, while username and avatar are wrapped
            // as nullable so an explicit null decodes.
            return new KSerializer[]{kSerializer, kSerializer, BuiltinSerializersKt.getNullable(kSerializer), BuiltinSerializersKt.getNullable(kSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final BlockedDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bits 1, 2, 4 and 8 mark id, name, username and avatar as read; only bit 1 is checked
            // as required.
            int seen = 0;
            String name = null;
            String id = null;
            String username = null;
            String avatar = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // id and name go through decodeStringElement, which returns a non-null String.
                    id = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    // username and avatar are read through the nullable wrapper, so an explicit
                    // null is stored as null and still marks the key as read.
                    username = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Indexes above 3 have no field and stop decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    avatar = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatar);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // The constructor uses the mask to decide which values to keep and whether id arrived.
            return new BlockedDto(seen, id, name, username, avatar);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, BlockedDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // id is written every time with no default check, since it has no default to fall back
            // on.
            compositeEncoder.encodeStringElement(serialDescriptor, 0, value.id);
            String name = value.name;
            String avatar = value.avatar;
            String username = value.username;
            // name is skipped when it equals "Someone", and username and avatar when null, unless
            // shouldEncodeElementDefault returns true for that index.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(name, "Someone")) {
                compositeEncoder.encodeStringElement(serialDescriptor, 1, name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || username != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || avatar != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatar);
            }
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public void serialize(Encoder encoder, Object o) {
            serialize(encoder, (BlockedDto) o);
        }
    }

    public BlockedDto(int i, String id, String name, String username, String avatar) {
        // Mask 1 is id's bit. For input with only name and avatar, the mask is 2 | 8 = 10. Since
        // 10 & 1 = 0, throwMissingFieldException throws before any field is set.
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, $serializer.INSTANCE.getDescriptor());
            // Never reached, because the call above always throws; it lets the compiler treat the
            // branch as ending.
            throw null;
        }
        this.id = id;
        // The remaining bits choose between the argument and the default. For example, i = 5 (1 |
        // 4) keeps id and username, sets name to "Someone" and sets avatar to null.
        if ((i & 2) == 0) {
            this.name = "Someone";
        } else {
            this.name = name;
        }
        if ((i & 4) == 0) {
            this.username = null;
        } else {
            this.username = username;
        }
        if ((i & 8) == 0) {
            this.avatar = null;
        } else {
            this.avatar = avatar;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockedDto)) {
            return false;
        }
        BlockedDto blockedDto = (BlockedDto) obj;
        // Compares all four fields with null-safe Intrinsics.areEqual, so two null usernames or
        // avatars count as equal.
        return Intrinsics.areEqual(this.id, blockedDto.id) && Intrinsics.areEqual(this.name, blockedDto.name) && Intrinsics.areEqual(this.username, blockedDto.username) && Intrinsics.areEqual(this.avatar, blockedDto.avatar);
    }

    @Override
    public final int hashCode() {
        // Starts from id's hash times 31 and folds in name through CommonUtils.hashCombineString
        // with 31.
        int iHashCombineString = CommonUtils.hashCombineString(this.name, this.id.hashCode() * 31, 31);
        String str = this.username;
        // A null username or avatar contributes 0. The running value is multiplied by 31 before
        // the next field's hash is added, so field order affects the result.
        int iHashCode = (iHashCombineString + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.avatar;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("BlockedDto(id=").append(this.id).append(", name=").append(this.name).append(", username=").append(this.username).append(", avatar=").append(this.avatar)
                .append(")").toString();
    }
}
