/*
 * Returns the one generated serializer instance for ThreadBriefDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ThreadBriefDtoCompanion {
   public final KSerializer serializer() {
      return ThreadBriefDto.$serializer.INSTANCE;
   }
}
