package app.reaction.capture;

import android.net.Uri;

import androidx.media3.exoplayer.ExoPlayer;

import app.cybetra.android.reaction.ReactionEditorActivity;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionTake;
import app.cybetra.core.reaction.Segment;

import androidx.media3.common.MediaItem;
import kotlin.ranges.RangesKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Plays the recordings of a reaction take together, clipped to the reaction's segments. */
public final class ReactionPlayback {
  private static final Object Companion = new Object();
  public final ExoPlayer cameraPlayer;
  public final ExoPlayer mainPlayer;
  public final ExoPlayer screenPlayer;
  public Reaction reaction;
  public final ExoPlayer micPlayer;
  public final List players;
  public long[] cuePoints;
  public final List allPlayers;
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
        CollectionsKt.listOfNotNull(
            new ExoPlayer[] {this.cameraPlayer, this.screenPlayer, this.micPlayer});
    // mainPlayer comes first, ahead of the extra players in their listed order.
    this.allPlayers = CollectionsKt.plus(CollectionsKt.listOf(this.mainPlayer), this.players);
    this.reaction = new Reaction(EmptyList.INSTANCE);
    // Until cue points are set, seekTo does nothing. They must be ascending, with one entry per
    // segment in loadSegments order.
    this.cuePoints = new long[0];
  }

  public static ExoPlayer createPlayer(ReactionEditorActivity activity) {
    ExoPlayer.Builder builder = new ExoPlayer.Builder(activity);
    // A Builder may build only once; the flag is set before the player is constructed.
    ExoPlayer exoPlayerImpl = builder.build();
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
      List allPlayers = this.allPlayers;
      int size = allPlayers.size();
      for (int i = 0; i < size; i++) {
        ExoPlayer next = (ExoPlayer) allPlayers.get(i);
        next.seekTo(((Number) positionAndIndex.getFirst()).intValue(), ((Number) positionAndIndex.getSecond()).longValue());
      }
    }
  }

  /**
   * segment.start and end are in the take's milliseconds and shifted by startMs, the track's lead.
   * Example: startMs -500 with a segment from 200 to 3000 clips from 0 ms to 2500 ms.
   */
  public final void loadSegments(ExoPlayer player, String filePath, long startMs) {
    Iterable<Segment> iterable = this.reaction.segments;
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
    for (Segment segment : iterable) {
      MediaItem.Builder itemBuilder = new MediaItem.Builder();
      String string = new File(filePath).toURI().toString();
      Uri uri = string == null ? null : Uri.parse(string);

      MediaItem.ClippingConfiguration.Builder clippingBuilder = new MediaItem.ClippingConfiguration.Builder();

      long playbackStart = startMs + segment.start;
      // A start before the file begins is clamped to 0. The end is not clamped, so startMs + end
      // must not be negative.
      if (playbackStart < 0) {
        playbackStart = 0;
      }

      if (playbackStart < 0) throw new IllegalArgumentException();
      clippingBuilder.setStartPositionMs(playbackStart);
      long playbackEnd = startMs + segment.end;
      // Long.MIN_VALUE stands for the end of the source
      if (playbackEnd != Long.MIN_VALUE && playbackEnd < 0) throw new IllegalArgumentException();
      clippingBuilder.setEndPositionMs(playbackEnd);
      MediaItem.ClippingConfiguration clipping = clippingBuilder.build();

      if (uri != null) itemBuilder.setUri(uri);

      // There is one media item per segment, in segment order, so item indexes match cue point
      // indexes.
      arrayList.add(itemBuilder.setMediaId("").setClippingConfiguration(clipping).build());
    }
    player.setMediaItems(arrayList);
  }
  /** The screen player: the one the editor's main surface shows. */
  public final ExoPlayer getPlayer() {
    return this.mainPlayer;
  }

  /** The camera recording, when the take has one. */
  public final Source getSource() {
    return this.cameraPlayer != null ? new Source(this.cameraPlayer) : null;
  }

  /** Releases every player; the editor calls this when it leaves the screen. */
  public final void release() {
    List allPlayers = this.allPlayers;
    for (int i = 0; i < allPlayers.size(); i++) {
      ExoPlayer player = (ExoPlayer) allPlayers.get(i);
      if (player != null) {
        player.release();
      }
    }
  }

  /** A second recording shown beside the main one. */
  public static final class Source {
    public final ExoPlayer player;

    public Source(ExoPlayer player) {
      this.player = player;
    }
  }
}
