/*
 * Gives callers the generated serializer singleton for ThreadMessageDto.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ThreadMessageDtoCompanion {
   public final KSerializer serializer() {
      return ThreadMessageDto.$serializer.INSTANCE;
   }
}
