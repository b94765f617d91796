/*
 * Three media kinds, with a lazily built serializer.
 */
package app.ads;

import app.cybetra.core.FieldSerializers;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum MediaType {
   Image,
   Audio,
   Video;

   public static final MediaTypeCompanion Companion = new MediaTypeCompanion();
   /**
    * PUBLICATION mode may build concurrently but publishes only one value.
    */
   public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
           new FieldSerializers(27));
}
