/*
 * Holds NO_OWNER, a single shared Symbol instance exposed as a constant.
 */
package app.concurrent;

import kotlinx.coroutines.internal.Symbol;

public abstract class SemaphoreSupport {
   public static final Symbol NO_OWNER = new Symbol("NO_OWNER");
}
