/*
 * Click handler for two kinds of buttons, chosen by kind: kind 0 opens the notes screen from the
 * floating bubble for a given note source, and any other kind runs a stored callback and then
 * dismisses the reaction service. The constructor stores both objects untyped, and onClick casts
 * them by kind. So kind 0 needs a BubbleService as the first argument and an IdeaFilter as the
 * second, and every other kind needs a Function0 first and a ReactionService second.
 */
package app.cybetra.background;

import android.content.Intent;
import android.view.View;

import app.ads.PadState;
import app.reaction.capture.ReactionServiceCompanion;
import app.cybetra.android.BubbleNotesActivity;
import app.cybetra.android.BubbleService;
import app.cybetra.android.MainActivity;
import app.cybetra.android.reaction.ReactionService;
import app.cybetra.notes.IdeaFilter;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Object extra;
    public final int kind;
    public final Object target;

    public ActionClickListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onClick(android.view.View view) {
        int i = this.kind;
        Object obj = this.extra;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                BubbleService bubbleService = (BubbleService) obj2;
                IdeaFilter ideaFilter = (IdeaFilter) obj;
                BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                view.performHapticFeedback(3);
                // The writer is hidden before the session check, so it closes on both the sign-in
                // path and the notes path.
                bubbleService.hideWriter();
                // A null session in the current pad state means nobody is signed in. The user gets
                // a status message and MainActivity opens with FLAG_ACTIVITY_NEW_TASK, which a
                // service needs when it starts an activity.
                if (((PadState) bubbleService.cybetraApp().getPad().getState().getValue()).session == null) {
                    BubbleService.showStatus(bubbleService, "Sign in to Cybetra first", null, 6);
                    bubbleService.startActivity(new Intent(bubbleService, (Class<?>) MainActivity.class).addFlags(268435456));
                    return;
                } else {
                    // This status message only informs; the notes activity opens below whether or
                    // not storage reports the model as downloaded.
                    if (!bubbleService.cybetraApp().getNotes().storage.isDownloaded()) {
                        BubbleService.showStatus(bubbleService, "Getting the speech model ready (once)…", null, 6);
                    }
                    // The note source goes as the enum name, IN_BUBBLE marks the launch as coming
                    // from the bubble, and the flags combine new task with no animation.
                    bubbleService.startActivity(new Intent(bubbleService, (Class<?>) BubbleNotesActivity.class).putExtra("app.cybetra.notes.SOURCE", ideaFilter.name()).putExtra("app.cybetra.notes.IN_BUBBLE", true).addFlags(268500992));
                    return;
                }
            default:
                Function0 callback = (Function0) obj2;
                ReactionService reactionService = (ReactionService) obj;
                ReactionServiceCompanion reactionServiceCompanion = ReactionService.Companion;
                view.performHapticFeedback(3);
                // The callback runs before dismiss is called on the reaction service.
                callback.invoke();
                reactionService.dismiss();
                return;
        }
    }
}
