/*
 * Provides the single generated serializer instance for MediaDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class MediaDtoCompanion {
   public final KSerializer serializer() {
      return MediaDto.$serializer.INSTANCE;
   }
}
