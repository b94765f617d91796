package app.speech;

import app.cybetra.background.CaptureSession;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Control handle for one running transcription. cancel aborts at once: it stops capture if a
 * session is set and closes the results channel. stop runs only once and finishes asynchronously
 * by launching a coroutine in the recognizer's scope.
 */
public final class TranscriptionJob implements StreamControl {

    public final StreamingRecognizer recognizer;

    public final Channel results;

    public CaptureSession session;

    public boolean stopped;

    public long timestamp;

    public TranscriptionJob(StreamingRecognizer recognizer, Channel results) {
        this.recognizer = recognizer;
        this.results = results;
    }

    @Override
    public final void cancel() {
        this.stopped = true;
        CaptureSession current = this.session;
        if (current != null) {
            current.stopCapture();
        }
        this.results.close(null);
    }

    @Override
    public final void stop() {
        // Repeated calls, or a stop after cancel, launch nothing.
        if (this.stopped) {
            return;
        }
        this.stopped = true;
        BuildersKt.launch(this.recognizer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiTaskCoroutine(this, null, 0));
    }
}
