/*
 * Returns the single generated serializer object for ListenPlanDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ListenPlanDtoCompanion {
   public final KSerializer serializer() {
      return ListenPlanDto.$serializer.INSTANCE;
   }
}
