/*
 * Reacts to each insets change on the bubble's view by posting BubbleTask action 2 for the service
 * to the view's queue. It returns the insets unchanged.
 */
package app.cybetra.background;

import android.view.View;
import android.view.WindowInsets;

import app.cybetra.android.BubbleService;

public final class BubbleInsetsListener implements View.OnApplyWindowInsetsListener {
    public final BubbleService service;

    public BubbleInsetsListener(BubbleService service) {
        this.service = service;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        view.post(new BubbleTask(this.service, 2));
        return windowInsets;
    }
}
