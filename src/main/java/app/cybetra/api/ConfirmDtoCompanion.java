/*
 * Provides the generated serializer singleton for reading and writing ConfirmDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ConfirmDtoCompanion {
   public final KSerializer serializer() {
      return ConfirmDto.$serializer.INSTANCE;
   }
}
