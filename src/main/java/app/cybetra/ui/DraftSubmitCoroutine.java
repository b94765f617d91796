/*
 * Coroutine body that syncs a dictation session into the note editor. It runs only when a recorder
 * is held in resultState and a request is present. It first merges the fallback value, committed
 * text and draft into the text field. On two terminal phases it then finishes the session: one
 * swaps the recording into the attachment list, and the other forwards a non-blank error string to
 * onUrl. Both call onSessionEnded and clear resultState, so later runs stop at the first null
 * check. invokeSuspend never suspends, so a single invoke call does all the work.
 */
package app.cybetra.ui;

import app.ads.MediaType;
import app.cybetra.core.Attachment;
import app.cybetra.notes.DictationState;
import app.cybetra.notes.NoteRecorder;
import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesExportKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.input.TextFieldValue;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.text.StringsKt;

public final class DraftSubmitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState attachmentsState;
    public final NotesController onComplete;
    public final Function1 onUrl;
    public final MutableState fallbackState;
    public final DictationState request;
    public final MutableState resultState;
    public final MutableState textState;

    public DraftSubmitCoroutine(DictationState request, NotesController onComplete, Function1 onUrl, MutableState resultState, MutableState fallbackState, MutableState textState, MutableState attachmentsState, Continuation continuation) {
        super(2, continuation);
        this.request = request;
        this.onComplete = onComplete;
        this.onUrl = onUrl;
        this.resultState = resultState;
        this.fallbackState = fallbackState;
        this.textState = textState;
        this.attachmentsState = attachmentsState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create, carrying over every captured state,
        // and runs its body at once with Unit as the prior result; the return is always Unit
        // because the body has no suspension point.
        DraftSubmitCoroutine coroutine = (DraftSubmitCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DraftSubmitCoroutine(this.request, this.onComplete, this.onUrl, this.resultState, this.fallbackState, this.textState, this.attachmentsState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // A null recorder means no session is active, so nothing is synced and no state is
        // touched.
        NoteRecorder noteRecorder = (NoteRecorder) this.resultState.getValue();
        Unit unit = Unit.INSTANCE;
        if (noteRecorder == null) {
            return unit;
        }
        DictationState dictationState = this.request;
        if (dictationState == null) {
            return unit;
        }
        State fallback = this.fallbackState;
        final DictationState current = dictationState;
        String joinNonBlank = NotesExportKt.joinNonBlank(new String[]{(String) fallback.getValue(), NotesExportKt.joinNonBlank(new String[]{current.text, current.draft})});
        NotesController notesController = this.onComplete;
        // When text and draft together yield an empty string, the fallback value replaces the
        // merged result unchanged, e.g. empty text and draft with fallback "abc" gives "abc".
        if (NotesExportKt.joinNonBlank(new String[]{current.text, current.draft}).length() == 0) {
            joinNonBlank = (String) fallback.getValue();
        }
        MutableState text = this.textState;
        // The field is rewritten only when its text differs, and a rewrite puts the cursor at the
        // end, e.g. "hello" gets range 5..5, so an unchanged text keeps the user's current
        // selection.
        if (!Intrinsics.areEqual(joinNonBlank, ((TextFieldValue) text.getValue()).getText())) {
            text.setValue(compose.jvm.Ui.TextFieldValue(joinNonBlank, TextRangeKt.TextRange(joinNonBlank.length(), joinNonBlank.length())));
        }
        int ordinal = current.phase.ordinal();
        // Phases other than ordinals 3 and 4 only sync the text and leave resultState set, so the
        // session stays open for the next run.
        if (ordinal == 3) {
            Attachment attachment = current.recording;
            if (attachment != null) {
                MutableState attachments = this.attachmentsState;
                // Drop existing audio attachments before appending the new recording.
                Iterable existing = (List) attachments.getValue();
                ArrayList list = new ArrayList<>();
                for (Object item : existing) {
                    if (((Attachment) item).kind == MediaType.Audio) {
                        continue;
                    }
                    list.add(item);
                }
                // The result keeps the non-audio attachments in their old order and puts the
                // recording last, so at most one audio attachment remains.
                attachments.setValue(CollectionsKt.plus(list, attachment));
            }
            if (notesController != null) {
                notesController.onSessionEnded(noteRecorder);
            }
            this.resultState.setValue(null);
        } else if (ordinal == 4) {
            String str = current.error;
            if (str != null) {
                // A blank error is treated as absent, so onUrl only receives strings with visible
                // content.
                if (StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str != null) {
                    this.onUrl.invoke(str);
                }
            }
            if (notesController != null) {
                notesController.onSessionEnded(noteRecorder);
            }
            this.resultState.setValue(null);
        }
        return unit;
    }
}
