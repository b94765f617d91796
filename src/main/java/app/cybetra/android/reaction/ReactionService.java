package app.cybetra.android.reaction;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.hardware.display.DisplayManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import app.cybetra.background.ActionClickListener;
import app.cybetra.background.ProjectionStopCallback;
import app.cybetra.core.reaction.Reaction;
import app.cybetra.core.reaction.ReactionTake;
import app.cybetra.core.reaction.Segment;
import app.reaction.capture.FloatingBubbleTouchListener;
import app.reaction.capture.MicChoice;
import app.reaction.capture.ReactionDevices;
import app.reaction.capture.ReactionOutlineProvider;
import app.reaction.capture.ReactionServiceAction;
import app.reaction.capture.ReactionServiceCompanion;
import app.reaction.capture.ReactionTickerJob;

import eb.ReactionShape;
import eb.Tags;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.serialization.json.Json;

/**
 * The foreground service that records a reaction: the screen through the MediaProjection granted
 * to ReactionActivity (extras "code" and "data"), with the camera shown in a floating bubble. The
 * microphone goes into mic.wav, the take's voice track. The
 * action "app.cybetra.reaction.STOP" ends the take, writes take.json into the take's directory
 * and opens ReactionEditorActivity on it.
 */
public final class ReactionService extends Service {
    public static final ReactionServiceCompanion Companion = new ReactionServiceCompanion();
    public static final String ACTION_STOP = "app.cybetra.reaction.STOP";
    /** Notification id of the recording notification; ReactionTickerJob reposts under it. */
    public static final int NOTIFICATION_ID = 9;

    /** True from the start command until the service is destroyed. */
    public static boolean isRunning;
    /** The same flag under the name the projection callback reads. */
    public static boolean running;
    /** True while a take is being recorded. */
    public static boolean isRecording;

    /** The pieces of the take recorded so far, and the start of the running piece. */
    public static final class Timeline {
        public final ArrayList<Segment> segments = new ArrayList<>();
        public Long liveStart;
    }

    public final Timeline timeline = new Timeline();
    public ReactionShape cameraShape = ReactionShape.Circle;
    /** The bubble's side as a fraction of the screen's shorter side; a tap toggles 0.28 / 0.42. */
    public double bubbleScale = 0.28;
    public boolean panelRequested;
    public boolean startFlag;
    public boolean controlsShown = true;
    public boolean railActive;
    public final ArrayList<View> panelViews = new ArrayList<>();
    public final ArrayList<View> controls = new ArrayList<>();
    public final ArrayList<View> extraControls = new ArrayList<>();
    public View fadeView;
    public TextView time;
    public File takeDir;
    public MediaProjection projection;
    public MediaRecorder recorder;
    public long startedAt;
    /** The take's microphone, the thread that writes it into mic.wav, and where mic.wav's start lies on the timeline. */
    public AudioRecord mic;
    public Thread micThread;
    public long micLead;
    /** The microphone's rate: 44.1 kHz, which every device records at, mono 16-bit PCM. */
    public static final int MIC_RATE = 44100;
    /** The floating preview (camera, clock and Stop) while a take runs, and the window it is in. */
    public FrameLayout bubble;
    public WindowManager windows;
    /** Runs the take's ReactionTickerJob coroutines on the main thread; cancelled when the service is dismissed. */
    public CoroutineScope scope;
    public ReactionTickerJob ticker;
    /**
     * The take's player, as ReactionTickerJob.playPlayer() waits on it: completed with its result
     * when playback ends. Nothing plays while recording yet, so it stays open.
     */
    public final kotlinx.coroutines.CompletableDeferred<Object> player =
            kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred((kotlinx.coroutines.Job) null);

    /** Milliseconds on the clock the timeline uses. */
    public final long now() {
        return SystemClock.elapsedRealtime();
    }

    public final int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    /** The bubble's side in pixels. Example: 1080 wide at 0.28 gives 302. */
    public static int bubbleSize(DisplayMetrics metrics, ReactionService service) {
        return (int) (Math.min(metrics.widthPixels, metrics.heightPixels) * service.bubbleScale);
    }

    /** Rounds the bubble to the camera shape and rebuilds the preview's outline. */
    public static void applyBubbleStyle(GradientDrawable bg, ReactionService service, PreviewView anchor, FrameLayout container, DisplayMetrics metrics) {
        int size = bubbleSize(metrics, service);
        bg.setCornerRadius((service.cameraShape == ReactionShape.Circle ? 0.5f : 0.12f) * size);
        anchor.setOutlineProvider(new ReactionOutlineProvider(service, 0));
        anchor.setClipToOutline(true);
        anchor.invalidateOutline();
        container.requestLayout();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopCapture();
            return START_NOT_STICKY;
        }
        startForeground(NOTIFICATION_ID, buildNotification());
        isRunning = true;
        running = true;
        String shape = getSharedPreferences("reaction", 0).getString("reaction.shape", null);
        if (shape != null) {
            try {
                this.cameraShape = ReactionShape.valueOf(shape);
            } catch (IllegalArgumentException e) {
                this.cameraShape = ReactionShape.Circle;
            }
        }
        if (!isRecording && intent != null) {
            int code = intent.getIntExtra("code", 0);
            Intent data = intent.getParcelableExtra("data");
            startCapture(code, data);
        }
        return START_NOT_STICKY;
    }

    /** Starts a take in a new directory under files/reactions. */
    public final void startCapture(int code, Intent data) {
        this.startedAt = System.currentTimeMillis();
        this.takeDir = new File(new File(getFilesDir(), "reactions"), "take" + this.startedAt);
        this.takeDir.mkdirs();
        MediaProjectionManager manager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        if (manager != null && data != null) {
            this.projection = manager.getMediaProjection(code, data);
        }
        MediaRecorder mediaRecorder = null;
        try {
            mediaRecorder = new MediaRecorder();
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(new File(this.takeDir, "screen.mp4").getPath());
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            mediaRecorder.setVideoSize(metrics.widthPixels, metrics.heightPixels);
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.prepare();
            if (this.projection != null) {
                // The projection mirrors the screen into the recorder's surface; a stop from outside ends the session.
                this.projection.registerCallback(new ProjectionStopCallback(2, this), null);
                this.projection.createVirtualDisplay("reaction", metrics.widthPixels, metrics.heightPixels, metrics.densityDpi, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, mediaRecorder.getSurface(), null, null);
            }
            mediaRecorder.start();
            this.recorder = mediaRecorder;
        } catch (Exception e) {
            // Without a recorder the take still gets its timeline; the editor shows what exists.
            if (mediaRecorder != null) {
                mediaRecorder.release();
            }
            this.recorder = null;
        }
        this.timeline.liveStart = now();
        startMic();
        isRecording = true;
        this.startFlag = true;
        this.scope = CoroutineScopeKt.MainScope();
        this.ticker = new ReactionTickerJob(this);
        showBubble();
        launch((s, c) -> this.ticker.clearStartFlag(c));
        launch((s, c) -> this.ticker.updateClock(c));
        showControls();
    }

    /**
     * Records the microphone chosen on the reaction screen (pref "reaction.mic", a device id; the
     * default input when none is chosen or it is gone) into the take's mic.wav until stopMic.
     */
    @android.annotation.SuppressLint("MissingPermission")
    public final void startMic() {
        try {
            int size = Math.max(AudioRecord.getMinBufferSize(MIC_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), MIC_RATE * 2);
            AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, MIC_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
            int chosen = getSharedPreferences("reaction", 0).getInt("reaction.mic", -1);
            for (Object choice : ReactionDevices.listMicChoices(this)) {
                if (((MicChoice) choice).id == chosen) {
                    record.setPreferredDevice(((MicChoice) choice).device);
                }
            }
            File file = new File(this.takeDir, "mic.wav");
            try {
                record.startRecording();
            } catch (RuntimeException e) {
                record.release();
                throw e;
            }
            // Lead: where the timeline's start lies in mic.wav; the microphone starts just after it.
            this.micLead = this.timeline.liveStart - now();
            this.mic = record;
            this.micThread = new Thread(() -> {
                byte[] buffer = new byte[size];
                try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    out.seek(44);
                    int read;
                    // A stopped microphone hands over what it still holds, then reads 0.
                    try {
                        while ((read = record.read(buffer, 0, buffer.length)) > 0) {
                            out.write(buffer, 0, read);
                        }
                    } finally {
                        out.seek(0);
                        out.write(wavHeader((int) out.length() - 44));
                    }
                } catch (IOException e) {
                    // The take keeps the samples written so far.
                }
            }, "reaction-mic");
            this.micThread.start();
        } catch (Exception e) {
            // Without a microphone the take has no voice track (mic stays null).
        }
    }

    /** The 44-byte header of a mono 16-bit PCM WAV file at MIC_RATE holding dataBytes of samples. */
    public static byte[] wavHeader(int dataBytes) {
        return ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + dataBytes)
                .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(MIC_RATE).putInt(MIC_RATE * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(dataBytes).array();
    }

    /** Stops the microphone and waits until mic.wav is complete. */
    public final void stopMic() {
        if (this.micThread == null) {
            return;
        }
        this.mic.stop();
        try {
            this.micThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        this.mic.release();
        this.micThread = null;
    }

    private void launch(Function2<CoroutineScope, Continuation<? super Unit>, Object> block) {
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }

    /** Shows the clock and Stop; ReactionTickerJob.hideTimeline hides them again after six seconds. */
    public final void showControls() {
        this.controlsShown = true;
        for (View view : this.controls) {
            view.setVisibility(View.VISIBLE);
        }
        this.time.setVisibility(View.VISIBLE);
        launch((s, c) -> this.ticker.hideTimeline(c));
    }

    /**
     * The floating preview: the camera's view in a bubble in the top corner, with the clock and Stop.
     * A drag moves it, a tap switches its size, a long press brings the clock and Stop back.
     */
    public final void showBubble() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        WindowManager wm = getSystemService(WindowManager.class);
        int size = bubbleSize(metrics, this);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = metrics.widthPixels - size - dpToPx(16);
        params.y = dpToPx(96);
        FrameLayout container = new FrameLayout(this);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.BLACK);
        container.setBackground(bg);
        PreviewView anchor = new PreviewView(this);
        container.addView(anchor, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        this.time = new TextView(this);
        this.time.setTextColor(Color.WHITE);
        container.addView(this.time, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        Button stop = new Button(this);
        stop.setText("Stop");
        stop.setOnClickListener(new ActionClickListener(new ReactionServiceAction(this, 2), this, 1));
        container.addView(stop, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        this.controls.add(stop);
        anchor.setOnTouchListener(new FloatingBubbleTouchListener(new Ref.FloatRef(), new Ref.FloatRef(), new Ref.IntRef(), params, new Ref.IntRef(), new Ref.BooleanRef(), new Ref.BooleanRef(),
                new Handler(Looper.getMainLooper()), this::showControls, ViewConfiguration.get(this).getScaledTouchSlop(), metrics, wm, container, this, bg, anchor));
        wm.addView(container, params);
        applyBubbleStyle(bg, this, anchor, container, metrics);
        this.windows = wm;
        this.bubble = container;
    }

    /** Closes the running piece of the timeline. */
    private void closeSegment() {
        Long start = this.timeline.liveStart;
        if (start == null) {
            return;
        }
        long offset = 0L;
        for (Segment segment : this.timeline.segments) {
            offset = Math.max(offset, segment.end);
        }
        long length = Math.max(0L, now() - start);
        this.timeline.segments.add(new Segment(offset, offset + length, Tags.Screen, null));
        this.timeline.liveStart = null;
    }

    /** Ends the take, saves it and opens the editor on it. */
    public final void stopCapture() {
        if (isRecording) {
            isRecording = false;
            closeSegment();
            if (this.recorder != null) {
                try {
                    this.recorder.stop();
                } catch (RuntimeException e) {
                    // A recorder stopped right after it started has nothing to keep.
                }
                this.recorder.release();
                this.recorder = null;
            }
            stopMic();
            if (this.takeDir != null) {
                DisplayMetrics metrics = getResources().getDisplayMetrics();
                ReactionTake take = new ReactionTake(this.takeDir.getPath(), new File(this.takeDir, "screen.mp4").getPath(), null, null, 0L, 0L, 0L, this.mic != null ? new File(this.takeDir, "mic.wav").getPath() : null, this.micLead, metrics.widthPixels, metrics.heightPixels, this.startedAt, new Reaction(new ArrayList(this.timeline.segments)));
                FilesKt.writeText(new File(this.takeDir, "take.json"), Json.Default.encodeToString(ReactionTake.Companion.serializer(), take), Charsets.UTF_8);
                startActivity(new Intent(this, ReactionEditorActivity.class).putExtra("dir", this.takeDir.getPath()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
        stopSession();
    }

    /** Ends the session without opening the editor (the projection was stopped from outside). */
    public final void stopSession() {
        isRecording = false;
        if (this.recorder != null) {
            this.recorder.release();
            this.recorder = null;
        }
        stopMic();
        if (this.projection != null) {
            this.projection.stop();
            this.projection = null;
        }
        dismiss();
    }

    /** Removes the service: the notification goes and the running flags clear. */
    public final void dismiss() {
        isRunning = false;
        running = false;
        if (this.bubble != null) {
            this.windows.removeView(this.bubble);
            this.bubble = null;
            CoroutineScopeKt.cancel(this.scope, null);
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    public final void showPanel() {
        for (Object view : this.panelViews) {
            ((View) view).setVisibility(View.VISIBLE);
        }
    }

    public final void hidePanel() {
        this.panelRequested = false;
        for (Object view : this.panelViews) {
            ((View) view).setVisibility(View.GONE);
        }
    }

    public final void updatePanel() {
        if (this.panelRequested) {
            showPanel();
        }
    }

    public final void updateLayout() {
        for (Object view : this.controls) {
            ((View) view).requestLayout();
        }
    }

    public final void resetRail() {
        this.railActive = false;
    }

    /** The ongoing notification; tapping it stops the take and opens the editor. */
    public final Notification buildNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel("reaction", "Reaction", NotificationManager.IMPORTANCE_LOW));
        Intent stop = new Intent(this, ReactionService.class).setAction(ACTION_STOP);
        PendingIntent stopIntent = PendingIntent.getService(this, 0, stop, PendingIntent.FLAG_IMMUTABLE);
        return new Notification.Builder(this, "reaction")
                .setSmallIcon(android.R.drawable.presence_video_online)
                .setContentTitle(isRecording ? "Recording a reaction" : "Reaction")
                .setContentIntent(stopIntent)
                .setOngoing(true)
                .build();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        running = false;
        isRecording = false;
        super.onDestroy();
    }
}
