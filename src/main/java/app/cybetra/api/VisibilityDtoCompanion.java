/*
 * Exposes the shared generated serializer object for VisibilityDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class VisibilityDtoCompanion {
   public final KSerializer serializer() {
      return VisibilityDto.$serializer.INSTANCE;
   }
}
