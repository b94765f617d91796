/*
 * Serves ThemeMode's serializer from its lazy holder, built on first request.
 */
package app.ads;

import kotlinx.serialization.KSerializer;
import kotlin.Lazy;

public final class KindCompanion {
   public final KSerializer serializer() {
      return (KSerializer)((Lazy)ThemeMode.lazySerializer).getValue();
   }
}
