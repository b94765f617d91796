// Stand-in for androidx.media3.exoplayer.ExoPlayer (media3 is not served on Maven Central): a plain
// player with no decoders. It keeps its items, the current item and position, play/pause, volume,
// repeat mode and state the way ExoPlayer reports them; the position only moves by seeking.
package androidx.media3.exoplayer;

import android.content.Context;
import android.view.TextureView;

import androidx.media3.common.MediaItem;

import java.util.ArrayList;
import java.util.List;

public interface ExoPlayer {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;
    int REPEAT_MODE_OFF = 0;

    void setMediaItems(List<MediaItem> mediaItems);

    List<MediaItem> getMediaItems();

    void prepare();

    void play();

    void pause();

    boolean isPlaying();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    void seekTo(long positionMs);

    void seekTo(int mediaItemIndex, long positionMs);

    long getCurrentPosition();

    int getCurrentMediaItemIndex();

    void setRepeatMode(int repeatMode);

    int getRepeatMode();

    void setVolume(float volume);

    float getVolume();

    void setVideoTextureView(TextureView textureView);

    void release();

    final class Builder {
        private boolean built;

        public Builder(Context context) {
        }

        public ExoPlayer build() {
            if (built) {
                throw new IllegalStateException("build() may be called only once");
            }
            built = true;
            return new Plain();
        }
    }

    /** The player the Builder returns. */
    final class Plain implements ExoPlayer {
        private final List<MediaItem> items = new ArrayList<>();
        private int state = STATE_IDLE;
        private boolean playWhenReady;
        private int index;
        private long positionMs;
        private int repeatMode = REPEAT_MODE_OFF;
        private float volume = 1f;
        private TextureView textureView;
        private boolean released;

        @Override
        public void setMediaItems(List<MediaItem> mediaItems) {
            items.clear();
            items.addAll(mediaItems);
            index = 0;
            positionMs = 0;
        }

        @Override
        public List<MediaItem> getMediaItems() {
            return new ArrayList<>(items);
        }

        @Override
        public void prepare() {
            if (!released) {
                state = items.isEmpty() ? STATE_ENDED : STATE_READY;
            }
        }

        @Override
        public void play() {
            playWhenReady = true;
        }

        @Override
        public void pause() {
            playWhenReady = false;
        }

        @Override
        public boolean isPlaying() {
            return playWhenReady && state == STATE_READY;
        }

        @Override
        public void setPlayWhenReady(boolean playWhenReady) {
            this.playWhenReady = playWhenReady;
        }

        @Override
        public boolean getPlayWhenReady() {
            return playWhenReady;
        }

        @Override
        public int getPlaybackState() {
            return state;
        }

        @Override
        public void seekTo(long positionMs) {
            seekTo(index, positionMs);
        }

        @Override
        public void seekTo(int mediaItemIndex, long positionMs) {
            if (mediaItemIndex < 0 || (!items.isEmpty() && mediaItemIndex >= items.size())) {
                throw new IllegalArgumentException("no item " + mediaItemIndex);
            }
            this.index = mediaItemIndex;
            this.positionMs = Math.max(0L, positionMs);
            if (state == STATE_ENDED && !items.isEmpty()) {
                state = STATE_READY;
            }
        }

        @Override
        public long getCurrentPosition() {
            return positionMs;
        }

        @Override
        public int getCurrentMediaItemIndex() {
            return index;
        }

        @Override
        public void setRepeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
        }

        @Override
        public int getRepeatMode() {
            return repeatMode;
        }

        @Override
        public void setVolume(float volume) {
            this.volume = Math.max(0f, Math.min(1f, volume));
        }

        @Override
        public float getVolume() {
            return volume;
        }

        @Override
        public void setVideoTextureView(TextureView textureView) {
            this.textureView = textureView;
        }

        @Override
        public void release() {
            released = true;
            state = STATE_IDLE;
            playWhenReady = false;
            textureView = null;
        }
    }
}
