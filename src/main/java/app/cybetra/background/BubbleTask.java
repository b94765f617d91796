/*
 * Runnable that performs one of three bubble actions, chosen by kind: kind 0 scrolls the
 * screenshot strip to its right end, kind 1 shows the keyboard for the text field, and any other
 * kind recomputes the layout when the writer is visible. Each branch throws Kotlin's
 * uninitialized-property exception if the view field it needs has not been set.
 */
package app.cybetra.background;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.HorizontalScrollView;

import app.cybetra.android.BubbleService;
import kotlin.jvm.internal.Intrinsics;

public final class BubbleTask implements Runnable {
    public final int kind;
    public final BubbleService service;

    public BubbleTask(BubbleService bubbleService, int i) {
        this.kind = i;
        this.service = bubbleService;
    }

    @Override
    public final void run() {
        int i = this.kind;
        BubbleService bubbleService = this.service;
        switch (i) {
            case 0:
                HorizontalScrollView horizontalScrollView = bubbleService.shotScroll;
                if (horizontalScrollView != null) {
                    // FOCUS_RIGHT (66) scrolls all the way to the right end of the strip.
                    horizontalScrollView.fullScroll(66);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("shotScroll");
                    throw null;
                }
            case 1:
                BubbleServiceCompanion bubbleServiceCompanion = BubbleService.Companion;
                InputMethodManager inputMethodManager = (InputMethodManager) bubbleService.getSystemService(InputMethodManager.class);
                EditText editText = bubbleService.field;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("field");
                    throw null;
                }
                // The keyboard is requested with no extra flags (0) for the field.
                inputMethodManager.showSoftInput(editText, 0);
                return;
            default:
                View view = bubbleService.writer;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("writer");
                    throw null;
                }
                // 0 is VISIBLE; a writer that is invisible or gone leaves the layout unchanged.
                if (view.getVisibility() == 0) {
                    bubbleService.updateLayout(true);
                    return;
                }
                return;
        }
    }
}
