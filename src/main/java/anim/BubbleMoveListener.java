package anim;

import android.animation.ValueAnimator;

import app.cybetra.android.BubbleService;

/**
 * Moves the bubble window along with the snap animation that BubbleTouchListener2 starts when a
 * drag ends.
 */
public final class BubbleMoveListener implements ValueAnimator.AnimatorUpdateListener {
    public final BubbleService service;
    public final ValueAnimator animator;

    public BubbleMoveListener(BubbleService service, ValueAnimator animator) {
        this.service = service;
        this.animator = animator;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        BubbleService bubbleService = this.service;
        // The window may be gone if the service stopped during the animation.
        if (bubbleService.root == null || bubbleService.root.getParent() == null) {
            this.animator.cancel();
            return;
        }
        bubbleService.params.x = (Integer) this.animator.getAnimatedValue();
        bubbleService.windows.updateViewLayout(bubbleService.root, bubbleService.params);
    }
}
