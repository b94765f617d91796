/*
 * A completion listener that first stops playback through the owning DevicePlatform and only then
 * runs the supplied ActionRunner, so the callback runs after the player has been stopped.
 */
package app.cybetra.background;

import android.media.MediaPlayer;

import app.dispatch.ActionRunner;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final DevicePlatform owner;
    public final ActionRunner callback;

    public PlaybackCompletionListener(DevicePlatform devicePlatform, ActionRunner actionRunner) {
        this.owner = devicePlatform;
        this.callback = actionRunner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        this.owner.stopPlayback();
        this.callback.invoke();
    }
}
