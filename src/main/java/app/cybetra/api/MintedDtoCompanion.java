/*
 * Returns the shared generated serializer object used for MintedDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class MintedDtoCompanion {
   public final KSerializer serializer() {
      return MintedDto.$serializer.INSTANCE;
   }
}
