/*
 * Hands out the generated serializer singleton for LinkDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class LinkDtoCompanion {
   public final KSerializer serializer() {
      return LinkDto.$serializer.INSTANCE;
   }
}
