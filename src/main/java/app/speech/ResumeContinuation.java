/*
 * Keeps a suspended StreamingRecognizer.run call alive between resumptions. Its fields hold run's
 * launcher, job, results channel and transcription while it waits, and label holds the point to
 * continue from.
 */
package app.speech;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.Deferred;

import permissions.PermissionLauncher;

public final class ResumeContinuation extends ContinuationImpl {

    public PermissionLauncher launcher;

    public Deferred job;

    public Channel results;

    public TranscriptionJob transcription;

    public Object result;

    public int label;

    public final StreamingRecognizer recognizer;

    public ResumeContinuation(StreamingRecognizer recognizer, ContinuationImpl completion) {
        super(completion);
        this.recognizer = recognizer;
    }

    /**
     * Stores the resumed value in result and sets the top bit of label before re-entering run with
     * this object. run receives null for its first argument, so it continues from the state kept
     * in these fields.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.recognizer.run(null, this);
    }
}
