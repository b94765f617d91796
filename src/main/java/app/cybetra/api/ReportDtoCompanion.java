/*
 * Hands out the single generated serializer object for ReportDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ReportDtoCompanion {
   public final KSerializer serializer() {
      return ReportDto.$serializer.INSTANCE;
   }
}
