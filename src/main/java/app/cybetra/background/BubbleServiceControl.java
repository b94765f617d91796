/*
 * Static helpers that steer the bubble service from outside it. They coordinate through
 * BubbleService's static fields: instance is the live service, suppressCount is how many callers
 * want the bubble hidden, and running records whether it is started. setBubbleEnabled saves the
 * user's choice in the cybetra.bubble preferences. syncBubbleService then starts or stops the
 * service to match that choice and the overlay permission.
 */
package app.cybetra.background;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;

import app.cybetra.android.BubbleService;
import app.cybetra.core.Attachment;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import java.io.File;
import java.util.List;

public final class BubbleServiceControl {
    /**
     * Each true call should be matched by a false call. The count is floored at zero, so a stray
     * false gives 0 + -1 = -1, which becomes 0. The root's visibility is 8 while the count is
     * above zero and 0 otherwise.
     */
    public static void setSuppressed(boolean suppressed) {
        int count = BubbleService.suppressCount + (suppressed ? 1 : -1);
        BubbleService.suppressCount = count < 0 ? 0 : count;
        BubbleService bubbleService = BubbleService.instance;
        if (bubbleService != null) {
            View root = bubbleService.root;
            if (root != null) {
                root.setVisibility(BubbleService.suppressCount > 0 ? 8 : 0);
            }
        }
    }

    /**
     * Delivers a screenshot result to the bubble only if a live instance with a root exists. The
     * root's visibility is restored from suppressCount. A non-null attachment is appended and the
     * writer opens. A null attachment shows an error unless silent is true.
     */
    public static void saveScreenshot(Attachment attachment, boolean silent) {
        BubbleService bubbleService = BubbleService.instance;
        if (bubbleService == null || bubbleService.root == null) {
            bubbleService = null;
        }
        if (bubbleService != null) {
            View root = bubbleService.root;
            root.setVisibility(BubbleService.suppressCount > 0 ? 8 : 0);
            if (attachment != null) {
                List<Attachment> list = bubbleService.attachments;
                // plus builds a new list that is handed to setAttachments, so the current list
                // isn't changed in place.
                bubbleService.setAttachments(CollectionsKt.plus(list, CollectionsKt.listOf(attachment)));
                bubbleService.showWriter(false);
                return;
            }
            if (silent) {
                return;
            }
            BubbleService.showStatus$default(bubbleService, "Couldn't take the screenshot. Try again.", null, 6);
            return;
        }
        // No bubble to take the screenshot, so drop the file
        if (attachment != null) {
            // Any exception from deleting is caught, and its wrapped result is discarded.
            try {
                new File(attachment.path).delete();
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
    }

    /**
     * Only records the choice and neither starts nor stops the service. BubbleActionHandler pairs
     * it with stopSelf.
     */
    public static void setBubbleEnabled(Context context, boolean enabled) {
        context.getSharedPreferences("cybetra.bubble", 0).edit().putBoolean("on", enabled).apply();
    }

    public static void syncBubbleService(Context context) {
        boolean canDrawOverlays;
        SharedPreferences sharedPreferences = context.getSharedPreferences("cybetra.bubble", 0);
        // The service should run only when the user turned it on and the app may draw overlays. A
        // missing preference counts as off.
        canDrawOverlays = sharedPreferences.getBoolean("on", false) && Settings.canDrawOverlays(context);
        if (canDrawOverlays && !BubbleService.running) {
            // Start failures are caught and dropped, so the method returns without error if the
            // foreground start is refused.
            try {
                context.startForegroundService(new Intent(context, BubbleService.class));
                return;
            } catch (Throwable th) {
                ResultKt.createFailure(th);
                return;
            }
        }
        // Nothing changes when the service should run and already does, or should not run and
        // already doesn't. Only the remaining case, should not run but running, stops it.
        if (canDrawOverlays || !BubbleService.running) {
            return;
        }
        context.stopService(new Intent(context, BubbleService.class));
    }
}
