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

/**
 * Ad creative as read from the wire. <code>body</code>, <code>brand</code>,
 * <code>brandIcon</code>, <code>image</code> and <code>cta</code> are optional and may be null.
 */
public final class AppAd {
   public static final AppAdCompanion Companion = new AppAdCompanion();
   public final String id;
   public final String placement;
   public final String headline;
   public final String body;
   public final String brand;
   public final String brandIcon;
   public final String image;
   public final String cta;
   public final String clickUrl;

   /**
    * Bit n of mask marks that descriptor field n was present. So body at index 3 is bit 0x8 and
    * clickUrl at index 8 is bit 0x100, and a mask of 0x1FF means all nine fields arrived.
    */
   public AppAd(int mask, String id, String placement, String headline, String body, String brand, String brandIcon, String image, String cta, String clickUrl) {
      // 0x107: id, placement, headline and clickUrl are required
      if (263 != (mask & 0x107)) {
         // Reached only when a required bit is missing, for example mask 0x7, which lacks
         // clickUrl's 0x100. No object is built on this path.
         r0_2.f(mask, 263, $serializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.id = id;
      this.placement = placement;
      this.headline = headline;
      // A clear bit means the field was absent, so null is stored whatever value was passed in.
      if ((mask & 8) == 0) {
         this.body = null;
      } else {
         this.body = body;
      }
      if ((mask & 0x10) == 0) {
         this.brand = null;
      } else {
         this.brand = brand;
      }
      if ((mask & 0x20) == 0) {
         this.brandIcon = null;
      } else {
         this.brandIcon = brandIcon;
      }
      if ((mask & 0x40) == 0) {
         this.image = null;
      } else {
         this.image = image;
      }
      if ((mask & 0x80) == 0) {
         this.cta = null;
      } else {
         this.cta = cta;
      }
      this.clickUrl = clickUrl;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AppAd)) {
         return false;
      } else {
         AppAd ad = (AppAd)other;
         if (!ge.l_2.b(this.id, ad.id)) {
            return false;
         } else if (!ge.l_2.b(this.placement, ad.placement)) {
            return false;
         } else if (!ge.l_2.b(this.headline, ad.headline)) {
            return false;
         } else if (!ge.l_2.b(this.body, ad.body)) {
            return false;
         } else if (!ge.l_2.b(this.brand, ad.brand)) {
            return false;
         } else if (!ge.l_2.b(this.brandIcon, ad.brandIcon)) {
            return false;
         } else if (!ge.l_2.b(this.image, ad.image)) {
            return false;
         } else if (!ge.l_2.b(this.cta, ad.cta)) {
            return false;
         } else {
            return ge.l_2.b(this.clickUrl, ad.clickUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // This hashes the same fields as equals, in declaration order. Null optional fields add 0,
      // while the required fields are dereferenced directly and must be non-null.
      int idHash = this.id.hashCode() * 31;
      int placementHash = h0_2.c(this.placement, idHash, 31);
      int headlineHash = h0_2.c(this.headline, placementHash, 31);
      int bodyHash = (headlineHash + (this.body == null ? 0 : this.body.hashCode())) * 31;
      int brandHash = (bodyHash + (this.brand == null ? 0 : this.brand.hashCode())) * 31;
      int brandIconHash = (brandHash + (this.brandIcon == null ? 0 : this.brandIcon.hashCode())) * 31;
      int imageHash = (brandIconHash + (this.image == null ? 0 : this.image.hashCode())) * 31;
      int ctaHash = (imageHash + (this.cta != null ? this.cta.hashCode() : 0)) * 31;
      return this.clickUrl.hashCode() + ctaHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("AppAd(id=");
      builder.append(this.id);
      builder.append(", placement=");
      builder.append(this.placement);
      builder.append(", headline=");
      builder.append(this.headline);
      builder.append(", body=");
      builder.append(this.body);
      builder.append(", brand=");
      builder.append(this.brand);
      builder.append(", brandIcon=");
      builder.append(this.brandIcon);
      builder.append(", image=");
      builder.append(this.image);
      builder.append(", cta=");
      builder.append(this.cta);
      builder.append(", clickUrl=");
      builder.append(this.clickUrl);
      builder.append(')');
      return builder.toString();
   }

   @pd.c_2
   public static final class $serializer implements a0_2 {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         // Field order here fixes the indices used by childSerializers, deserialize and serialize,
         // and the names are the keys on the wire. Reordering or renaming in one place without the
         // others breaks round-tripping. The true flag marks the five optional fields.
         t0_2 desc = new t0_2("app.cybetra.core.AppAd", INSTANCE, 9);
         desc.l("id", false);
         desc.l("placement", false);
         desc.l("headline", false);
         desc.l("body", true);
         desc.l("brand", true);
         desc.l("brandIcon", true);
         desc.l("image", true);
         desc.l("cta", true);
         desc.l("clickUrl", false);
         descriptor = desc;
         $stable = 8;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         e1_2 stringSerializer = e1_2.a;
         // There is one entry per descriptor index, in the same order. Indices 3 to 7 use a
         // different serializer from the required string fields.
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, a.a_2.y(stringSerializer), a.a_2.y(stringSerializer), a.a_2.y(stringSerializer), a.a_2.y(stringSerializer), a.a_2.y(stringSerializer), stringSerializer};
      }

      @Override
      public final AppAd deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         hf.a_2 composite = decoder.a(descriptor);
         String id = null;
         String placement = null;
         String headline = null;
         String body = null;
         String brand = null;
         String brandIcon = null;
         String image = null;
         String cta = null;
         String clickUrl = null;
         int mask = 0;
         boolean reading = true;

         while (reading) {
            int index = composite.k(descriptor);
            switch (index) {
               // -1 ends the object. Fields may arrive in any order, and each index sets bit 1 <<
               // index.
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = composite.g(descriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  placement = composite.g(descriptor, 1);
                  mask |= 2;
                  break;
               case 2:
                  headline = composite.g(descriptor, 2);
                  mask |= 4;
                  break;
               case 3:
                  // A repeated key reassigns the field. Its bit is already set, so the mask does
                  // not change.
                  body = (String)composite.o(descriptor, 3, e1_2.a, body);
                  mask |= 8;
                  break;
               case 4:
                  brand = (String)composite.o(descriptor, 4, e1_2.a, brand);
                  mask |= 16;
                  break;
               case 5:
                  brandIcon = (String)composite.o(descriptor, 5, e1_2.a, brandIcon);
                  mask |= 32;
                  break;
               case 6:
                  image = (String)composite.o(descriptor, 6, e1_2.a, image);
                  mask |= 64;
                  break;
               case 7:
                  cta = (String)composite.o(descriptor, 7, e1_2.a, cta);
                  mask |= 128;
                  break;
               case 8:
                  clickUrl = composite.g(descriptor, 8);
                  mask |= 256;
                  break;
               default:
                  // An index outside 0..8 cannot be mapped to a field and aborts decoding.
                  throw new ef.e_2(index);
            }
         }

         composite.n(descriptor);
         return new AppAd(mask, id, placement, headline, body, brand, brandIcon, image, cta, clickUrl);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      public final void serialize(Encoder encoder, AppAd value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         t_2 output = encoder.a(descriptor);
         String id = value.id;
         String cta = value.cta;
         String image = value.image;
         String brandIcon = value.brandIcon;
         String brand = value.brand;
         String body = value.body;
         // Required fields are written unconditionally at their fixed indices, with clickUrl last
         // at index 8.
         output.z(descriptor, 0, id);
         output.z(descriptor, 1, value.placement);
         output.z(descriptor, 2, value.headline);
         // optional fields are written only when set or when defaults must be encoded
         if (output.B(descriptor) || body != null) {
            output.x(descriptor, 3, e1_2.a, body);
         }
         if (output.B(descriptor) || brand != null) {
            output.x(descriptor, 4, e1_2.a, brand);
         }
         if (output.B(descriptor) || brandIcon != null) {
            output.x(descriptor, 5, e1_2.a, brandIcon);
         }
         if (output.B(descriptor) || image != null) {
            output.x(descriptor, 6, e1_2.a, image);
         }
         if (output.B(descriptor) || cta != null) {
            output.x(descriptor, 7, e1_2.a, cta);
         }
         output.z(descriptor, 8, value.clickUrl);
         output.A(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return r0_2.b;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppAd) value);
      }
   }
}
