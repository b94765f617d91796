/*
 * Handles a playback error for DevicePlatform by releasing the player through stopPlayback and
 * then running the caller's end-of-playback runner.
 */
package app.cybetra.background;

import android.media.MediaPlayer;

import app.dispatch.ActionRunner;

public final class PlaybackErrorListener implements MediaPlayer.OnErrorListener {
	public final DevicePlatform device;
	public final ActionRunner errorCallback;

	public PlaybackErrorListener(final DevicePlatform device, final ActionRunner errorCallback) {
		this.device = device;
		this.errorCallback = errorCallback;
	}

	@Override
	public final boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra) {
		this.device.stopPlayback();
		this.errorCallback.invoke();
		// Returning true marks the error handled, so MediaPlayer does not also call the completion
		// listener.
		return true;
	}
}
