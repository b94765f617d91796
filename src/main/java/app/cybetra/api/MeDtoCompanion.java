/*
 * Hands back the generated serializer singleton for the MeDto type.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class MeDtoCompanion {
   public final KSerializer serializer() {
      return MeDto.$serializer.INSTANCE;
   }
}
