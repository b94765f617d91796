/*
 * Returns the single generated serializer object for DesktopChoiceDto values.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class DesktopChoiceDtoCompanion {
   public final KSerializer serializer() {
      return DesktopChoiceDto.$serializer.INSTANCE;
   }
}
