package app.speech;

import kotlin.coroutines.Continuation;

import app.cybetra.notes.CaptureException;

import permissions.PermissionLauncher;

public interface AsyncStage {
    /**
     * Kotlin suspend form: the continuation resumes the call, and the returned Object is the
     * result or a suspension marker.
     */
    Object run(PermissionLauncher launcher, Continuation continuation) throws CaptureException;

    boolean isAvailable();
}
