/*
 * Turns touches on the bubble into drags, edge snapping and taps. Action 0 records where the
 * finger and the window start. Action 2 switches to dragging after enough travel and then moves
 * the overlay window. Action 1 either animates the window to the nearer side after a drag, or acts
 * on the current notes phase for a tap. The fields carry this gesture state between separate
 * onTouch calls.
 */
package app.cybetra.background;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;

import anim.BubbleMoveListener;
import app.cybetra.android.BubbleService;
import app.cybetra.notes.NotesPhase;
import app.cybetra.notes.NotesSession;
import app.cybetra.notes.NotesState;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.math.MathKt;

public final class BubbleTouchListener2 implements View.OnTouchListener {
    /**
     * Raw finger coordinates recorded at action 0. Movement is measured from here.
     */
    public float startX;
    public float startY;
    /**
     * Window position recorded at action 0. Each new position is this plus the finger's travel.
     */
    public int windowStartX;
    public int windowStartY;
    /**
     * Set once the finger travels far enough. It decides whether action 1 snaps or counts as a
     * tap, and is cleared at each action 0.
     */
    public boolean dragging;
    public final BubbleService service;

    public BubbleTouchListener2(BubbleService bubbleService) {
        this.service = bubbleService;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int actionMasked = motionEvent.getActionMasked();
        int targetX = 0;
        BubbleService bubbleService = this.service;
        if (actionMasked != 0) {
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    float rawX = motionEvent.getRawX() - this.startX;
                    float rawY = motionEvent.getRawY() - this.startY;
                    if (!this.dragging) {
                        // Travel is measured as the sum of the absolute x and y distances, which
                        // must exceed dp(8). For example, with dp(8) at 20, moves of 12 across and
                        // -10 down sum to 22 and start a drag. The bubble collapses once at that
                        // moment.
                        if (Math.abs(rawY) + Math.abs(rawX) > bubbleService.dp(8)) {
                            this.dragging = true;
                            bubbleService.collapse();
                        }
                    }
                    if (this.dragging) {
                        WindowManager.LayoutParams layoutParams = bubbleService.params;
                        // x follows the finger freely, but y is floored at 0. The clamped y is
                        // also kept in savedY.
                        layoutParams.x = MathKt.roundToInt(rawX) + this.windowStartX;
                        WindowManager.LayoutParams layoutParams2 = bubbleService.params;
                        int y = MathKt.roundToInt(rawY) + this.windowStartY;
                        layoutParams2.y = y >= 0 ? y : 0;
                        WindowManager.LayoutParams layoutParams3 = bubbleService.params;
                        bubbleService.savedY = layoutParams3.y;
                        ViewManager viewManager = bubbleService.windows;
                        LinearLayout linearLayout = bubbleService.root;
                        // The new params are applied to the live overlay window on every move
                        // while dragging.
                        viewManager.updateViewLayout(linearLayout, layoutParams3);
                        return true;
                    }
                }
            } else {
                if (this.dragging) {
                    // Snap the bubble to the nearer screen edge
                    int widthPixels = bubbleService.getResources().getDisplayMetrics().widthPixels;
                    WindowManager.LayoutParams layoutParams = bubbleService.params;
                    int x = layoutParams.x;
                    // The bubble's centre is taken as x plus half of dp(56). For example, width
                    // 1080, x 600 and dp(56) at 168 give 684, which is more than 540, so it goes
                    // right.
                    boolean z = bubbleService.dp(56) / 2 + x > widthPixels / 2;
                    bubbleService.alignRight = z;
                    if (z) {
                        WindowManager.LayoutParams layoutParams2 = bubbleService.params;
                        int width = layoutParams2.width;
                        int minWidth = bubbleService.dp(64);
                        // On the right, the target is the screen width minus the window width,
                        // using at least dp(64). For example, width 1080 with params width 100 and
                        // dp(64) at 192 gives 888. On the left, targetX stays 0.
                        targetX = widthPixels - (width < minWidth ? minWidth : width);
                    }
                    LinearLayout linearLayout = bubbleService.root;
                    // alignRight also picks one of two gravity values for the root.
                    linearLayout.setGravity(bubbleService.alignRight ? 8388613 : 8388611);
                    WindowManager.LayoutParams layoutParams3 = bubbleService.params;
                    ValueAnimator ofInt = ValueAnimator.ofInt(layoutParams3.x, targetX);
                    ofInt.setDuration(180L);
                    // BubbleMoveListener applies each animated x over 180 ms. onTouch returns
                    // before the animation ends.
                    ofInt.addUpdateListener(new BubbleMoveListener(bubbleService, ofInt));
                    ofInt.start();
                    return true;
                }
                // Without a drag, the release is a tap. phase becomes null if the session, its
                // state flow or the state is null.
                view.performHapticFeedback(3);
                NotesSession session = (NotesSession) bubbleService.cybetraApp().getNotes().getNoteState().getValue();
                MutableStateFlow state;
                NotesState notesState;
                NotesPhase phase;
                if (session != null && (state = session.state) != null
                        && (notesState = (NotesState) state.getValue()) != null) {
                    phase = notesState.phase;
                } else {
                    phase = null;
                }
                int branch;
                if (phase == null) {
                    branch = -1;
                } else {
                    // A null phase gives -1, which falls through the checks below like any
                    // unmapped ordinal.
                    branch = NotesPhaseSwitch.$SwitchMap$db$NotesPhase[phase.ordinal()];
                }
                // Branches 1 and 2 stop the notes session, and branch 3 only shows a status. Any
                // other branch toggles: the writer is shown if neither the writer nor the notes
                // panel has visibility 0, otherwise the bubble collapses.
                if (branch != 1 && branch != 2) {
                    if (branch != 3) {
                        View view2 = bubbleService.writer;
                        if (view2.getVisibility() != 0) {
                            View view3 = bubbleService.notesPanel;
                            if (view3.getVisibility() != 0) {
                                bubbleService.showWriter(true);
                                return true;
                            }
                        }
                        bubbleService.collapse();
                        return true;
                    }
                    BubbleService.showStatus$default(bubbleService, "Writing your notes\u2026", null, 4);
                    return true;
                }
                // stop is called on whichever session is current at this moment, after a null
                // check.
                NotesSession current = (NotesSession) bubbleService.cybetraApp().getNotes().getNoteState().getValue();
                if (current != null) {
                    current.stop();
                }
            }
            return true;
        }
        // Returning true at this first event keeps the rest of the gesture coming to this
        // listener. Clearing dragging makes the next release count as a tap unless a drag begins.
        this.startX = motionEvent.getRawX();
        this.startY = motionEvent.getRawY();
        WindowManager.LayoutParams layoutParams = bubbleService.params;
        this.windowStartX = layoutParams.x;
        this.windowStartY = layoutParams.y;
        this.dragging = false;
        return true;
    }
}
