package app.ads;

import a3.m_2;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public enum MediaType {
   Image,
   Audio,
   Video;

   public static final MediaTypeCompanion Companion = new MediaTypeCompanion();
   /**
    * PUBLICATION mode lets racing threads each build one. Only the first result is kept.
    */
   public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
           new m_2(27));
}
