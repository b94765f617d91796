/*
 * Carries out one bubble menu choice against a BubbleService, using the action number fixed at
 * construction. invoke reads and changes the service's views, attachment list and session state
 * directly. The screenshot branch hands off to a live ScreenshotService when one can be reused,
 * and only otherwise starts ScreenshotActivity. The default branch saves the bubble as off before
 * the service stops itself.
 */
package app.cybetra.background;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.cybetra.android.BubbleService;
import app.cybetra.android.MainActivity;
import app.cybetra.android.ScreenshotActivity;
import app.cybetra.android.ScreenshotService;
import app.cybetra.android.reaction.ReactionActivity;
import app.cybetra.core.Attachment;

import kotlin.jvm.functions.Function0;
import app.ads.PadState;
import app.ads.MediaType;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Runs one bubble menu action on the service it was built with. Every branch returns Unit.
 */
public final class BubbleActionHandler implements Function0 {
    /**
     * Picks the branch in invoke. It is final, so a given handler always performs the same action.
     */
    public final int action;
    public final BubbleService service;

    public BubbleActionHandler(BubbleService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        ScreenshotService screenshotService = null;
        Unit done = Unit.INSTANCE;
        BubbleService bubbleService = this.service;
        // 0: show the notes panel, 1: take a screenshot, 2: react, 3: open the app, otherwise: turn the bubble off
        switch (this.action) {
            case 0: {
                // The keyboard is dismissed with the field's window token only when the writer's
                // visibility is 0. The writer is then set to 8 in either case.
                View view = bubbleService.writer;
                if (view.getVisibility() == 0) {
                    InputMethodManager inputMethodManager = bubbleService.getSystemService(InputMethodManager.class);
                    View editText = bubbleService.field;
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
                View view2 = bubbleService.writer;
                view2.setVisibility(8);
                View view3 = bubbleService.status;
                view3.setVisibility(8);
                // The panel's content is updated before its visibility changes to 0. After that
                // the window is refreshed and focus is turned off.
                bubbleService.updateNotesPanel();
                View view4 = bubbleService.notesPanel;
                view4.setVisibility(0);
                bubbleService.refreshWindow(false, true);
                bubbleService.setFocusable(false);
                return done;
            }
            case 1: {
                // A null session in the pad state stops the capture. The bubble collapses and the
                // sign-in message is shown instead.
                if (((PadState) bubbleService.cybetraApp().getPad().getState().getValue()).session == null) {
                    bubbleService.collapse();
                    BubbleService.showStatus$default(bubbleService, "Sign in to Cybetra first", null, 6);
                } else {
                    // Only attachments of kind Image count toward the limit. For example, 14
                    // images plus 3 other attachments give images 14 and remaining 1, so the
                    // capture goes ahead.
                    List<Attachment> current = bubbleService.attachments;
                    int images;
                    if (current.isEmpty()) {
                        images = 0;
                    } else {
                        Iterator<Attachment> iterator = current.iterator();
                        images = 0;
                        while (iterator.hasNext()) {
                            if (iterator.next().kind == MediaType.Image) {
                                images++;
                            }
                        }
                    }
                    // remaining is floored at zero, so a list already holding more than 15 images
                    // is handled like a full one. For example, 17 images give -2, which becomes 0.
                    int remaining = 15 - images;
                    if ((remaining >= 0 ? remaining : 0) == 0) {
                        BubbleService.showStatus$default(bubbleService,
                                "That's 15 pictures, the most one idea holds. Capture them first.", null, 6);
                    } else {
                        bubbleService.collapse();
                        View view5 = bubbleService.status;
                        view5.setVisibility(8);
                        // root is hidden here, and BubbleServiceControl.saveScreenshot sets its
                        // visibility again once a result arrives.
                        View view6 = bubbleService.root;
                        view6.setVisibility(8);
                        ScreenshotService.Companion.getClass();
                        // When no session qualifies, control falls through to starting
                        // ScreenshotActivity.
                        ScreenshotService running = ScreenshotService.instance;
                        if (running != null) {
                            // Reuse a capture session that is open but not yet armed
                            if (running.virtualDisplay != null && !running.oneTapEnabled) {
                                screenshotService = running;
                            }
                            if (screenshotService != null) {
                                Handler handler = screenshotService.mainHandler;
                                // The pending timeout task is cancelled so it does not run against
                                // the session being armed. ScreenshotRunnable action 2 then runs
                                // after 150 ms.
                                handler.removeCallbacks(screenshotService.timeoutTask);
                                handler.postDelayed(new ScreenshotRunnable(screenshotService, 2), 150L);
                                return done;
                            }
                        }
                        bubbleService.startActivity(new Intent(bubbleService, ScreenshotActivity.class).addFlags(268500992));
                    }
                }
                return done;
            }
            case 2: {
                // Unlike case 1, the bubble collapses before the sign-in check, so it collapses
                // whether or not the reaction screen opens.
                bubbleService.collapse();
                if (((PadState) bubbleService.cybetraApp().getPad().getState().getValue()).session == null) {
                    BubbleService.showStatus$default(bubbleService, "Sign in to Cybetra first", null, 6);
                } else {
                    bubbleService.startActivity(new Intent(bubbleService, ReactionActivity.class).addFlags(268435456));
                }
                return done;
            }
            case 3: {
                bubbleService.collapse();
                bubbleService.startActivity(new Intent(bubbleService, MainActivity.class).addFlags(805306368));
                return done;
            }
            default: {
                // The preference is set to off first, so a later syncBubbleService call won't
                // start the service again. Then the service stops itself.
                BubbleServiceControl.setBubbleEnabled(bubbleService, false);
                bubbleService.stopSelf();
                return done;
            }
        }
    }
}
