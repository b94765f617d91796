/*
 * Describes an author with four optional keys, id, name, username and avatar, and converts it with
 * the nested kotlinx.serialization serializer. Any key may be missing. deserialize records a bit
 * per key read, and the masked constructor fills each absent field with its default: null for id,
 * username and avatar, and "Someone" for name. serialize mirrors this by skipping any field that
 * still holds its default, unless the format asks for defaults. A no-argument AuthorDto is
 * therefore written as an empty object and reads back with the same values.
 */
package app.cybetra.api;

import kotlin.Deprecated;

import kotlin.DeprecationLevel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class AuthorDto {
    public static final AuthorSerializerAccess Companion = new AuthorSerializerAccess();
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
            PluginGeneratedSerialDescriptor generatedDescriptorRegister = new PluginGeneratedSerialDescriptor("app.cybetra.api.AuthorDto", serializer, 4);
            // All four elements are optional, so input lacking any of them still decodes.
            generatedDescriptorRegister.addElement("id", true);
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Index 1, name, uses the plain string serializer, while id, username and avatar are
            // wrapped as nullable, matching how the loop reads each one.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
        }

        @Override // kotlinx.serialization.DeserializationStrategy
        public final AuthorDto deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // Bits 1, 2, 4 and 8 mark id, name, username and avatar as read.
            int seen = 0;
            String avatar = null;
            String name = null;
            String username = null;
            String id = null;
            boolean reading = true;
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // This is a nullable read, so an explicit null stores null and still sets bit
                    // 1; the constructor then keeps that null.
                    id = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
                    seen |= 1;
                } else if (index == 1) {
                    // name is read as a non-null string, the only field here without a nullable
                    // wrapper.
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                } else if (index == 2) {
                    username = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, username);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Index 3 is the last element; anything beyond it stops decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                    avatar = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, avatar);
                    seen |= 8;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            // Passing the mask lets the constructor tell a key that was absent from one that was
            // read.
            return new AuthorDto(seen, id, name, username, avatar);
        }

        @Override // kotlinx.serialization.SerializationStrategy
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override // GeneratedSerializer
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        public final void serialize(Encoder encoder, AuthorDto value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            String avatar = value.avatar;
            String username = value.username;
            String name = value.name;
            String id = value.id;
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // id, username and avatar are left out when null, and name when it equals "Someone",
            // unless shouldEncodeElementDefault returns true for that position.
            if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || id != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, id);
            }
            // The default is matched by value with Intrinsics.areEqual, so a name explicitly set
            // to "Someone" is also skipped.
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
            serialize(encoder, (AuthorDto) o);
        }
    }

    /**
     * Produces the all-default author: name is "Someone" and every other field is null.
     */
    public AuthorDto() {
        this.id = null;
        this.name = "Someone";
        this.username = null;
        this.avatar = null;
    }

    /**
     * Each bit picks either the decoded argument or the default. For example, i = 6 (2 | 4) keeps
     * name and username from the arguments and sets id and avatar to null. i = 0 gives the same
     * values as the no-argument constructor.
     */
    public AuthorDto(int i, String id, String name, String username, String avatar) {
        if ((i & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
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
}
