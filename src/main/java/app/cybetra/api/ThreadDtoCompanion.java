/*
 * Exposes the shared generated serializer object for ThreadDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ThreadDtoCompanion {
   public final KSerializer serializer() {
      return ThreadDto.$serializer.INSTANCE;
   }
}
