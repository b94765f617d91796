/*
 * A coroutine body that loads a waveform from the file at path through WavLoader.loadWaveform and
 * returns it as the coroutine's result. invoke builds a fresh instance through create with the
 * same path and runs it at once with Unit. Both branches chosen by variant do the same work, so
 * the variant changes nothing about the result.
 */
package app.reaction.capture;

import app.reaction.drag.WavLoader;
import app.reaction.drag.Waveform;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FileTextReader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final int variant;
   public final String path;

   public FileTextReader(String path, kotlin.coroutines.Continuation continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.path = path;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int mode = variant;
      kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
      kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
      switch (mode) {
         case 0:
            // Each call runs on a new instance from create rather than on this one, and the
            // returned value is whatever loadWaveform gives.
            return ((FileTextReader) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((FileTextReader) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
      switch (variant) {
         case 0:
            return new FileTextReader(path, continuation, 0);
         default:
            // Any non-zero variant becomes 1 in the copy.
            return new FileTextReader(path, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (variant) {
         case 0:
            {
               // throwOnFailure rethrows an exception carried by the resumed result before any
               // file is read.
               ResultKt.throwOnFailure(result);
               Waveform.Companion.getClass();
               // Exceptions from loading are not caught here, so they reach whoever awaits this
               // coroutine.
               return WavLoader.loadWaveform(path);
            }
         default:
            {
               ResultKt.throwOnFailure(result);
               Waveform.Companion.getClass();
               return WavLoader.loadWaveform(path);
            }
      }
   }
}
