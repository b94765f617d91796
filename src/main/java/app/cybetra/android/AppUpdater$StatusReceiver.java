/*
 * Handles install-status broadcasts for an app update. When the installer needs the user to
 * confirm, the confirmation intent is launched directly if an activity is resumed, and is
 * otherwise passed to AppUpdater.notifyReady. Success deletes the cached update files, and every
 * other status marks the update as failed.
 */
package app.cybetra.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.cybetra.background.AppUpdater;

import kotlin.io.FilesKt;

import kotlin.Result;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;

import app.ads.Failed;

public final class AppUpdater$StatusReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing status extra defaults to 1, which falls to the default branch as a failure.
		int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
		switch (status) {
			case -1 -> {
				// need confirm
				Intent confirm;
				if (Build.VERSION.SDK_INT >= 33) confirm = intent.getParcelableExtra("android.intent.extra.INTENT", Intent.class);
				else confirm = (Intent) intent.getParcelableExtra("android.intent.extra.INTENT");
				if (confirm == null) return;
				if (AppUpdater.resumedActivities <= 0) {
					AppUpdater.INSTANCE.notifyReady(context, null, false, confirm);
					return;
				}
				Object result;
				try {
					context.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
					result = Unit.INSTANCE;
				} catch (Throwable e) {
					result = ResultKt.createFailure(e);
				}
				// If startActivity throws, this uses the same notifyReady path as when no activity
				// is resumed.
				if (result instanceof Result.Failure)
					AppUpdater.INSTANCE.notifyReady(context, null, false, confirm);
			}
			case 0 -> {
				FilesKt.deleteRecursively(new File(context.getCacheDir(), "updates"));
			}
			default -> AppUpdater.status.setValue(new Failed("Android didn't install it. Try again."));
		}
	}

}
