/*
 * A Function0 that closes a CaptureActivity when invoked. Action 0 just finishes it; any other
 * action first starts MainActivity with the boolean extra "app.cybetra.NOTES" set to true, then
 * finishes. Both paths return Unit.
 */
package app.cybetra.background;

import android.content.Intent;

import app.cybetra.android.CaptureActivity;
import app.cybetra.android.MainActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CaptureDismissAction implements Function0 {
    public final int action;
    public final CaptureActivity activity;

    public CaptureDismissAction(CaptureActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.action;
        Unit unit = Unit.INSTANCE;
        CaptureActivity activity = this.activity;
        switch (i) {
            case 0:
                CaptureActivity.Companion companion = CaptureActivity.Companion;
                activity.finish();
                return unit;
            default:
                CaptureActivity.Companion companion2 = CaptureActivity.Companion;
                // The closing activity itself is the Context for the launch, so MainActivity is
                // started before this one is finished.
                activity.startActivity(new Intent(activity, MainActivity.class).putExtra("app.cybetra.NOTES", true));
                activity.finish();
                return unit;
        }
    }
}
