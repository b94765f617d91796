package app.cybetra.background;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.cybetra.android.CybetraApplication;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * The kind picks the role: kind 0 counts resumed activities in AppUpdater.resumedActivities, and any
 * other kind counts started activities in ReplyNotifier.foregroundCount.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
	public final int kind;

	public ActivityTracker(final int kind) {
		this.kind = kind;
	}

	@Override
	public final void onActivityCreated(final Activity activity, final Bundle bundle) {
		switch (this.kind) {
			default:
				break;
		}
	}

	@Override
	public final void onActivityDestroyed(final Activity activity) {
		switch (this.kind) {
			default:
				break;
		}
	}

	/**
	 * This decrement pairs with the increment in onActivityResumed. The count stays balanced only
	 * while every resume is followed by a pause.
	 */
	@Override
	public final void onActivityPaused(final Activity activity) {
		final int kind = this.kind;
		switch (kind) {
			case 0:
				AppUpdater.resumedActivities--;
				break;
			default:
				break;
		}
	}

	@Override
	public final void onActivityResumed(final Activity activity) {
		final int kind = this.kind;
		switch (kind) {
			case 0:
				AppUpdater.resumedActivities++;
				// Back from the screen that allows installing: once allowed, the forced check runs
				// again, so that a user who did not allow it is not sent straight back there.
				if (AppUpdater.pendingPermissionReturn) {
					AppUpdater.pendingPermissionReturn = false;
					if (activity.getPackageManager().canRequestPackageInstalls()) {
						final CybetraApplication application = (CybetraApplication) activity.getApplication();
						BuildersKt.launch(application.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateCheckJob(1, application));
					}
				}
				break;
			default:
				break;
		}
	}

	@Override
	public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
		switch (this.kind) {
			default:
				break;
		}
	}

	@Override
	public final void onActivityStarted(final Activity activity) {
		switch (this.kind) {
			case 0:
				break;
			default:
				// This is undone in onActivityStopped, so the counter goes up on start and down on
				// stop.
				ReplyNotifier.foregroundCount++;
				break;
		}
	}

	@Override
	public final void onActivityStopped(final Activity activity) {
		switch (this.kind) {
			case 0:
				break;
			default:
				ReplyNotifier.foregroundCount--;
				break;
		}
	}
}
