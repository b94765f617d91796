/*
 * Returns the shared generated serializer instance used for RelayDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class RelayDtoCompanion {
   public final KSerializer serializer() {
      return RelayDto.$serializer.INSTANCE;
   }
}
