/*
 * Does the editor controller's device work on one ComponentActivity: recording, camera shots,
 * media picking and saving, playback, biometric prompts, window flags and fixed capability values.
 * The constructor registers three result launchers whose handlers are AttachmentResultCallback
 * objects built with this platform and tags 0, 1 and 2. Those handlers are fixed at construction,
 * so each launching method first parks its caller's callback, and for photos the target file, in a
 * field. The recorder and mediaPlayer fields hold the live recorder and player, and the stop,
 * discard and error paths release them and null the fields.
 */
package app.cybetra.background;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.core.content.FileProvider;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import app.ads.MediaType;
import app.ads.UpdateSource;
import androidx.biometric.BiometricManager;
import app.dispatch.ActionRunner;
import androidx.biometric.BiometricPrompt;
import app.cybetra.R;
import app.cybetra.android.BubbleNotesActivity;
import app.cybetra.android.BubbleService;
import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.core.Attachment;
import kotlin.jvm.functions.Function1;
import app.cybetra.layout.SwitchAction;
import app.cybetra.ui.AttachmentActions;
import app.cybetra.ui.EditorController;
import app.cybetra.ui.PowerKeyMode;
import androidx.activity.result.contract.ActivityResultContracts;



import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageAndVideo;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly;
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab;
import androidx.core.content.FileProvider.SimplePathStrategy;
import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;


import kotlin.reflect.KClass;


import androidx.core.view.WindowInsetsControllerCompat.Impl30;
import androidx.core.view.WindowInsetsControllerCompat.Impl35;
import androidx.core.view.WindowInsetsControllerCompat.Impl26;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.io.ByteStreamsKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Reflection;
import android.os.ext.SdkExtensions;
import androidx.lifecycle.viewmodel.internal.ViewModelProviderImpl;
import androidx.core.view.WindowInsetsControllerCompat.Impl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

/**
 * Adapts the Android system (audio, camera, biometrics) to the shared
 * UI's [EditorController] contract. All capture and permission flows that need
 * the Activity live here.
 */
public final class DevicePlatform implements EditorController {
	private static final DevicePlatformCompanion Companion = new DevicePlatformCompanion();
	public final ComponentActivity activity;
	public final boolean attachmentsEnabled;
	/**
	 * Created with its parents in the constructor; recordings, saved photos and camera shots all
	 * go here, and takePhoto needs it to lie under a root of the ".media" FileProvider.
	 */
	public final File mediaDir;
	/**
	 * Multi-select visual media picker launched by pickImages; its result goes to the tag 0
	 * handler.
	 */
	public final ActivityResultLauncher pickMediaLauncher;
	public final boolean captureEnabled;
	/**
	 * TakePicture launcher that takes a content Uri for the output file; it reports to the tag 2
	 * handler.
	 */
	public final ActivityResultLauncher cameraLauncher;
	/**
	 * Runtime permission launcher; its result goes to the tag 1 handler.
	 */
	public final ActivityResultLauncher permissionLauncher;
	/**
	 * Set by takePhoto just before the camera launches, together with pendingShotFile, to describe
	 * the shot the camera result belongs to.
	 */
	public Function1 pendingShotCallback;
	public File pendingShotFile;
	/**
	 * Set by withRecordAudioPermission only when the permission has to be asked for; a later call
	 * replaces it.
	 */
	public SwitchAction permissionCallback;
	/**
	 * Non-null only between a successful startVoiceRecording and the next stop or discard, which
	 * release it.
	 */
	public MediaRecorder recorder;
	public File recordingFile;
	public Function1 resultCallback;
	public final boolean voiceOverEnabled;
	/**
	 * The player from startPlayback, kept so stopPlayback can stop and release it.
	 */
	public MediaPlayer mediaPlayer;
	public final String versionName;
	public final boolean cameraAvailable;
	public final boolean autoDismissEnabled;
	public final PowerKeyMode triggerButton;
	public final boolean shareAvailable;
	public final UpdateSource appTheme;
	public final String encryptionNotice;
	public final boolean microphoneAvailable;
	public final boolean replyEnabled;
	public final boolean dynamicColorSupported;

	/**
	 * Must be built while the activity is being created, because registerForActivityResult throws
	 * once the activity's lifecycle has reached STARTED.
	 */
	public DevicePlatform(final ComponentActivity hostActivity) {
		super();
		this.activity = hostActivity;
		final File mediaDir = new File(hostActivity.getFilesDir(), "media");
		mediaDir.mkdirs();
		this.mediaDir = mediaDir;
		this.cameraLauncher = hostActivity.registerForActivityResult(
				new ActivityResultContracts.TakePicture(),
				new AttachmentResultCallback(this, 2)
		);
		this.pickMediaLauncher = hostActivity.registerForActivityResult(
				new ActivityResultContracts.PickMultipleVisualMedia(),
				new AttachmentResultCallback(this, 0)
		);
		this.permissionLauncher = hostActivity.registerForActivityResult(
				new ActivityResultContracts.RequestPermission(),
				new AttachmentResultCallback(this, 1)
		);
		// "camera.any" covers a front, back or external camera, so hasCamera is true if any one of
		// them exists.
		this.cameraAvailable = hostActivity.getPackageManager().hasSystemFeature("android.hardware.camera.any");
		this.microphoneAvailable = hostActivity.getPackageManager().hasSystemFeature("android.hardware.microphone");
		this.dynamicColorSupported = Build.VERSION.SDK_INT >= 31;
		this.autoDismissEnabled = true;
		this.captureEnabled = true;
		this.shareAvailable = true;
		this.triggerButton = PowerKeyMode.PowerButton;
		this.replyEnabled = true;
		this.attachmentsEnabled = true;
		this.voiceOverEnabled = true;
		this.versionName = "1.4.6 (34)";
		this.appTheme = AppUpdater.INSTANCE;
		this.encryptionNotice = "Your key and saved ideas are encrypted on this phone with a key held by Android Keystore.";
	}

	@Override
	public final void vibrate() {
		// Constant 16 needs API 30, so older versions use 3 instead; the feedback plays on the
		// decor view and needs no vibrate permission.
		final int feedback = (Build.VERSION.SDK_INT >= 30) ? 16 : 3;
		this.activity.getWindow().getDecorView().performHapticFeedback(feedback);
	}

	@Override
	public final void setLightSystemBars(final boolean dark) {
		final ComponentActivity activity = this.activity;
		final Window window = activity.getWindow();
		activity.getWindow().getDecorView();
		final int sdk = Build.VERSION.SDK_INT;
		final Impl edgeToEdgeApi = (sdk >= 35) ? new Impl35(window) : ((sdk >= 30) ? new Impl30(window) : new Impl26(window));
		// The argument tells whether the UI is dark: dark=true gives light=false, so both bars
		// draw light icons, and dark=false asks for dark icons.
		final boolean light = !dark;
		edgeToEdgeApi.setAppearanceLightStatusBars(light);
		edgeToEdgeApi.setAppearanceLightNavigationBars(light);
	}

	@Override
	public final boolean isSpeechRecognitionAvailable() {
		return SpeechRecognizer.isRecognitionAvailable(this.activity);
	}

	@Override
	public final UpdateSource getTheme() {
		return this.appTheme;
	}

	@Override
	public final boolean isAttachmentsEnabled() {
		return this.attachmentsEnabled;
	}

	/**
	 * Ends the current recording and reports it: the recorder is stopped and released, both fields
	 * are cleared and a vibration is given, then attachmentActions receives an audio attachment or
	 * null.
	 */
	@Override
	public final void stopVoiceRecording(final AttachmentActions attachmentActions) {
		final File recordingFile = this.recordingFile;
		Object unit;
		// MediaRecorder.stop throws when no valid audio was captured, for example right after
		// start, so the throw is caught and turned into a failure value.
		try {
			final MediaRecorder recorder = this.recorder;
			if (recorder != null) {
				recorder.stop();
				unit = Unit.INSTANCE;
			} else {
				unit = null;
			}
		} catch (final Throwable t) {
			unit = ResultKt.createFailure(t);
		}
		// Only a thrown stop counts as failure; with no recorder the value is null, and the file
		// check below decides alone.
		final boolean failed = unit instanceof Result.Failure;
		final MediaRecorder recorder2 = this.recorder;
		if (recorder2 != null) {
			recorder2.release();
		}
		// Both fields are cleared before attachmentActions runs, so the callback can start a new
		// recording without it being torn down here.
		this.recorder = null;
		this.recordingFile = null;
		this.vibrate();
		Attachment attachment;
		// Example: a recording that stops cleanly with a non-empty file gives an Audio attachment;
		// a stop that throws, or an empty file, deletes the file and reports null.
		if (!failed && recordingFile != null && recordingFile.length() > 0L) {
			final Object companion = Attachment.Companion;
			final MediaType audio = MediaType.Audio;
			final String absolutePath = recordingFile.getAbsolutePath();
			attachment = new Attachment(audio, absolutePath, "audio/mp4", null);
		} else {
			attachment = null;
			if (recordingFile != null) {
				recordingFile.delete();
			}
		}
		attachmentActions.invoke(attachment);
	}

	/**
	 * Starts a recording into a fresh voice-<millis>.m4a in mediaDir and returns whether it is
	 * running; any exception makes it release the new recorder and return false.
	 */
	public final boolean startVoiceRecording() {
		Object o;
		MediaRecorder newRecorder = null;
		try {
			final File recordingFile = new File(this.mediaDir, "voice-" + System.currentTimeMillis() + ".m4a");
			if (Build.VERSION.SDK_INT >= 31) {
				newRecorder = new MediaRecorder(this.activity);
			} else {
				newRecorder = new MediaRecorder();
			}
			// These setters must run in this order: source, output format, encoder settings,
			// output file, then prepare. MPEG_4 and AAC match the .m4a name and audio/mp4 type.
			newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			newRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
			newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
			newRecorder.setAudioChannels(1);
			newRecorder.setAudioSamplingRate(44100);
			newRecorder.setAudioEncodingBitRate(64000);
			newRecorder.setOutputFile(recordingFile.getAbsolutePath());
			newRecorder.prepare();
			newRecorder.start();
			this.recorder = newRecorder;
			this.recordingFile = recordingFile;
			this.vibrate();
			o = true;
		} catch (final Throwable t) {
			o = ResultKt.createFailure(t);
		}
		if (o instanceof Result.Failure) {
			if (newRecorder != null) {
				newRecorder.release();
			}
			// The field holds the new recorder only when the failure came after it was stored
			// (from vibrate); clearing it then keeps a released recorder out of the field.
			if (this.recorder == newRecorder) {
				this.recorder = null;
			}
			o = false;
		}
		return (boolean)o;
	}

	/**
	 * Copies the item at uri into a new photo-<nanoTime>.jpg in mediaDir and returns an Image
	 * attachment for it, or null if any step throws.
	 */
	public final Attachment savePhotoAttachment(final Uri uri) {
		final File file = new File(this.mediaDir, "photo-" + System.nanoTime() + ".jpg");
		Object o;
		try {
			final int sdk = Build.VERSION.SDK_INT;
			final ComponentActivity activity = this.activity;
			// From API 28 the image is decoded by ImageDecoder with a DownscaleListener as header
			// listener and re-encoded as JPEG at quality 85; older versions copy the bytes
			// unchanged in 8 KiB chunks.
			if (sdk >= 28) {
				final Bitmap decodeBitmap = ImageDecoder.decodeBitmap(ImageDecoder.createSource(activity.getContentResolver(), uri), new DownscaleListener());
				final FileOutputStream fileOutputStream = new FileOutputStream(file);
				try {
					decodeBitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
				} catch (final Throwable t) {
					// On failure closeFinally closes the stream, adds any close error to t as
					// suppressed, and t is rethrown to the outer catch; on success the plain close
					// after the block runs.
					try {
						throw t;
					} finally {
						CloseableKt.closeFinally(fileOutputStream, t);
					}
				}
				fileOutputStream.close();
				decodeBitmap.recycle();
			} else {
				final InputStream openInputStream = activity.getContentResolver().openInputStream(uri);
				// openInputStream can return null; the exception this raises lands in the outer
				// catch, so the method returns null.
				Objects.requireNonNull(openInputStream);
				try {
					final FileOutputStream fileOutputStream2 = new FileOutputStream(file);
					try {
						ByteStreamsKt.copyTo(openInputStream, fileOutputStream2, 8192);
					} catch (final Throwable t2) {
						try {
							throw t2;
						} finally {
							CloseableKt.closeFinally(fileOutputStream2, t2);
						}
					}
					fileOutputStream2.close();
				} catch (final Throwable t3) {
					try {
						throw t3;
					} finally {
						CloseableKt.closeFinally(openInputStream, t3);
					}
				}
				openInputStream.close();
			}
			final Object companion = Attachment.Companion;
			final MediaType image = MediaType.Image;
			final String absolutePath = file.getAbsolutePath();
			o = new Attachment(image, absolutePath, "image/jpeg", null);
		} catch (final Throwable t4) {
			o = ResultKt.createFailure(t4);
		}
		Attachment attachment = null;
		if (!(o instanceof Result.Failure)) {
			attachment = (Attachment)o;
		}
		return attachment;
	}

	/**
	 * Plays the audio at url and signals its end through actionRunner: any current player is torn
	 * down first, the new one prepares asynchronously, and completion and error both get the same
	 * runner.
	 */
	@Override
	public final void startPlayback(final String url, final ActionRunner actionRunner) {
		this.stopPlayback();
		final MediaPlayer mediaPlayer = new MediaPlayer();
		Object o;
		try {
			mediaPlayer.setDataSource(url);
			mediaPlayer.setOnPreparedListener(new StartOnPreparedListener());
			mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, actionRunner));
			mediaPlayer.setOnErrorListener(new PlaybackErrorListener(this, actionRunner));
			mediaPlayer.prepareAsync();
			o = Unit.INSTANCE;
		} catch (final Throwable t) {
			o = ResultKt.createFailure(t);
		}
		// If setup throws, the new player is released and actionRunner runs at once, so the caller
		// sees playback end just as it would after a later error.
		if (o instanceof Result.Failure) {
			this.stopPlayback();
			mediaPlayer.release();
			actionRunner.invoke();
			return;
		}
		// Stored only after prepareAsync was accepted; later errors reach PlaybackErrorListener,
		// which releases this player through stopPlayback.
		this.mediaPlayer = mediaPlayer;
	}

	@Override
	public final boolean isVoiceOverEnabled() {
		return this.voiceOverEnabled;
	}

	/**
	 * If RECORD_AUDIO is already granted (0 is PERMISSION_GRANTED), recording starts and its
	 * result goes straight to permissionResponse; otherwise the callback is wrapped with this
	 * platform in a SwitchAction of kind 5, parked, and the system dialog is launched.
	 */
	@Override
	public final void withRecordAudioPermission(final Function1 permissionResponse) {
		if (ContextCompat.checkSelfPermission(this.activity, "android.permission.RECORD_AUDIO") == 0) {
			permissionResponse.invoke(Boolean.valueOf(this.startVoiceRecording()));
			return;
		}
		this.permissionCallback = new SwitchAction(permissionResponse, this, 5);
		this.permissionLauncher.launch("android.permission.RECORD_AUDIO");
	}

	@Override
	public final boolean hasCamera() {
		return this.cameraAvailable;
	}

	/**
	 * With no player this only clears the field. MediaPlayer.stop throws IllegalStateException in
	 * states such as still preparing, and that error is dropped so release still runs.
	 */
	@Override
	public final void stopPlayback() {
		final MediaPlayer mediaPlayer = this.mediaPlayer;
		if (mediaPlayer != null) {
			try {
				mediaPlayer.stop();
			} catch (final Throwable t) {
				ResultKt.createFailure(t);
			}
		}
		final MediaPlayer mediaPlayer2 = this.mediaPlayer;
		if (mediaPlayer2 != null) {
			mediaPlayer2.release();
		}
		this.mediaPlayer = null;
	}

	/**
	 * Abandons the current recording with the same teardown as stopVoiceRecording, but the file is
	 * always deleted, nothing is reported and there is no vibration.
	 */
	@Override
	public final void discardRecording() {
		try {
			final MediaRecorder recorder = this.recorder;
			if (recorder != null) {
				recorder.stop();
			}
		} catch (final Throwable t) {
			ResultKt.createFailure(t);
		}
		final MediaRecorder recorder2 = this.recorder;
		if (recorder2 != null) {
			recorder2.release();
		}
		this.recorder = null;
		final File recordingFile = this.recordingFile;
		if (recordingFile != null) {
			recordingFile.delete();
		}
		this.recordingFile = null;
	}

	/**
	 * Makes a new shot-<millis>.jpg in mediaDir, parks it with the callback, maps the file to a
	 * content Uri the way FileProvider.getUriForFile does for authority <package>.media, and
	 * launches the camera to write there.
	 */
	@Override
	public final void takePhoto(final Function1 callback) {
		final String fileName = "shot-" + System.currentTimeMillis() + ".jpg";
		final File pendingShotFile = new File(this.mediaDir, fileName);
		this.pendingShotFile = pendingShotFile;
		this.pendingShotCallback = callback;
		final ComponentActivity activity = this.activity;
		final SimplePathStrategy pathStrategy = FileProvider.getPathStrategy(activity, activity.getPackageName() + ".media");
		String canonicalPath;
		try {
			canonicalPath = pendingShotFile.getCanonicalPath();
		} catch (final IOException ex) {
			throw new IllegalArgumentException("Failed to resolve canonical path for " + pendingShotFile);
		}
		// Pick the longest configured root that contains the file.
		Map.Entry root = null;
		// Example: with roots a to /x/files and b to /x/files/media, the file
		// /x/files/media/shot-1.jpg matches both, and b wins as the longer path.
		for (final Object item : pathStrategy.roots.entrySet()) {
			final Map.Entry entry = (Map.Entry) item;
			final String path = ((File) entry.getValue()).getPath();
			// Appending "/" keeps a root such as /x/files from matching a file in /x/files2.
			if (FileProvider.removeTrailingSlash(canonicalPath).startsWith(FileProvider.removeTrailingSlash(path) + '/')
					&& (root == null || path.length() > ((File) root.getValue()).getPath().length())) {
				root = entry;
			}
		}
		if (root == null) {
			throw new IllegalArgumentException("Failed to find configured root that contains " + canonicalPath);
		}
		final String rootPath = ((File) root.getValue()).getPath();
		String relativePath;
		// The slice drops the root and its separator: root /x/files/media and file
		// /x/files/media/shot-1.jpg leave shot-1.jpg.
		if (rootPath.endsWith("/")) {
			relativePath = canonicalPath.substring(rootPath.length());
		}
		else {
			relativePath = canonicalPath.substring(rootPath.length() + 1);
		}
		final StringBuilder sb = new StringBuilder();
		sb.append(Uri.encode((String) root.getKey()));
		sb.append('/');
		sb.append(Uri.encode(relativePath, "/"));
		final Uri build = new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(sb.toString()).build();
		this.cameraLauncher.launch(build);
	}

	/**
	 * Records the choice through setBubbleEnabled first. When enabling without overlay permission
	 * it sends the user to the system "draw over other apps" screen for this package and skips the
	 * sync. Otherwise it syncs the bubble service.
	 */
	@Override
	public final void setOverlayEnabled(final boolean enabled) {
		final BubbleServiceCompanion companion = BubbleService.Companion;
		final Context context = this.activity;
		companion.getClass();
		BubbleServiceCompanion.setBubbleEnabled(context, enabled);
		if (enabled && !Settings.canDrawOverlays(context)) {
			context.startActivity(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + context.getPackageName())));
			return;
		}
		BubbleServiceCompanion.syncBubbleService(context);
	}

	@Override
	public final boolean isAndroid12OrNewer() {
		return this.dynamicColorSupported;
	}

	@Override
	public final void setKeepScreenOn(final boolean enabled) {
		// enabled=true sets the flag on the host window and false clears it; while set, the
		// window's content is kept out of screenshots and shown blank in recent apps.
		final ComponentActivity hostActivity = this.activity;
		// 8192 is WindowManager.LayoutParams.FLAG_SECURE.
		if (enabled) {
			hostActivity.getWindow().addFlags(8192);
		}
		else {
			hostActivity.getWindow().clearFlags(8192);
		}
	}

	/**
	 * Parks resultCallback, then launches the system photo picker for several items, opening on
	 * the photos tab.
	 */
	@Override
	public final void pickImages(final Function1 resultCallback) {
		this.resultCallback = resultCallback;
		final int sdk = Build.VERSION.SDK_INT;
		int pickImagesMaxLimit = Integer.MAX_VALUE;
		// The picker's own limit exists on API 33, or API 30 with SDK extension level 2 or more;
		// elsewhere the request asks for Integer.MAX_VALUE items.
		if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
			pickImagesMaxLimit = MediaStore.getPickImagesMaxLimit();
		}
		if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
			MediaStore.getPickImagesMaxLimit();
		}
		final PickVisualMediaRequest pickVisualRequest = new PickVisualMediaRequest();
		pickVisualRequest.mediaType = ImageOnly.INSTANCE;
		if (sdk >= 33 || (sdk >= 30 && SdkExtensions.getExtensionVersion(30) >= 2)) {
			MediaStore.getPickImagesMaxLimit();
		}
		// This later assignment wins, so images and videos are both offered.
		pickVisualRequest.mediaType = ImageAndVideo.INSTANCE;
		pickVisualRequest.maxItems = pickImagesMaxLimit;
		pickVisualRequest.defaultTab = PhotosTab.INSTANCE;
		this.pickMediaLauncher.launch(pickVisualRequest);
	}

	@Override
	public final String getBiometricLabel() {
		String label;
		// 255 is BIOMETRIC_WEAK and 0 is BIOMETRIC_SUCCESS, so biometrics are named only when one
		// is enrolled and usable; otherwise the prompt relies on the device credential.
		if (BiometricManager.from(this.activity).canAuthenticate(255) == 0) {
			label = "fingerprint or face";
		}
		else {
			label = "screen lock";
		}
		return label;
	}

	@Override
	public final boolean isCaptureEnabled() {
		return this.captureEnabled;
	}

	/**
	 * Shows a prompt titled title; its outcome reaches function1 through BiometricResultCallback
	 * on the main thread's executor.
	 */
	@Override
	public final void authenticate(final String title, final Function1 function1) {
		final ComponentActivity hostActivity = this.activity;
		final Executor mainExecutor = ContextCompat.getMainExecutor(hostActivity);
		final BiometricResultCallback biometricResultCallback = new BiometricResultCallback(function1);
		if (mainExecutor != null) {
			// 33023 is 255 | 32768, which is BIOMETRIC_WEAK | DEVICE_CREDENTIAL. No negative text is
			// passed, which is valid only because device credential is allowed.
			new BiometricPrompt(hostActivity, mainExecutor, biometricResultCallback).authenticate(
					new BiometricPrompt.PromptInfo.Builder().setTitle(title).setAllowedAuthenticators(33023).build());
			return;
		}
		throw new IllegalArgumentException("Executor must not be null.");
	}

	@Override
	public final void openBubbleNotes() {
		final Context context = this.activity;
		context.startActivity(new Intent(context, BubbleNotesActivity.class));
	}

	@Override
	public final String getVersionName() {
		return this.versionName;
	}

	@Override
	public final boolean isBubbleOn() {
		final BubbleServiceCompanion companion = BubbleService.Companion;
		final ComponentActivity activity = this.activity;
		companion.getClass();
		// This reads the "on" flag from the "cybetra.bubble" preferences, and defaults to false
		// when it was never saved.
		return activity.getSharedPreferences("cybetra.bubble", 0).getBoolean("on", false);
	}

	@Override
	public final boolean canAuthenticateWeak() {
		// With DEVICE_CREDENTIAL in the set, this is also true when only a PIN, pattern or
		// password exists and no biometric is enrolled.
		return BiometricManager.from(this.activity).canAuthenticate(33023) == 0;
	}

	@Override
	public final void openReaction() {
		final Context context = this.activity;
		context.startActivity(new Intent(context, ReactionActivity.class));
	}

	@Override
	public final boolean hasMicrophone() {
		return this.microphoneAvailable;
	}

	@Override
	public final boolean isAutoDismissEnabled() {
		return this.autoDismissEnabled;
	}

	@Override
	public final boolean canUndo() {
		return this.shareAvailable;
	}

	@Override
	public final boolean isReplyEnabled() {
		return this.replyEnabled;
	}

	@Override
	public final PowerKeyMode getTriggerButton() {
		return this.triggerButton;
	}

	@Override
	public final String getEncryptionNotice() {
		return this.encryptionNotice;
	}

	@Override
	public final boolean shareText(final String text) {
		// The untitled chooser lets the user pick any app that accepts plain text; true is
		// returned without waiting for that choice.
		final Intent putExtra = new Intent("android.intent.action.SEND").setType("text/plain").putExtra("android.intent.extra.TEXT", text);
		this.activity.startActivity(Intent.createChooser(putExtra, null));
		return true;
	}
}
