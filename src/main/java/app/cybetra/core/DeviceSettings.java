/*
 * Holds a device's settings as an immutable value: app lock, private screens, a pinned list of
 * strings, a stop key, power-button stop, bubble opacity and own speech. It is serialized with
 * kotlinx.serialization through the nested $serializer, and every element is optional. serialize
 * leaves out any field equal to its default unless the format asks for defaults. deserialize
 * records which elements it read as bits, and the flag-taking constructor fills the rest with the
 * same defaults the no-argument constructor uses. copy$default builds a modified copy, taking
 * masked fields from an existing instance.
 */
package app.cybetra.core;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.encoding.CompositeEncoder;


import kotlin.collections.EmptyList;

import app.geometry.CommonUtils;
import kotlinx.serialization.encoding.CompositeDecoder;

public final class DeviceSettings {

    public static final DeviceSettingsCompanion Companion = new DeviceSettingsCompanion();
    /**
     * The same $serializer singleton is returned on every call; the cast passes through the raw
     * type because $serializer implements the raw GeneratedSerializer.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<DeviceSettings> serializer() { return (KSerializer<DeviceSettings>) (KSerializer) $serializer.INSTANCE; }
    /**
     * Only index 2, the pinned list, gets a lazily built serializer; the other elements use
     * built-in primitive serializers, and their null slots are not read. PUBLICATION mode may
     * build the value more than once under concurrent first access, but a single result is kept.
     */
    public static final Lazy[] serializers = {
        null,
        null,
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializers(23)),
        null,
        null,
        null,
        null
    };
    public final boolean appLock;

    public final boolean privateScreens;

    public final List<String> pinned;

    public final String stopKey;

    public final boolean stopWithPowerButton;

    public final float bubbleOpacity;

    public final boolean ownSpeech;

    // Fields whose bit is set in the mask are taken from the given settings.
    public static DeviceSettings copy$default(
        DeviceSettings deviceSettings,
        boolean appLock,
        boolean privateScreens,
        ArrayList pinned,
        String stopKey,
        boolean stopWithPowerButton,
        float bubbleOpacity,
        boolean ownSpeech,
        int mask
    ) {
        // Bits follow declaration order: 1 appLock, 2 privateScreens, 4 pinned, 8 stopKey, 16
        // stopWithPowerButton, 32 bubbleOpacity, 64 ownSpeech. For example, mask 126 (every bit
        // except 1) keeps everything from deviceSettings except appLock, which comes from the
        // argument.
        if ((mask & 1) != 0) {
            appLock = deviceSettings.appLock;
        }
        boolean newAppLock = appLock;
        if ((mask & 2) != 0) {
            privateScreens = deviceSettings.privateScreens;
        }
        boolean newPrivateScreens = privateScreens;
        List newPinned = (mask & 4) != 0 ? deviceSettings.pinned : pinned;
        if ((mask & 8) != 0) {
            stopKey = deviceSettings.stopKey;
        }
        String newStopKey = stopKey;
        if ((mask & 16) != 0) {
            stopWithPowerButton = deviceSettings.stopWithPowerButton;
        }
        boolean newStopWithPowerButton = stopWithPowerButton;
        if ((mask & 32) != 0) {
            bubbleOpacity = deviceSettings.bubbleOpacity;
        }
        float newBubbleOpacity = bubbleOpacity;
        if ((mask & 64) != 0) {
            ownSpeech = deviceSettings.ownSpeech;
        }
        // The null checks run on the chosen values, so a null pinned or stopKey argument passes
        // when its mask bit replaces it, but throws when its bit is clear.
        Intrinsics.checkNotNullParameter(newPinned, "pinned");
        Intrinsics.checkNotNullParameter(newStopKey, "stopKey");
        return new DeviceSettings(newAppLock, newPrivateScreens, newPinned, newStopKey, newStopWithPowerButton, newBubbleOpacity, ownSpeech);
    }

    /**
     * bubbleOpacity uses Float.compare rather than ==, so NaN equals NaN and 0.0F differs from
     * -0.0F, matching Float.hashCode in hashCode. pinned uses List equality, so two different list
     * types holding the same elements compare equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSettings)) {
            return false;
        }
        DeviceSettings deviceSettings = (DeviceSettings)obj;
        if (this.appLock != deviceSettings.appLock) {
            return false;
        }
        if (this.privateScreens != deviceSettings.privateScreens) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pinned, deviceSettings.pinned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stopKey, deviceSettings.stopKey)) {
            return false;
        }
        if (this.stopWithPowerButton != deviceSettings.stopWithPowerButton) {
            return false;
        }
        if (Float.compare(this.bubbleOpacity, deviceSettings.bubbleOpacity) != 0) {
            return false;
        }
        return this.ownSpeech == deviceSettings.ownSpeech;
    }

    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31. pinned is dereferenced, so it
        // must be non-null.
        int result = (Boolean.hashCode(this.appLock) * 31 + Boolean.hashCode(this.privateScreens)) * 31;
        result = (this.pinned.hashCode() + result) * 31;
        result = ((CommonUtils.hashCombineString(this.stopKey, result, 31) + Boolean.hashCode(this.stopWithPowerButton)) * 31 + Float.hashCode(this.bubbleOpacity)) * 31;
        return Boolean.hashCode(this.ownSpeech) + result;
    }

    public final String toString() {
        return "DeviceSettings(appLock=" + this.appLock + ", privateScreens=" + this.privateScreens + ", pinned=" + this.pinned + ", stopKey=" + this.stopKey + ", stopWithPowerButton=" + this.stopWithPowerButton + ", bubbleOpacity=" + this.bubbleOpacity + ", ownSpeech=" + this.ownSpeech + ")";
    }

    @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        private static final SerialDescriptor descriptor;
        public static final int $stable = 8;

        private $serializer() {}

        static {
            // Seven elements, each flagged optional, so no input element is required. Their order
            // fixes indices 0 to 6 for childSerializers, serialize, deserialize and the seenFlags
            // bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "app.cybetra.core.DeviceSettings",
                INSTANCE,
                7
            );
            pluginGeneratedSerialDescriptor.addElement("appLock", true);
            pluginGeneratedSerialDescriptor.addElement("privateScreens", true);
            pluginGeneratedSerialDescriptor.addElement("pinned", true);
            pluginGeneratedSerialDescriptor.addElement("stopKey", true);
            pluginGeneratedSerialDescriptor.addElement("stopWithPowerButton", true);
            pluginGeneratedSerialDescriptor.addElement("bubbleOpacity", true);
            pluginGeneratedSerialDescriptor.addElement("ownSpeech", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer[] childSerializers() {
            // Entries follow the descriptor indices, and one BooleanSerializer instance serves all
            // four boolean elements.
            Object[] children = new KSerializer[7];
            BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
            children[0] = booleanSerializer;
            children[1] = booleanSerializer;
            children[2] = serializers[2].getValue();
            children[3] = StringSerializer.INSTANCE;
            children[4] = booleanSerializer;
            children[5] = FloatSerializer.INSTANCE;
            children[6] = booleanSerializer;
            return (KSerializer[]) children;
        }

        public void serialize(Encoder encoder, DeviceSettings value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // With defaults not encoded, new DeviceSettings() writes an empty structure, and an
            // instance that differs only by appLock true writes just element 0.
            DeviceSettings obj = (DeviceSettings) value;
            // fields still at their default values are only written when defaults are encoded
            if (output.shouldEncodeElementDefault(serialDesc, 0) || obj.appLock) {
                output.encodeBooleanElement(serialDesc, 0, obj.appLock);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || obj.privateScreens) {
                output.encodeBooleanElement(serialDesc, 1, obj.privateScreens);
            }
            // Each skip test below must use the same default as the seenFlags constructor and the
            // no-arg constructor (false, false, EmptyList.INSTANCE, "F9", true, 1.0F, false). If one changes
            // and the others do not, a skipped field decodes to a different value.
            if (
                output.shouldEncodeElementDefault(serialDesc, 2) ||
                !Intrinsics.areEqual(obj.pinned, EmptyList.INSTANCE)
            ) {
                // Reached for a non-empty list or when defaults are encoded. An empty ArrayList
                // equals EmptyList.INSTANCE under List equality, so it is skipped and decodes back
                // as EmptyList.INSTANCE, which still compares equal to the original.
                output.encodeSerializableElement(
                    serialDesc,
                    2,
                    (KSerializer) serializers[2].getValue(),
                    obj.pinned
                );
            }
            // The stop key is skipped only when it equals "F9"; any other string is written.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(obj.stopKey, "F9")) {
                output.encodeStringElement(serialDesc, 3, obj.stopKey);
            }
            // stopWithPowerButton defaults to true, so unlike the other booleans it is written
            // only when false.
            if (output.shouldEncodeElementDefault(serialDesc, 4) || !obj.stopWithPowerButton) {
                output.encodeBooleanElement(serialDesc, 4, obj.stopWithPowerButton);
            }
            // Float.compare treats -0.0F and NaN as different from 1.0F, so both are written; only
            // exactly 1.0F is skipped.
            if (
                output.shouldEncodeElementDefault(serialDesc, 5) || Float.compare(obj.bubbleOpacity, 1.0F) != 0
            ) {
                output.encodeFloatElement(serialDesc, 5, obj.bubbleOpacity);
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || obj.ownSpeech) {
                output.encodeBooleanElement(serialDesc, 6, obj.ownSpeech);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public DeviceSettings deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // seenFlags gets bit 1 << index for each element read. The locals start at
            // placeholders that the constructor discards for any unset bit, so those starting
            // values never reach the object.
            int seenFlags = 0;
            boolean field0 = false;
            boolean field1 = false;
            List field2 = null;
            String field3 = null;
            boolean field4 = false;
            float field5 = 0.0F;
            boolean field6 = false;
            boolean readAll = true;
            while (readAll) {
                // -1 ends the loop, and any other index outside 0 to 6 aborts with
                // UnknownFieldException. Input with no elements yields seenFlags 0 and so an
                // object equal to new DeviceSettings().
                int index = input.decodeElementIndex(serialDesc);
                switch (index) {
                    case -1:
                        readAll = false;
                        break;
                    case 0: {
                        field0 = input.decodeBooleanElement(serialDesc, 0);
                        seenFlags |= 0x1;
                        break;
                    }
                    case 1: {
                        field1 = input.decodeBooleanElement(serialDesc, 1);
                        seenFlags |= 0x2;
                        break;
                    }
                    case 2: {
                        // field2 is passed as the previous value; it is still null unless index 2
                        // was already read earlier in this structure.
                        field2 = (List) input.decodeSerializableElement(
                            serialDesc,
                            2,
                            (KSerializer) serializers[2].getValue(),
                            field2
                        );
                        seenFlags |= 0x4;
                        break;
                    }
                    case 3: {
                        field3 = input.decodeStringElement(serialDesc, 3);
                        seenFlags |= 0x8;
                        break;
                    }
                    case 4: {
                        field4 = input.decodeBooleanElement(serialDesc, 4);
                        seenFlags |= 0x10;
                        break;
                    }
                    case 5: {
                        field5 = input.decodeFloatElement(serialDesc, 5);
                        seenFlags |= 0x20;
                        break;
                    }
                    case 6: {
                        field6 = input.decodeBooleanElement(serialDesc, 6);
                        seenFlags |= 0x40;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // No missing-field check is made, since every element is optional. For example, input
            // holding only stopKey "F12" gives seenFlags 8, and the other six fields take their
            // defaults.
            input.endStructure(serialDesc);
            return new DeviceSettings(
                seenFlags,
                field0,
                field1,
                field2,
                field3,
                field4,
                field5,
                field6
            );
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceSettings) value);
        }
    }

    // Used by the deserializer; fields whose bit is missing from seenFlags get their defaults.
    public DeviceSettings(
        int seenFlags,
        boolean appLock,
        boolean privateScreens,
        List pinned,
        String stopKey,
        boolean stopWithPowerButton,
        float bubbleOpacity,
        boolean ownSpeech
    ) {
        // Each bit is tested on its own, so elements may have arrived in any order. For example,
        // seenFlags 0x14 keeps the decoded pinned list and stopWithPowerButton and gives the other
        // five fields their defaults.
        if ((seenFlags & 1) == 0) {
            this.appLock = false;
        } else {
            this.appLock = appLock;
        }
        if ((seenFlags & 2) == 0) {
            this.privateScreens = false;
        } else {
            this.privateScreens = privateScreens;
        }
        if ((seenFlags & 4) == 0) {
            this.pinned = EmptyList.INSTANCE;
        } else {
            this.pinned = pinned;
        }
        if ((seenFlags & 8) == 0) {
            this.stopKey = "F9";
        } else {
            this.stopKey = stopKey;
        }
        if ((seenFlags & 0x10) == 0) {
            this.stopWithPowerButton = true;
        } else {
            this.stopWithPowerButton = stopWithPowerButton;
        }
        if ((seenFlags & 0x20) == 0) {
            this.bubbleOpacity = 1.0F;
        } else {
            this.bubbleOpacity = bubbleOpacity;
        }
        if ((seenFlags & 0x40) == 0) {
            this.ownSpeech = false;
        } else {
            this.ownSpeech = ownSpeech;
        }
    }

    /**
     * Stores the values as given, without null checks; copy$default and the no-argument
     * constructor both create instances through this constructor.
     */
    public DeviceSettings(
        boolean appLock,
        boolean privateScreens,
        List pinned,
        String stopKey,
        boolean stopWithPowerButton,
        float bubbleOpacity,
        boolean ownSpeech
    ) {
        this.appLock = appLock;
        this.privateScreens = privateScreens;
        this.pinned = pinned;
        this.stopKey = stopKey;
        this.stopWithPowerButton = stopWithPowerButton;
        this.bubbleOpacity = bubbleOpacity;
        this.ownSpeech = ownSpeech;
    }

    /**
     * The default instance: app lock, private screens and own speech off, no pinned entries, stop
     * key "F9", power-button stop on and bubble opacity 1.0F.
     */
    public DeviceSettings() {
        this(false, false, EmptyList.INSTANCE, "F9", true, 1.0F, false);
    }
}
