/*
 * Hands back the shared generated serializer instance for CreateDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class CreateDtoCompanion {
   public final KSerializer serializer() {
      return CreateDto.$serializer.INSTANCE;
   }
}
