/*
 * Returns the shared generated serializer object for LookPatchDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class LookPatchDtoCompanion {
   public final KSerializer serializer() {
      return LookPatchDto.$serializer.INSTANCE;
   }
}
