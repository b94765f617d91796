/*
 * Gives callers the generated serializer singleton for the NoticeDto type.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class NoticeDtoCompanion {
   public final KSerializer serializer() {
      return NoticeDto.$serializer.INSTANCE;
   }
}
