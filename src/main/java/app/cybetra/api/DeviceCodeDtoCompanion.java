/*
 * Exposes the generated serializer singleton for the DeviceCodeDto type.
 */
package app.cybetra.api;

import kotlinx.serialization.KSerializer;

public final class DeviceCodeDtoCompanion {
   public final KSerializer serializer() {
      return DeviceCodeDto.$serializer.INSTANCE;
   }
}
