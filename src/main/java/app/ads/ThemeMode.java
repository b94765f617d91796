package app.ads;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * The account's theme mode (the backend's "system", "light" and "dark"). Stored in prefs under
 * the constant's name.
 */
public enum ThemeMode {
   System,
   Light,
   Dark;

   public static final KindCompanion Companion = new KindCompanion();
   /** Built once on first use, like MediaType's. */
   public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
           () -> new EnumSerializer<>("app.ads.ThemeMode", values()));
}
