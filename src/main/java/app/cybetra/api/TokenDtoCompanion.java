/*
 * Returns the single generated serializer instance for the TokenDto type.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class TokenDtoCompanion {
   public final KSerializer serializer() {
      return TokenDto.$serializer.INSTANCE;
   }
}
