package app.reaction.capture;

import android.net.Uri;
import android.util.SparseArray;

import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.ReactionTake;
import app.cybetra.core.reaction.Segment;

import g7.h0_2;

import gc.i1_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.delegate.e0_2;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.LongRange;

public final class ReactionClipBuilder {
   public final ReactionEditorActivity editorActivity;

   public ReactionClipBuilder(ReactionEditorActivity editorActivity) {
      this.editorActivity = editorActivity;
   }

   /**
    * 按区间裁剪文件；包含视频时附加视频特效，包含音频且音量不为 1 时按音量缩放音频。
    */
   public static final n9.y_2 buildEditedItem(ReactionClipBuilder clipBuilder, e0_2 effects, String path, LongRange range,
         boolean includeVideo, boolean includeAudio, float volume) {
      new dg.j_2();
      List emptyList = Collections.EMPTY_LIST;
      i1_2 emptyImmutableList = i1_2.T;
      g7.z liveConfigBuilder = new g7.z();
      g7.c0_2 requestMetadata = g7.c0_2.a;
      String uriString = new File(path).toURI().toString();
      Uri uri = uriString == null ? null : Uri.parse(uriString);
      g7.w_2 clippingBuilder = new g7.w_2();
      // range.Q is inclusive, so one is added before converting; the clip end then sits just past
      // the last included position.
      long startUs = j7.b0_2.H(range.getFirst());
      j7.a_2.e(startUs >= 0L);
      clippingBuilder.a = startUs;
      long endUs = j7.b0_2.H(range.getLast() + 1L);
      // Besides non-negative ends, the check also accepts Long.MIN_VALUE.
      j7.a_2.e(endUs == Long.MIN_VALUE || endUs >= 0L);
      clippingBuilder.b = endUs;
      g7.w_2 clipping = new g7.x_2(clippingBuilder).a();
      g7.b0_2 localConfig = uri != null
            ? new g7.b0_2(uri, null, null, emptyList, emptyImmutableList, -9223372036854775807L)
            : null;
      g7.y_2 clippingProperties = new g7.y_2(clipping);
      g7.a0_2 liveConfig = new g7.a0_2(liveConfigBuilder);
      h0_2 mediaMetadata = h0_2.B;
      g7.e0_2 mediaItem = new g7.e0_2("", clippingProperties, localConfig, liveConfig, mediaMetadata, requestMetadata);
      g7.b0_2 itemLocalConfig = mediaItem.b;
      // With no local config (the path gave no URI), the duration falls back to
      // -9223372036854775807.
      long durationUs = itemLocalConfig == null ? -9223372036854775807L : j7.b0_2.H(itemLocalConfig.e);
      boolean removeAudio = !includeAudio;
      boolean removeVideo = !includeVideo;
      Object emptyEffects = e0_2.c;
      List videoEffects = CollectionsKt.emptyList();
      List audioProcessors;
      // A volume of exactly 1 skips the mixer, so the audio passes through unscaled.
      if (includeAudio && volume != 1.0F) {
         // 单声道与立体声都按音量缩放
         h7.i_2 mixer = new h7.i_2();
         // The same gain goes into a 1-to-1 and a 2-to-2 matrix, each keyed by its input channel
         // count.
         h7.j_2 monoMatrix = h7.j_2.a(1, 1).b(volume);
         int inputChannels = monoMatrix.a;
         SparseArray matrices = mixer.i;
         matrices.put(inputChannels, monoMatrix);
         h7.j_2 stereoMatrix = h7.j_2.a(2, 2).b(volume);
         matrices.put(stereoMatrix.a, stereoMatrix);
         audioProcessors = g0.f_2.H(mixer);
      } else {
         // This must run before videoEffects is replaced below, so the audio gets the empty list
         // and not effects.b.
         audioProcessors = videoEffects;
      }
      if (includeVideo) {
         videoEffects = effects.b;
      }
      e0_2 itemEffects = new e0_2(audioProcessors, videoEffects);
      return new n9.y_2(mediaItem, removeAudio, removeVideo, durationUs, -2147483647, itemEffects);
   }

   /**
    * 为每个片段生成只含视频的裁剪项。
    */
   public static final n9.z buildSequence(List segments, ReactionTake take, ReactionClipBuilder clipBuilder, e0_2 effects) {
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
      for (Segment segment : (List<Segment>) segments) {
         String videoPath = take.videoPath;
         LongRange range = ReactionTake.segmentRange(segment, take.startOffset);
         // Each item is video only at volume 1, cut from the take's single video path with the
         // take's start offset.
         items.add(buildEditedItem(clipBuilder, effects, videoPath, range, true, false, 1.0F));
      }
      return new n9.z(items);
   }
}
