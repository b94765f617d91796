/*
 * Holds what a suspended call of DrawContext.open carries across a pause: its owner, a set of
 * callbacks and values, the last outcome and a label. It resumes by calling open again with
 * itself.
 */
package app.cybetra.notes;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.speech.engine.DrawContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.speech.SpeechRecognizer2;

/** Suspended state of {@link DrawContext#open}. */
public final class NotesContinuation extends ContinuationImpl {
    public SpeechRecognizer2 notesRepository;

    public Function0 audioSource;

    public Function1 onProgress;

    public Function1 onDone;

    public Function1 onError;

    public String draftText;

    public ObjectRef lockState;

    public DrawContext outerContext;

    public Object result;

    public int label;

    public final DrawContext owner;

    public NotesContinuation(DrawContext drawContext, ContinuationImpl completion) {
        super(completion);
        this.owner = drawContext;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        // The outcome is stored before re-entering open.
        this.result = outcome;
        // Sets the sign bit of label while keeping its lower bits, then hands this object back to
        // open.
        this.label |= Integer.MIN_VALUE;
        return owner.open(null, this);
    }
}
