/*
 * Provides the one generated serializer instance used for UploadDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class UploadDtoCompanion {
   public final KSerializer serializer() {
      return UploadDto.$serializer.INSTANCE;
   }
}
