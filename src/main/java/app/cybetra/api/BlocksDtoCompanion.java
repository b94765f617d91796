/*
 * Returns the shared generated serializer instance for the BlocksDto type.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class BlocksDtoCompanion {
   public final KSerializer serializer() {
      return BlocksDto.$serializer.INSTANCE;
   }
}
