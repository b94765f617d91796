/*
 * Carries appearance settings (theme mode, palette key and a private-mode flag) as an immutable
 * value with equality, hashing, a copy helper and kotlinx.serialization support. Every element is
 * optional: the nested $serializer decodes whichever elements appear, records them in a bit mask,
 * and the mask constructor fills in the rest with the same defaults the no-argument constructor
 * uses. Encoding leaves out each value equal to its default unless the encoder asks for defaults,
 * so omitted values come back unchanged on decode. The mode serializer is obtained from the shared
 * serializers array at index 0 on both the encode and decode paths.
 */
package app.cybetra.core;

import app.geometry.CommonUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeEncoder;

import app.ads.ThemeMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.BooleanSerializer;

/**
 * Appearance preferences: light/dark mode, palette key and private mode.
 * Missing fields fall back to <code>ThemeMode.System</code>, <code>"official"</code> and
 * <code>false</code>.
 */
public final class Appearance {
   public static final AppearanceCompanion Companion = new AppearanceCompanion();
    /**
     * Typed accessor that returns the single $serializer instance through an unchecked cast of the
     * raw GeneratedSerializer.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<Appearance> serializer() { return (KSerializer<Appearance>) (KSerializer) $serializer.INSTANCE; }
   // Lazily created serializer for mode; palette and privateMode use built-in serializers
   public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new FieldSerializers(20)), null, null};
   /**
    * Field order matches element indices 0 to 2 and bits 1, 2 and 4 of the deserialization mask.
    */
   public final ThemeMode mode;
   public final String palette;
   public final boolean privateMode;

   /**
    * Builds the all-defaults value, the same result the deserializer gives for an empty structure.
    */
   public Appearance() {
      this(ThemeMode.System, "official", false);
   }

   public Appearance(ThemeMode mode, String palette, boolean privateMode) {
      this.mode = mode;
      this.palette = palette;
      this.privateMode = privateMode;
   }

   /**
    * Used by the deserializer: a clear bit swaps in the default regardless of the argument.
    * Example: mask 2 with palette "ocean" yields mode System, palette "ocean" and privateMode
    * false.
    */
   public Appearance(int mask, ThemeMode mode, String palette, boolean privateMode) {
      if ((mask & 1) == 0) {
         mode = ThemeMode.System;
      }

      this.mode = mode;
      if ((mask & 2) == 0) {
         palette = "official";
      }

      this.palette = palette;
      if ((mask & 4) == 0) {
         this.privateMode = false;
      } else {
         this.privateMode = privateMode;
      }
   }

   /**
    * Here a set mask bit means keep the receiver's value rather than use the argument. Example:
    * mask 5 (bits 1 and 4) with palette "dark" keeps mode and privateMode from appearance and
    * replaces only the palette.
    */
   public static Appearance copy$default(Appearance appearance, ThemeMode mode, String palette, boolean privateMode, int mask) {
      if ((mask & 1) != 0) {
         mode = appearance.mode;
      }

      if ((mask & 2) != 0) {
         palette = appearance.palette;
      }

      // Bit 4 selects between the receiver's flag and the passed flag, mirroring the checks for
      // mode and palette above.
      boolean newPrivateMode = (mask & 4) != 0 ? appearance.privateMode : privateMode;
      return new Appearance(mode, palette, newPrivateMode);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Appearance)) {
         return false;
      } else {
         Appearance appearance = (Appearance)other;
         // mode is compared by reference, palette with null-aware equality and privateMode by
         // value.
         if (this.mode != appearance.mode) {
            return false;
         } else if (!Intrinsics.areEqual(this.palette, appearance.palette)) {
            return false;
         } else {
            return this.privateMode == appearance.privateMode;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the mode hash times 31 with palette through CommonUtils.hashCombineString, then
      // adds Boolean.hashCode of the flag, which is 1231 for true and 1237 for false.
      int modeHash = this.mode.hashCode() * 31;
      int paletteHash = CommonUtils.hashCombineString(this.palette, modeHash, 31);
      return Boolean.hashCode(this.privateMode) + paletteHash;
   }

   @Override
   public final String toString() {
      // Produces text of the form Appearance(mode=..., palette=..., privateMode=...).
      StringBuilder builder = new StringBuilder("Appearance(mode=");
      builder.append(this.mode);
      builder.append(", palette=");
      builder.append(this.palette);
      builder.append(", privateMode=");
      builder.append(this.privateMode);
      builder.append(')');
      return builder.toString();
   }

   @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         // All three elements are added as optional, so an empty input structure decodes without a
         // missing-field error.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.core.Appearance", INSTANCE, 3);
         desc.addElement("mode", true);
         desc.addElement("palette", true);
         desc.addElement("privateMode", true);
         descriptor = desc;
         $stable = 8;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Reading index 0 forces the lazy mode serializer on first use; palette and privateMode
         // use the built-in string and boolean serializers in element order.
         return new KSerializer[]{(KSerializer)Appearance.serializers[0].getValue(), StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
      }

      @Override
      public final Appearance deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         Lazy[] serializers = Appearance.serializers;
         ThemeMode mode = null;
         boolean reading = true;
         // Gets bit 1, 2 or 4 as elements 0, 1 or 2 are read; the mask constructor substitutes
         // defaults for any bit left clear.
         int mask = 0;
         String palette = null;
         boolean privateMode = false;

         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 means no more elements; indices 0 to 2 are dispatched through nested tests, and
            // any other index throws UnknownFieldException.
            if (index != -1) {
               int newMask;
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        throw new UnknownFieldException(index);
                     }

                     privateMode = composite.decodeBooleanElement(descriptor, 2);
                     newMask = mask | 4;
                  } else {
                     palette = composite.decodeStringElement(descriptor, 1);
                     newMask = mask | 2;
                  }
               } else {
                  // The previously decoded mode is passed along, so when mode appears twice the
                  // later one is kept.
                  mode = (ThemeMode)composite.decodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), mode);
                  newMask = mask | 1;
               }

               mask = newMask;
            } else {
               reading = false;
            }
         }

         composite.endStructure(descriptor);
         // Example: input holding only privateMode true gives mask 4, so the result has mode
         // System, palette "official" and privateMode true.
         return new Appearance(mask, mode, palette, privateMode);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Field values are read before the structure opens; each element is written only when the
       * encoder wants defaults or the value differs from its default.
       */
      public final void serialize(Encoder encoder, Appearance value) {
         boolean privateMode = value.privateMode;
         String palette = value.palette;
         ThemeMode mode = value.mode;
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         Lazy[] serializers = Appearance.serializers;
         // fields equal to their defaults are skipped unless defaults must be encoded
         if (output.shouldEncodeElementDefault(descriptor, 0) || mode != ThemeMode.System) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer)serializers[0].getValue(), mode);
         }
         // palette is compared by content with "official", so any other string, including an empty
         // one, is written.
         if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(palette, "official")) {
            output.encodeStringElement(descriptor, 1, palette);
         }
         // privateMode is written only when true, since false is its default.
         if (output.shouldEncodeElementDefault(descriptor, 2) || privateMode) {
            output.encodeBooleanElement(descriptor, 2, privateMode);
         }
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Appearance) value);
      }
   }
}
