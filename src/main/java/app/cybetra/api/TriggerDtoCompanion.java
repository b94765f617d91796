/*
 * Hands back the shared generated serializer object for TriggerDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class TriggerDtoCompanion {
   public final KSerializer serializer() {
      return TriggerDto.$serializer.INSTANCE;
   }
}
