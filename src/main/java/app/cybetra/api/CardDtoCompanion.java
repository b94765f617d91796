/*
 * Exposes the generated serializer singleton used to encode and decode CardDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class CardDtoCompanion {
   public final KSerializer serializer() {
      return CardDto.$serializer.INSTANCE;
   }
}
