/*
 * Declares tryResume, which takes a continuation, and completeResume, which takes an object.
 */
package app.concurrent;

public interface Waiter {

   Object tryResume(kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl);

   void completeResume(Object symbol);
}
