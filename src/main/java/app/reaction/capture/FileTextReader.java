package app.reaction.capture;

import app.reaction.drag.WavLoader;
import app.reaction.drag.Waveform;

/**
 * Every variant value does the same thing, loading the waveform at path. The variant is only
 * carried into copies made by k.
 */
public final class FileTextReader extends wd.i_2 implements fe.d_2 {
   public final int variant;
   public final String path;

   public FileTextReader(String path, ud.c_2 continuation, int variant) {
      super(2, continuation);
      this.variant = variant;
      this.path = path;
   }

   @Override
   public final Object f(Object scope, Object continuation) {
      int mode = variant;
      re.a0_2 coroutineScope = (re.a0_2) scope;
      ud.c_2 cont = (ud.c_2) continuation;
      switch (mode) {
         case 0:
            return ((FileTextReader) k(coroutineScope, cont)).o(pd.y_2.a);
         default:
            return ((FileTextReader) k(coroutineScope, cont)).o(pd.y_2.a);
      }
   }

   @Override
   public final ud.c_2 k(Object scope, ud.c_2 continuation) {
      switch (variant) {
         case 0:
            return new FileTextReader(path, continuation, 0);
         default:
            return new FileTextReader(path, continuation, 1);
      }
   }

   @Override
   public final Object o(Object result) {
      switch (variant) {
         case 0:
            {
               pd.a_2.f(result);
               Waveform.Companion.getClass();
               return WavLoader.load(path);
            }
         default:
            {
               pd.a_2.f(result);
               Waveform.Companion.getClass();
               return WavLoader.load(path);
            }
      }
   }
}
