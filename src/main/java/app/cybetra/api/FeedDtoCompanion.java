/*
 * Gives callers the shared generated serializer instance for FeedDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class FeedDtoCompanion {
   public final KSerializer serializer() {
      return FeedDto.$serializer.INSTANCE;
   }
}
