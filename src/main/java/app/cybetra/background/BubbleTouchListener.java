/*
 * Touch listener that closes the bubble's writer on a touch outside the window and consumes that
 * event. Every other event returns false, so normal handling continues.
 */
package app.cybetra.background;

import android.view.MotionEvent;
import android.view.View;

import app.cybetra.android.BubbleService;

public final class BubbleTouchListener implements View.OnTouchListener {
    public final BubbleService service;

    public BubbleTouchListener(BubbleService bubbleService) {
        this.service = bubbleService;
    }

    @Override
    public final boolean onTouch(android.view.View view, MotionEvent motionEvent) {
        BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
        // A touch outside the window closes the writer
        if (motionEvent.getActionMasked() != 4) {
            return false;
        }
        this.service.hideWriter();
        return true;
    }
}
