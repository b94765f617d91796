package app.reaction.capture;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionTake;
import app.cybetra.core.reaction.Segment;

import c3.PlayerControls;
import dg.Stopwatch;
import g7.ClippingBuilder;
import g7.ClippingConfiguration;
import g7.ClippingWrapper;
import g7.LocalConfiguration;
import g7.MediaDefaults;
import g7.MediaItem;
import g7.MediaProperties;
import g7.MediaPropertiesHolder;
import g7.MediaSettings;
import gc.VideoEffects;
import j7.Assertions;
import j7.Build2;
import kotlin.ranges.RangesKt;
import o7.Builder;
import o7.ExoPlayerImpl;
import o7.RenderersFactory;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Plays the recordings of a reaction take together, clipped to the reaction's segments. */
public final class ReactionPlayback {
  private static final Candidate Companion = new Candidate();
  public final ExoPlayerImpl cameraPlayer;
  public final ExoPlayerImpl mainPlayer;
  public final ExoPlayerImpl screenPlayer;
  public Reaction reaction;
  public final ExoPlayerImpl micPlayer;
  public final ArrayList players;
  public long[] cuePoints;
  public final ArrayList allPlayers;
  public final ReactionTake take;

  public ReactionPlayback(ReactionEditorActivity activity, ReactionTake take) {
    super();
    this.take = take;
    this.mainPlayer = createPlayer(activity);
    // Each extra player is created only when the take field it is keyed on is non-null.
    this.cameraPlayer = take.camera != null ? createPlayer(activity) : null;
    this.screenPlayer = take.mic != null ? createPlayer(activity) : null;
    this.micPlayer = take.sound != null ? createPlayer(activity) : null;
    this.players =
        CollectionsKt.listOf(
            new ExoPlayer[] {this.cameraPlayer, this.screenPlayer, this.micPlayer});
    // mainPlayer comes first, ahead of the extra players in their listed order.
    this.allPlayers = CollectionsKt.plus(CollectionsKt.listOf(this.mainPlayer), this.players);
    this.reaction = new Reaction(EmptyList.INSTANCE);
    // Until cue points are set, seekTo does nothing. They must be ascending, with one entry per
    // segment in loadSegments order.
    this.cuePoints = new long[0];
  }

  public static ExoPlayerImpl createPlayer(ReactionEditorActivity activity) {
    Builder builder = new Builder(activity, new RenderersFactory(activity, 0), new RenderersFactory(activity, 1));
    // A Builder may build only once; the flag is set before the player is constructed.
    Assertions.checkState(!builder.hasBuilt);
    builder.hasBuilt = true;
    ExoPlayerImpl exoPlayerImpl = new ExoPlayerImpl(builder);
    // Repeat mode 0 is off, so playback stops after the last segment.
    exoPlayerImpl.setRepeatMode(0);
    return exoPlayerImpl;
  }

  public final void seekTo(long positionMs) {
    Pair positionAndIndex;
    if (this.cuePoints.length == 0) {
      positionAndIndex = null;
    } else {
      long duration = this.reaction.totalDuration();
      // The position is clamped to [0, total - 1], or to 0 when the total is 0. Example: cues {0,
      // 5000, 12000} at 7000 give item 1 at offset 2000.
      positionMs = RangesKt.coerceIn(positionMs, 0L, duration - 1 >= 0 ? duration - 1 : 0);
      long[] cuePoints = this.cuePoints;

      // Last cue point at or before the position
      int index = -1;
      int candidate = cuePoints.length - 1;
      if (candidate >= 0) {
        while (true) {
          int previous = candidate - 1;
          if (cuePoints[candidate] <= positionMs) {
            index = candidate;
            break;
          }
          if (previous < 0) {
            break;
          }
          candidate = previous;
        }
      }
      // A position before every cue point falls into the first segment.
      if (index < 0) {
        index = 0;
      }

      // Local segment index and offset within that segment
      Integer valueOf = Integer.valueOf(index);
      Long additionalCondition = positionMs - this.cuePoints[index];
      positionAndIndex = new Pair(valueOf, additionalCondition);
    }
    if (positionAndIndex != null) {
      // Every player seeks to the same item and offset, which keeps the recordings in step.
      ArrayList allPlayers = this.allPlayers;
      int size = allPlayers.size();
      for (int i = 0; i < size; i++) {
        ExoPlayer next = (ExoPlayer) allPlayers.get(i);
        ((PlayerControls) next).seekTo(((Number) positionAndIndex.getFirst()).intValue(), ((Number) positionAndIndex.getSecond()).longValue(), false);
      }
    }
  }

  /**
   * segment.start and end are in microseconds and shifted by startUs. Example: startUs -500000
   * with a segment from 200000 to 3000000 clips from 0 ms to 2500 ms.
   */
  public final void loadSegments(ExoPlayer player, String filePath, long startUs) {
    Iterable<Segment> iterable = this.reaction.segments;
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Segment segment : iterable) {
      ClippingBuilder clippingBuilder;

      Stopwatch localConfiguration2 = new Stopwatch();
      List list = Collections.EMPTY_LIST;
      VideoEffects velocityMetaDataList = VideoEffects.NONE;
      MediaProperties imageFrameRates2 = new MediaProperties();
      MediaSettings imageLoadOptions = MediaSettings.DEFAULT;
      String string = new File(filePath).toURI().toString();
      Uri uri = string == null ? null : Uri.parse(string);

      ClippingBuilder clippingBuilder2 = new ClippingBuilder();

      long playbackStart = startUs + segment.start;
      // A start before the file begins is clamped to 0. The end is not clamped, so startUs + end
      // must not be negative.
      if (playbackStart < 0) {
        playbackStart = 0;
      }

      long jUsToMs;
      boolean z;
      jUsToMs = Build2.usToMs(playbackStart);
      boolean z2 = false;
      if (jUsToMs >= 0) {
        z = true;
      } else {
        z = false;
      }
      Assertions.checkArgument(z);
      clippingBuilder2.startMs = jUsToMs;
      jUsToMs = Build2.usToMs(startUs + segment.end);
      // Long.MIN_VALUE stands for the end of the source
      if (jUsToMs == Long.MIN_VALUE || jUsToMs >= 0) {
        z2 = true;
      }
      Assertions.checkArgument(z2);
      clippingBuilder2.endMs = jUsToMs;
      clippingBuilder = new ClippingWrapper(clippingBuilder2).normalize();

      LocalConfiguration localConfiguration = uri != null ? new LocalConfiguration(uri, null, null, list, velocityMetaDataList, -9223372036854775807L) : null;

      // There is one media item per segment, in segment order, so item indexes match cue point
      // indexes.
      arrayList.add(new MediaItem("", new ClippingConfiguration(clippingBuilder), localConfiguration, new MediaPropertiesHolder(imageFrameRates2), MediaDefaults.DEFAULT_VALUES, imageLoadOptions));
    }
    ((PlayerControls) player).setMediaSources(arrayList);
  }
}
