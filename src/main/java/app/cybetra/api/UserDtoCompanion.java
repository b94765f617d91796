/*
 * Returns the generated serializer singleton for UserDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class UserDtoCompanion {
   public final KSerializer serializer() {
      return UserDto.$serializer.INSTANCE;
   }
}
