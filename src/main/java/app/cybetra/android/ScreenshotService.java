/*
 * Foreground service that holds a MediaProjection and captures the screen through a virtual
 * display backed by an ImageReader. onStartCommand takes the consent result from
 * ScreenshotActivity, replaces any earlier projection, sizes the reader to the full window and
 * posts a delayed task. Results come back through handleCaptureResult, which passes the attachment
 * to BubbleService. While the display is still alive, the projection is kept for a one-tap period
 * that timeoutTask bounds. stopCapture, which the notification's Stop action also reaches, and
 * onDestroy both free the display, reader, projection and screen-off receiver.
 */
package app.cybetra.android;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import app.cybetra.R;
import app.cybetra.core.Attachment;

import app.cybetra.background.ImageAvailableListener;
import app.cybetra.background.ProjectionStopCallback;
import app.cybetra.background.ScreenshotRunnable;
import app.cybetra.background.ScreenshotServiceCompanion;

import app.ads.MediaType;

import androidx.core.content.ContextCompat;

import kotlin.math.MathKt;

import app.cybetra.background.ScreenOffReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import androidx.core.app.ServiceCompat;

import kotlin.Result;
import kotlin.Pair;
import kotlin.ResultKt;

import androidx.core.content.IntentCompat;

import kotlin.io.CloseableKt;



public final class ScreenshotService extends Service {
	/**
	 * Set in onCreate; onDestroy clears it only if it still points at this object, so an older
	 * instance's teardown never wipes a newer one.
	 */
	public static ScreenshotService instance;
	public static final ScreenshotServiceCompanion Companion = new ScreenshotServiceCompanion();

	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	/**
	 * While true, handleCaptureResult processes even a null result. It is cleared whenever a
	 * result is handled, and stopCapture reports a null screenshot to the bubble if it was still
	 * set.
	 */
	public boolean oneTapEnabled;

	/**
	 * Posted 300000 ms (five minutes) after each handled result while the display stays alive. It
	 * is cancelled when a new capture starts and in releaseResources.
	 */
	public final ScreenshotRunnable timeoutTask = new ScreenshotRunnable(this, 0);

	public final ScreenshotRunnable releaseTask = new ScreenshotRunnable(this, 1);

	public int screenWidth;
	public int screenHeight;
	public MediaProjection mediaProjection;
	public VirtualDisplay virtualDisplay;
	public ImageReader imageReader;
	public ScreenOffReceiver screenOffReceiver;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	@Override
	public void onDestroy() {
		if (instance == this) instance = null;
		// Removes every pending task on the handler so none runs against a destroyed service.
		mainHandler.removeCallbacksAndMessages(null);
		// Each release is wrapped on its own, so one failing call doesn't stop the others from
		// being freed.
		try {
			if (virtualDisplay != null) virtualDisplay.release();
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		try {
			if (imageReader != null) imageReader.close();
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		try {
			if (mediaProjection != null) mediaProjection.stop();
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		if (screenOffReceiver != null)
			try {
				unregisterReceiver(screenOffReceiver);
			} catch (Throwable e) {
				ResultKt.createFailure(e);
			}
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// The notification's Stop action arrives here as a start command carrying this action.
		if ("app.cybetra.screenshot.STOP".equals(intent != null ? intent.getAction() : null)) {
			stopCapture();
			return START_NOT_STICKY;
		}
		int resultCode = (intent != null) ? intent.getIntExtra("app.cybetra.screenshot.CODE", 0) : 0;
		Intent data =
				(intent != null)
						? (Intent) ((Build.VERSION.SDK_INT >= 33)
								? IntentCompat.getParcelableExtra(intent, "app.cybetra.screenshot.DATA", Intent.class)
								: intent.getParcelableExtra("app.cybetra.screenshot.DATA"))
						: null;
		// The foreground notification is posted before any early return, because a service
		// launched with startForegroundService must call startForeground promptly.
		showNotification(false);
		if (data == null) {
			BubbleService.Companion.saveScreenshot(null, false);
			// A start without a grant leaves an existing projection, and so a one-tap session,
			// running; the service stops only if there is nothing left to keep.
			if (mediaProjection == null) stopCapture();
			return START_NOT_STICKY;
		}
		// Any earlier display, reader and projection are released first, so a new grant replaces
		// the old one instead of adding to it.
		releaseResources();
		Object projOrError;
		try {
			MediaProjectionManager mgr = getSystemService(MediaProjectionManager.class);
			projOrError = mgr.getMediaProjection(resultCode, data);
		} catch (Throwable e) {
			projOrError = ResultKt.createFailure(e);
		}
        // A thrown getMediaProjection is treated the same as a null projection.
        mediaProjection = (MediaProjection)((projOrError instanceof Result.Failure) ? null : projOrError);
        var proj = mediaProjection;
		if (proj == null) {
			BubbleService.Companion.saveScreenshot(null, false);
			stopCapture();
			return START_NOT_STICKY;
		}
		proj.registerCallback(new ProjectionStopCallback(1, this), mainHandler);
		Pair size;
		// From API 30 the maximum window bounds give the full screen size; older versions use
		// display metrics. The reader and the virtual display both use this size.
		if (Build.VERSION.SDK_INT >= 30) {
			WindowManager wm = getSystemService(WindowManager.class);
			Rect bounds = wm.getMaximumWindowMetrics().getBounds();
			size = new Pair(bounds.width(), bounds.height());
		} else {
			DisplayMetrics m = getResources().getDisplayMetrics();
			size = new Pair(m.widthPixels, m.heightPixels);
		}
		screenWidth = ((Number) size.getFirst()).intValue();
		screenHeight = ((Number) size.getSecond()).intValue();
		// The reader buffers up to two RGBA_8888 images, and its listener runs on the main thread.
		imageReader =
				ImageReader.newInstance(
								screenWidth,
								screenHeight,
								PixelFormat.RGBA_8888,
								/* maxImages= */ 2);
		imageReader.setOnImageAvailableListener(new ImageAvailableListener(this), mainHandler);
		Object vdOrError;
		try {
			// The display is created with a null surface, so it produces no frames until one is
			// set with setSurface.
			vdOrError = proj.createVirtualDisplay("cybetra-screenshot",
							screenWidth,
							screenHeight,
							getResources().getDisplayMetrics().densityDpi,
							DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
							/* surface= */ null,
							/* callback= */ null,
							mainHandler);
		} catch (Throwable e) {
			vdOrError = ResultKt.createFailure(e);
		}
        virtualDisplay = (VirtualDisplay)((vdOrError instanceof Result.Failure) ? null : vdOrError);
        if (virtualDisplay != null) {
			// The screen-off receiver is registered once and kept across captures; only
			// stopCapture and onDestroy unregister it.
			if (screenOffReceiver == null) {
				ScreenOffReceiver receiver = new ScreenOffReceiver(4, this);
				ContextCompat.registerReceiver(this,
						receiver,
						new IntentFilter(Intent.ACTION_SCREEN_OFF), ContextCompat.RECEIVER_NOT_EXPORTED);
				screenOffReceiver = receiver;
			}
			// The pending timeout is dropped because a fresh capture is starting, and a separate
			// task is posted to run 450 ms later.
			mainHandler.removeCallbacks(timeoutTask);
			mainHandler.postDelayed(new ScreenshotRunnable(this, 2), 450L);
		} else {
			BubbleService.Companion.saveScreenshot(null, false);
			stopCapture();
		}
		return START_NOT_STICKY;
	}

	/**
	 * Cancels the timeout and release tasks, then frees the display, reader and projection; any of
	 * them may already be null. The fields are cleared before stop(), so a call that leads back
	 * into this method finds nothing left to free.
	 */
	public final void releaseResources() {
		var h = mainHandler;
		h.removeCallbacks(timeoutTask);
		h.removeCallbacks(releaseTask);
		try {
			if (virtualDisplay != null) virtualDisplay.release();
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		try {
			if (imageReader != null) imageReader.close();
		} catch (Throwable e) {
			ResultKt.createFailure(e);
		}
		var proj = mediaProjection;
		virtualDisplay = null;
		imageReader = null;
		mediaProjection = null;
		if (proj != null)
			try {
				proj.stop();
			} catch (Throwable e) {
				ResultKt.createFailure(e);
			}
	}

	/**
	 * @param attachment The captured screenshot, or null if capture failed.
	 */
	public final void handleCaptureResult(Attachment attachment) {
		// A null result is ignored while a display is live and one-tap mode is off. For example,
		// with oneTapEnabled false, a null attachment and a set virtualDisplay, the method returns
		// without changing any state.
		if (!oneTapEnabled && attachment == null && virtualDisplay != null) return;
		oneTapEnabled = false;
		mainHandler.removeCallbacks(releaseTask);
		// Detaching the surface stops frames while keeping the projection and display for later
		// one-tap captures.
		if (virtualDisplay != null) virtualDisplay.setSurface(null);
		BubbleService.Companion.saveScreenshot(attachment, false);
		if (virtualDisplay == null) {
			stopCapture();
			return;
		} else {
			// With a display still held, the notification switches to the one-tap channel and the
			// five-minute timeout restarts.
			showNotification(true);
			mainHandler.removeCallbacks(timeoutTask);
			mainHandler.postDelayed(timeoutTask, 300000L);
		}
	}

	/**
	 * Creates both channels on every call and reposts foreground notification 9, so the one-tap
	 * text replaces the capture text under the same id. Both versions carry a Stop action that
	 * sends STOP back to onStartCommand.
	 */
	public final void showNotification(boolean oneTap) {
		NotificationManager nm = getSystemService(NotificationManager.class);
		int importance = NotificationManager.IMPORTANCE_MIN;
		var ch =
				new NotificationChannel(
						"screenshot",
						"Screenshots",
						importance);
		ch.setDescription("Shown for a moment while the bubble takes a screenshot");
		ch.setShowBadge(false);
		nm.createNotificationChannel(ch);
		var held =
				new NotificationChannel(
						"screenshot-held",
						"One-tap screenshots",
						NotificationManager.IMPORTANCE_LOW);
		held.setDescription("Shown while the bubble can take screenshots without asking again");
		held.setShowBadge(false);
		nm.createNotificationChannel(held);
		var stopPending =
				PendingIntent.getService(
						this,
						3,
						new Intent(this, ScreenshotService.class).setAction("app.cybetra.screenshot.STOP"),
						PendingIntent.FLAG_IMMUTABLE);
		var channel = oneTap ? "screenshot-held" : "screenshot";
		var builder =
				new Notification.Builder(this, channel)
						.setSmallIcon(R.drawable.ic_tile)
						.setContentTitle(
								oneTap ? "Screenshots are one tap" : "Taking a screenshot");
		if (oneTap)
			builder.setContentText("For the next few minutes, the bubble won't ask again.");
		builder.addAction(
				new Notification.Action.Builder(null, "Stop", stopPending)
						.build());
		var notification = builder.build();
		// The foreground service type argument is passed only from API 29; older versions get 0.
		ServiceCompat.startForeground(
				this, 9, notification, Build.VERSION.SDK_INT >= 29 ? 32 : 0);
	}

	/**
	 * Full shutdown. If one-tap mode was active, the bubble is first told there is no screenshot.
	 * Then resources and the receiver are released, and the service removes its notification and
	 * stops itself.
	 */
	public final void stopCapture() {
		if (oneTapEnabled) {
			oneTapEnabled = false;
			BubbleService.Companion.saveScreenshot(null, false);
		}
		releaseResources();
		if (screenOffReceiver != null)
			try {
				unregisterReceiver(screenOffReceiver);
			} catch (Throwable e) {
				ResultKt.createFailure(e);
			}
		screenOffReceiver = null;
		stopForeground(STOP_FOREGROUND_REMOVE);
		stopSelf();
	}

	/**
	 * Downscales so the longer side is at most 2048 px; for example, 1440x3200 gives a scale of
	 * 0.64 and a 922x2048 copy. It writes a JPEG at quality 90 to files/media under a
	 * nanoTime-based name and returns it as an image attachment. Only a scaled copy is recycled
	 * here, never the caller's bitmap.
	 */
	public final Attachment saveScreenshot(Bitmap rgba) throws IOException {
		Bitmap bounded;
        var longSide = Math.max(rgba.getWidth(), rgba.getHeight());
		if (longSide > 2048) {
			float scale = ((float) 2048) / longSide;
			int w = MathKt.roundToInt(rgba.getWidth() * scale);
            var h = MathKt.roundToInt(rgba.getHeight() * scale);
			bounded = Bitmap.createScaledBitmap(rgba, w, h, /* filter= */ true);
		} else bounded = rgba;
		Bitmap bitmap = bounded;
		File dir = new File(getFilesDir(), "media");
		dir.mkdirs();
		String name = "screenshot-" + System.nanoTime() + ".jpg";
		File file = new File(dir, name);
		FileOutputStream stream = new FileOutputStream(file);
		// If compress throws, the stream is closed with that error attached and the exception is
		// rethrown.
		try {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
		} catch (Throwable e) {
			CloseableKt.closeFinally(stream, e);
			throw e;
		}
		stream.close();
		if (bitmap != rgba) bitmap.recycle();
		var absolutePath = file.getAbsolutePath();
		return new Attachment(MediaType.Image, absolutePath, "image/jpeg", null);
	}
}
