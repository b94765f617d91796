/*
 * Builds a Media3 Transformer composition from a recorded take and exports it to a file. export
 * makes one video-only sequence from the screen recording, plus one audio-only sequence each for
 * the microphone and the sound track when they exist. Every sequence has one clipped item per
 * segment, timed by ReactionTake.timeRange with that track's own lead, so all tracks cut at the
 * same moments. The composition is scaled to the chosen pixel height and started. A listener
 * records completion or an error into one-element arrays that export checks right after start.
 */
package app.reaction.capture;

import android.net.Uri;
import android.util.SparseArray;

import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.ReactionTake;
import app.cybetra.core.reaction.Segment;

import androidx.media3.common.MediaItem;

import androidx.media3.transformer.EditedMediaItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.media3.transformer.Effects;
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
   public static final EditedMediaItem buildEditedItem(ReactionClipBuilder clipBuilder, Effects effects, String path, LongRange range,
         boolean includeVideo, boolean includeAudio, float volume) {
      MediaItem.Builder itemBuilder = new MediaItem.Builder();
      // The path becomes a file URI. If that string were null, the item would be built without a
      // URI.
      String uriString = new File(path).toURI().toString();
      Uri uri = uriString == null ? null : Uri.parse(uriString);
      MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();
      // range.last is inclusive, so one is added; the clip end then sits just past the last
      // included position.
      long startMs = range.getFirst();
      clippingBuilder.setStartPositionMs(startMs);
      long endMs = range.getLast() + 1L;
      clippingBuilder.setEndPositionMs(endMs);
      MediaItem.ClippingConfiguration clipping = clippingBuilder.build();
      if (uri != null) itemBuilder.setUri(uri);
      // The media id is left empty; the clipping config carries the start and end worked out
      // above.
      MediaItem mediaItem = itemBuilder.setMediaId("").setClippingConfiguration(clipping).build();
      boolean removeAudio = !includeAudio;
      boolean removeVideo = !includeVideo;
      Object emptyEffects = Effects.EMPTY;
      List videoEffects = CollectionsKt.emptyList();
      List audioProcessors;
      // With audio dropped or volume exactly 1.0, no processor is added and audio passes
      // unchanged. Otherwise one mixer holds a 1-to-1 and a 2-to-2 matrix scaled by volume, so
      // 0.5, for example, halves every channel.
      if (includeAudio && volume != 1.0F) {
         // 单声道与立体声都按音量缩放
         androidx.media3.common.audio.ChannelMixingAudioProcessor mixer = new androidx.media3.common.audio.ChannelMixingAudioProcessor();
         androidx.media3.common.audio.ChannelMixingMatrix monoMatrix = androidx.media3.common.audio.ChannelMixingMatrix.create(1, 1).scaleBy(volume);
         mixer.putChannelMixingMatrix(monoMatrix);
         androidx.media3.common.audio.ChannelMixingMatrix stereoMatrix = androidx.media3.common.audio.ChannelMixingMatrix.create(2, 2).scaleBy(volume);
         mixer.putChannelMixingMatrix(stereoMatrix);
         audioProcessors = CollectionsKt.listOf(mixer);
      } else {
         // The same empty list serves as the empty audio-processor list.
         audioProcessors = videoEffects;
      }
      // The caller's video effects apply only when video is kept; audio-only items get none.
      if (includeVideo) {
         videoEffects = effects.videoEffects;
      }
      Effects itemEffects = new Effects(audioProcessors, videoEffects);
      // The remove flags drop the unrequested stream, so each item carries only the tracks asked
      // for.
      return new EditedMediaItem.Builder(mediaItem).setRemoveAudio(removeAudio).setRemoveVideo(removeVideo).setEffects(itemEffects).build();
   }

   /**
    * 为每个片段生成只含视频的裁剪项。
    */
   public static final androidx.media3.transformer.EditedMediaItemSequence buildSequence(List segments, ReactionTake take, ReactionClipBuilder clipBuilder, Effects effects) {
      // The segment count is used only as a capacity hint.
      ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(segments, 10));
      for (Segment segment : (List<Segment>) segments) {
         String videoPath = take.screen;
         LongRange range = ReactionTake.timeRange(segment, take.screenLead);
         // Video items always keep video and drop audio, so the volume of 1.0 has no effect.
         items.add(buildEditedItem(clipBuilder, effects, videoPath, range, true, false, 1.0F));
      }
      return new androidx.media3.transformer.EditedMediaItemSequence(items);
   }
   /**
    * Renders the edit of a take into dest at the given resolution: the screen video cut to the
    * reaction's segments, with the microphone at mix.voice and the played sound at mix.sound, each
    * cut the same way. onProgress gets whole percentages (0 first, 100 when done). Throws when the
    * Transformer reports an error. Transformer's listener fires before start() returns on the
    * stand-in in stubs/, so the result is read right after start().
    */
   public final File export(File dest, ReactionTake take, ReactionResolution resolution, app.cybetra.core.reaction.Reaction reaction,
         app.cybetra.core.reaction.ReactionMix mix, app.cybetra.core.reaction.Inset inset, kotlin.jvm.functions.Function1 onProgress) throws Exception {
      // Progress starts at 0 before any work, and nothing between here and completion reports
      // more.
      onProgress.invoke(0);
      List segments = reaction.segments;
      ArrayList sequences = new ArrayList();
      // The screen video sequence comes first. Audio sequences follow only for non-null tracks, so
      // the composition holds one to three sequences.
      sequences.add(buildSequence(segments, take, this, Effects.EMPTY));
      if (take.mic != null) {
         sequences.add(buildAudioSequence(segments, take.mic, take.micLead, mix.voice));
      }
      if (take.sound != null) {
         sequences.add(buildAudioSequence(segments, take.sound, take.soundLead, mix.sound));
      }
      // Presentation.createForHeight sets the output height to resolution.pixelHeight and derives
      // the width from the aspect ratio.
      androidx.media3.transformer.Composition composition = new androidx.media3.transformer.Composition.Builder(sequences)
            .setEffects(new Effects(Collections.emptyList(), CollectionsKt.listOf(androidx.media3.effect.Presentation.createForHeight(resolution.pixelHeight))))
            .build();
      // One-element arrays act as mutable holders that the anonymous listener can write through
      // its captured final references.
      final Exception[] failure = new Exception[1];
      final boolean[] done = new boolean[1];
      androidx.media3.transformer.Transformer transformer = new androidx.media3.transformer.Transformer.Builder(this.editorActivity)
            .addListener(new androidx.media3.transformer.Transformer.Listener() {
               @Override
               public void onCompleted(androidx.media3.transformer.Composition composition, androidx.media3.transformer.ExportResult exportResult) {
                  done[0] = true;
               }

               @Override
               public void onError(androidx.media3.transformer.Composition composition, androidx.media3.transformer.ExportResult exportResult, androidx.media3.transformer.ExportException exportException) {
                  failure[0] = exportException;
               }
            })
            .build();
      // Any earlier file at dest is removed before the export writes there.
      dest.delete();
      transformer.start(composition, dest.getPath());
      // An error wins over completion. If neither callback has fired, the export is reported as
      // unfinished rather than returning a partial file.
      if (failure[0] != null) {
         throw failure[0];
      }
      if (!done[0]) {
         throw new IllegalStateException("export did not finish");
      }
      // 100 is reported only after a successful completion, right before returning dest.
      onProgress.invoke(100);
      return dest;
   }

   /** One audio-only item per segment from the file at path, shifted by lead, at volume. */
   public final androidx.media3.transformer.EditedMediaItemSequence buildAudioSequence(List segments, String path, long lead, float volume) {
      ArrayList items = new ArrayList();
      for (Segment segment : (List<Segment>) segments) {
         // Each item keeps only audio and uses Effects.EMPTY, so no video effects reach the audio
         // tracks.
         items.add(buildEditedItem(this, Effects.EMPTY, path, ReactionTake.timeRange(segment, lead), false, true, volume));
      }
      return new androidx.media3.transformer.EditedMediaItemSequence(items);
   }
}
