package app.concurrent;

import app.media.seek.n_2;

public abstract class SemaphoreSupport {
   /**
    * A single shared marker instance that stands for the absence of an owner.
    */
   public static final n_2 NO_OWNER = new n_2("NO_OWNER", 7);
}
