/*
 * Holds one ad creative as an immutable value with field-by-field equality, hashing and a readable
 * string form, and moves it to and from structured data with kotlinx.serialization. The nested
 * $serializer builds a nine-element descriptor, decodes elements in whatever order the input gives
 * while recording each index it sees as a bit in an int mask, and then passes the values and the
 * mask to the mask constructor. That constructor rejects input that lacks any required element and
 * turns absent optional elements into null. Encoding always writes the four required strings and
 * skips null optional ones unless the encoder asks for defaults, so omitted optional elements come
 * back as null on decode.
 */
package app.cybetra.core;

import app.geometry.CommonUtils;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Ad creative as read from the wire. <code>body</code>, <code>brand</code>,
 * <code>brandIcon</code>, <code>image</code> and <code>cta</code> are optional and may be null.
 */
public final class AppAd {
   public static final AppAdCompanion Companion = new AppAdCompanion();
    /**
     * Typed accessor that returns the single $serializer instance through an unchecked cast,
     * because $serializer implements the raw GeneratedSerializer interface.
     */
    @SuppressWarnings("unchecked")
    public static KSerializer<AppAd> serializer() { return (KSerializer<AppAd>) (KSerializer) $serializer.INSTANCE; }
   /**
    * Field order matches element indices 0 to 8 in the descriptor and bits 0 to 8 of the
    * constructor mask, so reordering fields means updating all three together.
    */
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
    * Called by the deserializer, where bit i of mask is set once element i was read: bit 0 is id
    * and bit 8 (0x100) is clickUrl. For example, mask 0x10F (id, placement, headline, body,
    * clickUrl) passes the check and leaves brand, brandIcon, image and cta null whatever arguments
    * were passed for them.
    */
   public AppAd(int mask, String id, String placement, String headline, String body, String brand, String brandIcon, String image, String cta, String clickUrl) {
      // 0x107: id, placement, headline and clickUrl are required
      if (263 != (mask & 0x107)) {
         // Example: mask 0x103 has no headline bit, so 0x103 & 0x107 = 0x103, which differs from
         // 263, and the helper reports the missing fields using the descriptor's element names.
         PluginExceptionsKt.throwMissingFieldException(mask, 263, $serializer.INSTANCE.getDescriptor());
         // Ends this branch so the final fields need no assignment on it; if the helper ever
         // returned normally, throwing null would raise a NullPointerException instead.
         throw null;
      }
      this.id = id;
      this.placement = placement;
      this.headline = headline;
      // Each optional field keeps its argument only when its bit is set, so a caller building an
      // instance this way must set the bit for the value to survive.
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
      // clickUrl has no bit test of its own because bit 8 is already enforced by the
      // required-field check above.
      this.clickUrl = clickUrl;
   }

   @Override
   public final boolean equals(Object other) {
      // Compares all nine fields in declaration order with null-aware equality and stops at the
      // first difference.
      if (this == other) {
         return true;
      } else if (!(other instanceof AppAd)) {
         return false;
      } else {
         AppAd ad = (AppAd)other;
         if (!Intrinsics.areEqual(this.id, ad.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.placement, ad.placement)) {
            return false;
         } else if (!Intrinsics.areEqual(this.headline, ad.headline)) {
            return false;
         } else if (!Intrinsics.areEqual(this.body, ad.body)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brand, ad.brand)) {
            return false;
         } else if (!Intrinsics.areEqual(this.brandIcon, ad.brandIcon)) {
            return false;
         } else if (!Intrinsics.areEqual(this.image, ad.image)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cta, ad.cta)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.clickUrl, ad.clickUrl);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Builds a 31-based running hash across the fields in declaration order; id and clickUrl are
      // dereferenced directly, placement and headline go through CommonUtils.hashCombineString
      // with the running value, and each of the five optional fields adds 0 when null before the
      // next multiply by 31.
      int idHash = this.id.hashCode() * 31;
      int placementHash = CommonUtils.hashCombineString(this.placement, idHash, 31);
      int headlineHash = CommonUtils.hashCombineString(this.headline, placementHash, 31);
      int bodyHash = (headlineHash + (this.body == null ? 0 : this.body.hashCode())) * 31;
      int brandHash = (bodyHash + (this.brand == null ? 0 : this.brand.hashCode())) * 31;
      int brandIconHash = (brandHash + (this.brandIcon == null ? 0 : this.brandIcon.hashCode())) * 31;
      int imageHash = (brandIconHash + (this.image == null ? 0 : this.image.hashCode())) * 31;
      int ctaHash = (imageHash + (this.cta != null ? this.cta.hashCode() : 0)) * 31;
      // The clickUrl hash is added without a final multiply, which closes the chain so equal ads
      // always give equal results.
      return this.clickUrl.hashCode() + ctaHash;
   }

   @Override
   public final String toString() {
      // Produces text of the form AppAd(id=..., placement=..., clickUrl=...) covering every field;
      // StringBuilder appends a null optional field as the text null.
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

   @kotlin.Deprecated(message = "This synthesized declaration should not be used directly", level = kotlin.DeprecationLevel.HIDDEN)
   public static final class $serializer implements GeneratedSerializer {
      public static final $serializer INSTANCE = new $serializer();
      private static final SerialDescriptor descriptor;
      public static final int $stable;

      static {
         // The serial name and the order of addElement calls define the element indices 0 to 8
         // that decode, encode and the mask bits rely on; the second argument marks an element
         // optional, which here is true only for body, brand, brandIcon, image and cta.
         PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("app.cybetra.core.AppAd", INSTANCE, 9);
         desc.addElement("id", false);
         desc.addElement("placement", false);
         desc.addElement("headline", false);
         desc.addElement("body", true);
         desc.addElement("brand", true);
         desc.addElement("brandIcon", true);
         desc.addElement("image", true);
         desc.addElement("cta", true);
         desc.addElement("clickUrl", false);
         descriptor = desc;
         $stable = 8;
      }

      private $serializer() {
      }

      @Override
      public final KSerializer[] childSerializers() {
         StringSerializer stringSerializer = StringSerializer.INSTANCE;
         return new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer};
      }

      @Override
      public final AppAd deserialize(Decoder decoder) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeDecoder composite = decoder.beginStructure(descriptor);
         String id = null;
         String placement = null;
         String headline = null;
         String body = null;
         String brand = null;
         String brandIcon = null;
         String image = null;
         String cta = null;
         String clickUrl = null;
         // Collects one bit per decoded element index so the constructor can tell present, absent
         // and required elements apart.
         int mask = 0;
         boolean reading = true;

         // decodeElementIndex returns -1 when the structure has no more elements, which is the
         // only way the loop ends without an exception.
         while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
               case -1:
                  reading = false;
                  break;
               case 0:
                  id = composite.decodeStringElement(descriptor, 0);
                  mask |= 1;
                  break;
               case 1:
                  placement = composite.decodeStringElement(descriptor, 1);
                  mask |= 2;
                  break;
               case 2:
                  headline = composite.decodeStringElement(descriptor, 2);
                  mask |= 4;
                  break;
               case 3:
                  // The current value is passed as the previous one, so if the same element
                  // appears twice the later occurrence is the one kept; required strings are
                  // likewise simply overwritten.
                  body = (String)composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, body);
                  mask |= 8;
                  break;
               case 4:
                  brand = (String)composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, brand);
                  mask |= 16;
                  break;
               case 5:
                  brandIcon = (String)composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, brandIcon);
                  mask |= 32;
                  break;
               case 6:
                  image = (String)composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, image);
                  mask |= 64;
                  break;
               case 7:
                  cta = (String)composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, cta);
                  mask |= 128;
                  break;
               case 8:
                  clickUrl = composite.decodeStringElement(descriptor, 8);
                  mask |= 256;
                  break;
               // Any index outside 0 to 8 aborts decoding with an UnknownFieldException carrying
               // that index.
               default:
                  throw new UnknownFieldException(index);
            }
         }

         // The structure is closed before construction, and the check for missing required
         // elements happens only in the mask constructor, not here.
         composite.endStructure(descriptor);
         return new AppAd(mask, id, placement, headline, body, brand, brandIcon, image, cta, clickUrl);
      }

      @Override
      public final SerialDescriptor getDescriptor() {
         return descriptor;
      }

      /**
       * Writes elements in index order; the four required strings are written unconditionally,
       * while each optional one is written when it is non-null or when the encoder reports that
       * defaults should be encoded.
       */
      public final void serialize(Encoder encoder, AppAd value) {
         SerialDescriptor descriptor = $serializer.descriptor;
         CompositeEncoder output = encoder.beginStructure(descriptor);
         String id = value.id;
         String cta = value.cta;
         String image = value.image;
         String brandIcon = value.brandIcon;
         String brand = value.brand;
         String body = value.body;
         // Index arguments must match the descriptor positions, since the decoder maps them back
         // to fields by the same numbers.
         output.encodeStringElement(descriptor, 0, id);
         output.encodeStringElement(descriptor, 1, value.placement);
         output.encodeStringElement(descriptor, 2, value.headline);
         // optional fields are written only when set or when defaults must be encoded
         if (output.shouldEncodeElementDefault(descriptor, 3) || body != null) {
            output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, body);
         }
         if (output.shouldEncodeElementDefault(descriptor, 4) || brand != null) {
            output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, brand);
         }
         if (output.shouldEncodeElementDefault(descriptor, 5) || brandIcon != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, brandIcon);
         }
         if (output.shouldEncodeElementDefault(descriptor, 6) || image != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, image);
         }
         if (output.shouldEncodeElementDefault(descriptor, 7) || cta != null) {
            output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, cta);
         }
         // clickUrl is written last at index 8, after the optional elements, keeping output in
         // descriptor order.
         output.encodeStringElement(descriptor, 8, value.clickUrl);
         output.endStructure(descriptor);
      }

      @Override
      public KSerializer[] typeParametersSerializers() {
         return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object value) {
         serialize(encoder, (AppAd) value);
      }
   }
}
