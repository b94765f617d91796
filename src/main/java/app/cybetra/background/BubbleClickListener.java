/*
 * Click handler for three buttons of the floating bubble, chosen by kind. Kind 0 submits: it
 * cancels a busy dictation session, then either closes the writer when there is nothing to send,
 * asks for sign-in when there is no session, or sends the trimmed text and attachments through a
 * coroutine on the service's scope. Kind 1 stops a busy recording, or else saves the draft text
 * and opens the notes activity in dictation mode. Any other kind opens the idea named by the
 * status action and hides the status view.
 */
package app.cybetra.background;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import app.ads.PadState;
import kotlinx.coroutines.BuildersKt;
import app.cybetra.android.BubbleNotesActivity;
import app.cybetra.android.BubbleService;
import app.cybetra.android.MainActivity;
import app.cybetra.notes.DictationState;
import app.cybetra.notes.NoteRecorder;

import java.util.List;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.cybetra.background.BubbleSubmitJob;

public final class BubbleClickListener implements View.OnClickListener {
    public final int kind;
    public final BubbleService service;

    public BubbleClickListener(BubbleService bubbleService, int i) {
        this.kind = i;
        this.service = bubbleService;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        BubbleService bubbleService = this.service;
        switch (i) {
            case 0:
                BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                view.performHapticFeedback(3);
                BubbleService bubbleService2 = this.service;
                NoteRecorder noteRecorder = (NoteRecorder) bubbleService2.cybetraApp().getNotes().getSessionState().getValue();
                if (noteRecorder != null) {
                    // The recorder is kept only if the notes session is active and its dictation
                    // state is busy; otherwise nothing is cancelled.
                    if (!bubbleService2.cybetraApp().getNotes().isActiveSession() || !((DictationState) noteRecorder.getState().getValue()).isBusy()) {
                        noteRecorder = null;
                    }
                    if (noteRecorder != null) {
                        // onSessionEnded is called on the notes controller before the recorder
                        // itself is cancelled.
                        bubbleService2.cybetraApp().getNotes().onSessionEnded(noteRecorder);
                        noteRecorder.cancel();
                    }
                }
                EditText editText = bubbleService2.field;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("field");
                    throw null;
                }
                // Whitespace-only text counts as empty: "  " with no attachments just hides the
                // writer.
                String string = StringsKt.trim(editText.getText().toString()).toString();
                List list2 = bubbleService2.attachments;
                if (string.length() == 0 && list2.isEmpty()) {
                    bubbleService2.hideWriter();
                    return;
                }
                // Sign-in is checked only after the empty test, so a tap with nothing to send
                // never asks for sign-in.
                if (((PadState) bubbleService2.cybetraApp().getPad().getState().getValue()).session == null) {
                    bubbleService2.hideWriter();
                    BubbleService.showStatus(bubbleService2, "Sign in to Cybetra first", null, 6);
                    bubbleService2.startActivity(new Intent(bubbleService2, (Class<?>) MainActivity.class).addFlags(268435456));
                    return;
                }
                // Submission runs asynchronously in the service's coroutine scope with the text
                // and attachment list as they were at the click; the handler returns at once.
                BuildersKt.launch(bubbleService2.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BubbleSubmitJob(bubbleService2, string, list2, null, 25));
                return;
            case 1:
                BubbleServiceCompanion bubbleServiceCompanion2 = BubbleService.Companion;
                view.performHapticFeedback(3);
                NoteRecorder noteRecorder2 = (NoteRecorder) bubbleService.cybetraApp().getNotes().getSessionState().getValue();
                // A recorder from an inactive session is treated as if there were none.
                if (noteRecorder2 == null || !bubbleService.cybetraApp().getNotes().isActiveSession()) {
                    noteRecorder2 = null;
                }
                if (noteRecorder2 != null && ((DictationState) noteRecorder2.getState().getValue()).isBusy()) {
                    noteRecorder2.stop();
                    return;
                }
                EditText editText2 = bubbleService.field;
                if (editText2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("field");
                    throw null;
                }
                // The raw, untrimmed text is stored in draft before the dictation screen opens.
                bubbleService.draft = editText2.getText().toString();
                // The flags combine new task with no animation.
                bubbleService.startActivity(new Intent(bubbleService, (Class<?>) BubbleNotesActivity.class).putExtra("app.cybetra.notes.DICTATE", true).addFlags(268500992));
                return;
            default:
                String str = bubbleService.statusAction;
                // A null status action makes the click do nothing. Otherwise the idea id goes to
                // MainActivity with new-task and single-top flags, and the status view is set to
                // GONE.
                if (str != null) {
                    bubbleService.startActivity(new Intent(bubbleService, (Class<?>) MainActivity.class).putExtra("app.cybetra.IDEA_ID", str).addFlags(805306368));
                    View view2 = bubbleService.status;
                    if (view2 != null) {
                        view2.setVisibility(8);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("status");
                        throw null;
                    }
                }
                return;
        }
    }
}
