/*
 * Hides the bubble service's writer when the back key (code 4) is released (action 1, ACTION_UP)
 * and consumes that event; the back press and every other key pass on untouched.
 */
package app.cybetra.background;

import android.view.KeyEvent;
import android.view.View;

import app.cybetra.android.BubbleService;

public final class BubbleKeyListener implements View.OnKeyListener {
	public final BubbleService service;

	public BubbleKeyListener(final BubbleService service) {
		this.service = service;
	}

	@Override
	public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
		final BubbleServiceCompanion companion = BubbleService.Companion;
		// Back key released.
		if (keyCode == 4 && keyEvent.getAction() == 1) {
			this.service.hideWriter();
			// Consuming the release keeps the view from handling the same back key a second time.
			return true;
		}
		return false;
	}
}
