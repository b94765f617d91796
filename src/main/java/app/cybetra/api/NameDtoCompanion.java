/*
 * Exposes the one generated serializer instance for NameDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class NameDtoCompanion {
   public final KSerializer serializer() {
      return NameDto.$serializer.INSTANCE;
   }
}
