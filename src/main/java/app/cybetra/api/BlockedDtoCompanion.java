/*
 * Hands out the generated serializer singleton for BlockedDto to callers.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class BlockedDtoCompanion {
   public final KSerializer serializer() {
      return BlockedDto.$serializer.INSTANCE;
   }
}
