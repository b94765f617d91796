/*
 * Keeps a suspended StreamingRecognizer.recognizeStream call alive between resumptions. The
 * engine, session, holder, launcher and channel iterator persist here across suspension points,
 * and label holds the point to continue from.
 */
package app.speech;

import app.cybetra.background.OfflineSpeechEngine;
import app.cybetra.background.RecognitionSession;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import permissions.PermissionLauncher;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class SegmentContinuation extends ContinuationImpl {

    public OfflineSpeechEngine engine;

    public RecognitionSession session;

    public ObjectRef holder;

    public PermissionLauncher launcher;

    public ChannelIterator candidate;

    public Object result;

    public int label;

    public final StreamingRecognizer recognizer;

    public SegmentContinuation(StreamingRecognizer recognizer, ContinuationImpl completion) {
        super(completion);
        this.recognizer = recognizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this frame as being resumed before control goes back into
        // recognizeStream.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders; on resume, recognizeStream reads its state from this
        // frame, not from them.
        return this.recognizer.recognizeStream(null, null, null, this);
    }
}
