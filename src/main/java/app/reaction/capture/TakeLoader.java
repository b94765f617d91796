/*
 * A coroutine body with two jobs chosen by variant. Variant 0 decodes take.json in the directory
 * at path into a ReactionTake, and any other variant samples small thumbnails from the video at
 * path. invoke builds a fresh instance through create, which keeps the scope and turns non-zero
 * variants into 1, and runs it at once with Unit. Both jobs catch every Throwable and return a
 * fallback instead of throwing: null for the take, and ReactionViewModel.NO_SAMPLE for thumbnails.
 */
package app.reaction.capture;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Build;

import app.cybetra.core.reaction.ReactionTake;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;

import kotlin.collections.LongIterator;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;

import androidx.compose.ui.graphics.ImageBitmap;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.math.MathKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;

public final class TakeLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final int variant;
   public final String path;

   public TakeLoader(String path, kotlin.coroutines.Continuation continuation, int variant) {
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
            // Each call runs on a new instance from create, so this object's scope field is never
            // set by invoke itself.
            return ((TakeLoader) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
         default:
            return ((TakeLoader) create(coroutineScope, cont)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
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
   public final Object invokeSuspend(Object result) {
      switch (variant) {
         case 0:
            {
               // 读取目录下的 take.json；失败时返回 null
               ResultKt.throwOnFailure(result);
               String directory = path;
               Object loaded;
               try {
                  Json json = Json.Default;
                  KSerializer serializer = ReactionTake.Companion.serializer();
                  // The file is read as UTF-8 and decoded with the default Json settings, under
                  // which an unknown key is a decoding error.
                  loaded = json.decodeFromString(serializer, FilesKt.readText(new File(directory, "take.json"), Charsets.UTF_8));
               } catch (Throwable e) {
                  loaded = ResultKt.createFailure(e);
               }
               // A missing file, a read error and a decoding error all end as null rather than an
               // exception.
               return loaded instanceof Result.Failure ? null : loaded;
            }
         default:
            {
               // 按固定间隔抽取视频缩略图
               ResultKt.throwOnFailure(result);
               String videoPath = path;
               Object thumbnails;
               try {
                  MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                  try {
                     retriever.setDataSource(videoPath);
                     // Key 9 is METADATA_KEY_DURATION, returned as text in milliseconds.
                     String durationText = retriever.extractMetadata(9);
                     Long parsed;
                     long durationMs;
                     // A missing or non-numeric duration falls back to 0, which still yields one
                     // sample at time 0.
                     if (durationText != null && (parsed = StringsKt.toLongOrNull(durationText)) != null) {
                        durationMs = parsed;
                     } else {
                        durationMs = 0L;
                     }
                     // The step is a fortieth of the duration but never under one second. For
                     // example, 60,000 ms gives a step of 1,500 ms and 41 samples (0 to 60,000),
                     // while 10,000 ms gives 1,000 ms and 11 samples.
                     long step = Math.max(1000L, durationMs / 40);
                     LongProgression range = new LongRange(0L, durationMs);
                     RangesKt.checkStepIsPositive(step > 0L, step);
                     long last = range.getLast();
                     long signedStep = range.getStep() > 0L ? step : -step;
                     // This builds 0..durationMs stepping by step. The step is always positive
                     // here, so the check passes and the progression rises.
                     LongProgression progression = LongProgression.Companion.fromClosedRange(0L, last, signedStep);
                     ArrayList frames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(progression, 10));
                     Iterator iterator = progression.iterator();
                     while (((LongIterator) iterator).hasNext()) {
                        long timeMs = ((LongIterator) iterator).nextLong();
                        int sdk = Build.VERSION.SDK_INT;
                        ImageBitmap frame = null;
                        Bitmap bitmap;
                        // Frame times are in microseconds, hence the factor of 1000. Option 2 is
                        // OPTION_CLOSEST_SYNC, and the scaled call fits the frame within 160 by
                        // 160.
                        if (sdk >= 27) {
                           bitmap = retriever.getScaledFrameAtTime(timeMs * 1000, 2, 160, 160);
                        } else {
                           Bitmap frameAtTime = retriever.getFrameAtTime(timeMs * 1000, 2);
                           if (frameAtTime != null) {
                              // 缩放到最长边 160 像素
                              float scale = 160.0F / Math.max(frameAtTime.getWidth(), frameAtTime.getHeight());
                              int width = MathKt.roundToInt(frameAtTime.getWidth() * scale);
                              if (width < 1) {
                                 width = 1;
                              }
                              int height = MathKt.roundToInt(frameAtTime.getHeight() * scale);
                              if (height < 1) {
                                 height = 1;
                              }
                              bitmap = Bitmap.createScaledBitmap(frameAtTime, width, height, true);
                           } else {
                              bitmap = null;
                           }
                        }
                        if (bitmap != null) {
                           frame = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
                        }
                        // Missing frames are stored as null, so list index i still stands for time
                        // i × step ms.
                        frames.add(frame);
                     }
                     // The step is passed with the list so an index can be mapped back to a time.
                     thumbnails = new FrameSampler(step, frames);
                  } finally {
                     // The retriever is released even when setDataSource or a frame grab throws.
                     retriever.release();
                  }
               } catch (Throwable e) {
                  thumbnails = ResultKt.createFailure(e);
               }
               Function1 fallback = app.reaction.drag.ReactionViewModel.NO_SAMPLE;
               // Any failure, including an unreadable file, yields NO_SAMPLE instead of an
               // exception.
               return thumbnails instanceof Result.Failure ? fallback : thumbnails;
            }
      }
   }
}
