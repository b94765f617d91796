/*
 * Holds the parts of one audio capture run: a shared recording flag, the AudioRecord instances, an
 * optional MediaProjection and the object holding the application reference. stopCapture ends the
 * run once: only the call that flips the flag from true to false releases the recorders, stops the
 * projection and stops the notes service. Later or concurrent calls therefore do nothing.
 */
package app.cybetra.background;

import android.media.AudioRecord;
import android.media.projection.MediaProjection;

import app.cybetra.android.NotesService;
import android.app.Application;
import app.cybetra.capture.AttachmentRef;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.ResultKt;

public final class CaptureSession {
    public final AtomicBoolean isRecording;
    public final List recorders;
    public final MediaProjection projection;
    public final AttachmentRef state;

    public CaptureSession(AtomicBoolean atomicBoolean, List list, MediaProjection mediaProjection, AttachmentRef attachmentRef) {
        this.isRecording = atomicBoolean;
        this.recorders = list;
        this.projection = mediaProjection;
        this.state = attachmentRef;
    }

    public final void stopCapture() {
        if (this.isRecording.getAndSet(false)) {
            for (AudioRecord audioRecord : (List<AudioRecord>) this.recorders) {
                // Each recorder is stopped and released in its own try, so one failing recorder
                // does not keep the rest from being released.
                try {
                    audioRecord.stop();
                    audioRecord.release();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
            MediaProjection mediaProjection = this.projection;
            // A null projection is skipped and the notes service is still stopped.
            if (mediaProjection != null) {
                mediaProjection.stop();
            }
            NotesServiceController notesServiceController = NotesService.Companion;
            Application cybetraApplication = (Application) this.state.application;
            notesServiceController.getClass();
            NotesServiceController.stopNotesService(cybetraApplication);
        }
    }
}
