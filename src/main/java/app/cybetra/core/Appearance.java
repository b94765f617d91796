package app.cybetra.core;

import app.geometry.h0_2;

import jf.a0_2;
import jf.e1_2;
import jf.r0_2;
import jf.t0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lf.t_2;

import app.ads.ThemeMode;

/**
 * Appearance preferences: light/dark mode, palette key and private mode.
 * Missing fields fall back to <code>ThemeMode.System</code>, <code>"official"</code> and
 * <code>false</code>.
 */
public final class Appearance {
   public static final AppearanceCompanion Companion = new AppearanceCompanion();
   // Lazily created serializer for mode; palette and privateMode use built-in serializers
   public static final pd.f_2[] serializers = new pd.f_2[]{pd.a_2.c(pd.g_2.PUBLICATION, new a3.m_2(20)), null, null};
   public final ThemeMode mode;
   public final String palette;
   public final boolean privateMode;

   public Appearance() {
      // These defaults also appear in the mask constructor and in serialize. All three must change
      // together, or absent fields will decode to one value and be skipped as another.
      this(ThemeMode.System, "official", false);
   }

   public Appearance(ThemeMode mode, String palette, boolean privateMode) {
      this.mode = mode;
      this.palette = palette;
      this.privateMode = privateMode;
   }

   /**
    * No field is required: bit 0 is mode, bit 1 is palette and bit 2 is privateMode, and a clear
    * bit substitutes the default. Mask 2 gives System mode, the decoded palette and privateMode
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
    * Here a set bit means keep the existing value, the reverse of the decoding constructor. Mask 5
    * keeps mode and privateMode and takes the new palette.
    */
   public static Appearance copy$default(Appearance appearance, ThemeMode mode, String palette, boolean privateMode, int mask) {
      if ((mask & 1) != 0) {
         mode = appearance.mode;
      }

      if ((mask & 2) != 0) {
         palette = appearance.palette;
      }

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
         // Mode is compared by reference, and palette by value.
         if (this.mode != appearance.mode) {
            return false;
         } else if (!ge.l_2.b(this.palette, appearance.palette)) {
            return false;
         } else {
            return this.privateMode == appearance.privateMode;
         }
      }
   }

   @Override
   public final int hashCode() {
      int modeHash = this.mode.hashCode() * 31;
      int paletteHash = h0_2.c(this.palette, modeHash, 31);
      return Boolean.hashCode(this.privateMode) + paletteHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Appearance(mode=");
      builder.append(this.mode);
      builder.append(", palette=");
      builder.append(this.palette);
      builder.append(", privateMode=");
      builder.append(this.privateMode);
      builder.append(')');
      return builder.toString();
   }

   @pd.c_2
   public static final class $serializer implements a0_2 {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         t0_2 desc = new t0_2("app.cybetra.core.Appearance", INSTANCE, 3);
         desc.l("mode", true);
         desc.l("palette", true);
         desc.l("privateMode", true);
         descriptor = desc;
         $stable = 8;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         // Order must match the descriptor: mode, palette, privateMode.
         return new KSerializer[]{(KSerializer)Appearance.serializers[0].getValue(), e1_2.a, jf.f_2.a};
      }

      @Override
      public final Appearance deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         hf.a_2 composite = decoder.a(descriptor);
         pd.f_2[] serializers = Appearance.serializers;
         ThemeMode mode = null;
         boolean reading = true;
         int mask = 0;
         String palette = null;
         boolean privateMode = false;

         while (reading) {
            int index = composite.k(descriptor);
            if (index != -1) {
               int newMask;
               if (index != 0) {
                  if (index != 1) {
                     if (index != 2) {
                        // An index outside 0..2 aborts decoding rather than being skipped.
                        throw new ef.e_2(index);
                     }

                     privateMode = composite.d(descriptor, 2);
                     newMask = mask | 4;
                  } else {
                     palette = composite.g(descriptor, 1);
                     newMask = mask | 2;
                  }
               } else {
                  // A repeated key reassigns mode and leaves the mask as it was.
                  mode = (ThemeMode)composite.t(descriptor, 0, (KSerializer)serializers[0].getValue(), mode);
                  newMask = mask | 1;
               }

               mask = newMask;
            } else {
               reading = false;
            }
         }

         composite.n(descriptor);
         return new Appearance(mask, mode, palette, privateMode);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, Appearance value) {
         boolean privateMode = value.privateMode;
         String palette = value.palette;
         ThemeMode mode = value.mode;
         SerialDescriptor descriptor = $serializer.descriptor;
         t_2 output = encoder.a(descriptor);
         pd.f_2[] serializers = Appearance.serializers;
         // fields equal to their defaults are skipped unless defaults must be encoded
         if (output.B(descriptor) || mode != ThemeMode.System) {
            output.y(descriptor, 0, (KSerializer)serializers[0].getValue(), mode);
         }
         // Palette is compared by string value against the same "official" default that the
         // constructors use.
         if (output.B(descriptor) || !ge.l_2.b(palette, "official")) {
            output.z(descriptor, 1, palette);
         }
         if (output.B(descriptor) || privateMode) {
            output.q(descriptor, 2, privateMode);
         }
         output.A(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return r0_2.b;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (Appearance) value);
      }
   }
}
