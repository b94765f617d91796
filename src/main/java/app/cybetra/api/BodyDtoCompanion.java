/*
 * Gives callers the single generated serializer object for BodyDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class BodyDtoCompanion {
   public final KSerializer serializer() {
      return BodyDto.$serializer.INSTANCE;
   }
}
