/*
 * Exposes the generated serializer singleton used for LoginDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class LoginDtoCompanion {
   public final KSerializer serializer() {
      return LoginDto.$serializer.INSTANCE;
   }
}
