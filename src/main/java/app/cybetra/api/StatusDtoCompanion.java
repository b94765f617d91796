/*
 * Provides the generated serializer singleton for StatusDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class StatusDtoCompanion {
   public final KSerializer serializer() {
      return StatusDto.$serializer.INSTANCE;
   }
}
