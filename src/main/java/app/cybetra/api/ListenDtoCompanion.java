/*
 * Provides the shared generated serializer instance for the ListenDto type.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class ListenDtoCompanion {
   public final KSerializer serializer() {
      return ListenDto.$serializer.INSTANCE;
   }
}
