/*
 * Starts a MediaPlayer as soon as its asynchronous preparation reports that it is ready.
 */
package app.cybetra.background;

import android.media.MediaPlayer;

public final class StartOnPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer player) {
        player.start();
    }
}
