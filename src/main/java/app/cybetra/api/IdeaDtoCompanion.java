/*
 * Returns the one generated serializer object used for IdeaDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class IdeaDtoCompanion {
   public final KSerializer serializer() {
      return IdeaDto.$serializer.INSTANCE;
   }
}
