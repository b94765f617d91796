/*
 * Returns the one generated serializer instance belonging to ClientDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ClientDtoCompanion {
   public final KSerializer serializer() {
      return ClientDto.$serializer.INSTANCE;
   }
}
