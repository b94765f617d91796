/*
 * Gives callers the one generated serializer instance for LookDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class LookDtoCompanion {
   public final KSerializer serializer() {
      return LookDto.$serializer.INSTANCE;
   }
}
