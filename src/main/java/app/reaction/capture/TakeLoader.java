package app.reaction.capture;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import app.cybetra.core.reaction.ReactionTake;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

import ma.k0_2;

import app.widgets.n1_2;

import app.cybetra.layout.f1_2;

/**
 * Variant 0 reads a take from the directory at path. Any other variant samples thumbnails from the
 * video file at path.
 */
public final class TakeLoader extends wd.i_2 implements fe.d_2 {
   public Object scope;
   public final int variant;
   public final String path;

   public TakeLoader(String path, ud.c_2 continuation, int variant) {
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
            return ((TakeLoader) k(coroutineScope, cont)).o(pd.y_2.a);
         default:
            return ((TakeLoader) k(coroutineScope, cont)).o(pd.y_2.a);
      }
   }

   @Override
   public final ud.c_2 k(Object scope, ud.c_2 continuation) {
      switch (variant) {
         case 0:
            {
               TakeLoader loader = new TakeLoader(path, continuation, 0);
               loader.scope = scope;
               return loader;
            }
         default:
            {
               TakeLoader loader = new TakeLoader(path, continuation, 1);
               loader.scope = scope;
               return loader;
            }
      }
   }

   @Override
   public final Object o(Object result) {
      switch (variant) {
         case 0:
            {
               // 读取目录下的 take.json；失败时返回 null
               pd.a_2.f(result);
               String directory = path;
               Object loaded;
               try {
                  kf.c_2 json = kf.c_2.d;
                  KSerializer serializer = ReactionTake.Companion.serializer();
                  // Any throwable, such as a missing file or bad JSON, is wrapped here and turned
                  // into null below.
                  loaded = json.b(be.k.V(new File(directory, "take.json")), serializer);
               } catch (Throwable e) {
                  loaded = pd.a_2.b(e);
               }
               return loaded instanceof pd.k ? null : loaded;
            }
         default:
            {
               // 按固定间隔抽取视频缩略图
               pd.a_2.f(result);
               String videoPath = path;
               Object thumbnails;
               try {
                  MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                  try {
                     retriever.setDataSource(videoPath);
                     // Key 9 is the duration in milliseconds. A missing or unparsable value gives
                     // 0, which yields one frame at time 0.
                     String durationText = retriever.extractMetadata(9);
                     Long parsed;
                     long durationMs;
                     if (durationText != null && (parsed = oe.s_2.k0(durationText)) != null) {
                        durationMs = parsed;
                     } else {
                        durationMs = 0L;
                     }
                     // Aims for about 40 intervals but never steps under 1000 ms. For example,
                     // 120000 ms gives a 3000 ms step and frames at 0..120000, 41 in all; 10000 ms
                     // gives 11.
                     long step = Math.max(1000L, durationMs / 40);
                     le.h_2 range = new le.j_2(0L, durationMs);
                     k0_2.r(step > 0L, step);
                     long last = range.Q;
                     long signedStep = range.R > 0L ? step : -step;
                     le.h_2 progression = new le.h_2(0L, last, signedStep);
                     ArrayList frames = new ArrayList<>(qd.n_2.Z(progression, 10));
                     Iterator iterator = progression.iterator();
                     // Both ends are included: 0 and the last multiple of step not past
                     // durationMs.
                     while (((le.i_2) iterator).R) {
                        long timeMs = ((le.i_2) iterator).nextLong();
                        int sdk = Build.VERSION.SDK_INT;
                        k3.e_2 frame = null;
                        Bitmap bitmap;
                        if (sdk >= 27) {
                           // The frame time is passed in microseconds, hence the × 1000.
                           bitmap = e3.f_2.a(retriever, timeMs * 1000);
                        } else {
                           // Option 2 takes the closest sync frame, in microseconds.
                           Bitmap frameAtTime = retriever.getFrameAtTime(timeMs * 1000, 2);
                           if (frameAtTime != null) {
                              // 缩放到最长边 160 像素
                              float scale = 160.0F / Math.max(frameAtTime.getWidth(), frameAtTime.getHeight());
                              int width = ie.a_2.I(frameAtTime.getWidth() * scale);
                              if (width < 1) {
                                 width = 1;
                              }
                              int height = ie.a_2.I(frameAtTime.getHeight() * scale);
                              if (height < 1) {
                                 height = 1;
                              }
                              bitmap = Bitmap.createScaledBitmap(frameAtTime, width, height, true);
                           } else {
                              bitmap = null;
                           }
                        }
                        if (bitmap != null) {
                           frame = new k3.e_2(bitmap);
                        }
                        // Null is still added when no frame is available, so index i stays at time
                        // i × step.
                        frames.add(frame);
                     }
                     thumbnails = new n1_2(3, step, frames);
                  } finally {
                     // Released in finally, so the retriever is freed even when extraction throws.
                     retriever.release();
                  }
               } catch (Throwable e) {
                  thumbnails = pd.a_2.b(e);
               }
               f1_2 fallback = new f1_2(5);
               // Any failure returns the fallback instead of partial thumbnails.
               return thumbnails instanceof pd.k ? fallback : thumbnails;
            }
      }
   }
}
