package app.ui.lambdas;

import android.view.ActionMode;

// import androidx.lifecycle.t0_2;
import androidx.media3.exoplayer.ExoPlayer;

// import app.widgets.SheetDialog;
// import app.widgets.TooltipHolder;

// import content.ContentHandle;
// import content.ContentHost;

// import events.Subscription;

import java.util.ArrayList;

import kotlinx.coroutines.Job;

// import platform.ViewHost;

import app.reaction.capture.ReactionPlayback;

import androidx.compose.runtime.DisposableEffectResult;

// import tasks.PendingTask;

// import theme.Theme;

// import toolbar.ToolbarState;

// import tracking.Holder;
// import tracking.Throttler;
// import tracking.Tracker;

// import window.DialogWrapper;
// import window.PopupLayout;

/**
 * Releases one kind of resource chosen by index. Any index other than 0 to 10 treats target as
 * ReactionPlayback.
 */
public final class CleanupAction implements DisposableEffectResult {
    public final int index;
    public final Object target;

    public CleanupAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void dispose() {
        switch (this.index) {
        case 0: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            TextActionHost host = (TextActionHost) this.target;
            ToolbarState toolbarState = host.toolbarState;
            // The pending task is cancelled before reset, and both are skipped quietly when
            // absent.
            PendingTask pending = toolbarState.pending;
            if (pending != null) {
                pending.cancel();
            }
            toolbarState.reset();
            ActionMode actionMode = host.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
            // Cleared after finish so a later release does not finish it again.
            host.actionMode = null;
            return;
            */
        }
        case 1: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            ((ViewHost) this.target).handle.release();
            return;
            */
        }
        case 2: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            DialogWrapper dialog = (DialogWrapper) this.target;
            // Dismissed before its composition is disposed.
            dialog.dismiss();
            dialog.composition.dispose();
            return;
            */
        }
        case 3: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            PopupLayout popup = (PopupLayout) this.target;
            popup.disposeComposition();
            t0_2.i(popup, null);
            // removeViewImmediate detaches the view synchronously rather than on a later frame.
            popup.windowManager.removeViewImmediate(popup);
            return;
            */
        }
        case 4: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            ContentHandle handle = (ContentHandle) ((ContentHost) this.target).handle.getValue();
            // A null handle means nothing is open, so there is nothing to close.
            if (handle != null) {
                handle.close();
            }
            return;
            */
        }
        case 5: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            SheetDialog dialog = (SheetDialog) this.target;
            dialog.dismiss();
            dialog.composition.dispose();
            return;
            */
        }
        case 6: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            Job job = ((TooltipHolder) this.target).job;
            if (job != null) {
                job.cancel(null);
            }
            return;
            */
        }
        case 7:
            throw new UnsupportedOperationException("parked: see README");
            /*
            ((Holder) this.target).pending = null;
            return;
            */
        case 8: {
            throw new UnsupportedOperationException("parked: see README");
            /*
            Tracker tracker = (Tracker) this.target;
            Subscription subscription = tracker.subscription;
            if (subscription != null) {
                // Marked inactive before the reference is dropped, so anyone still holding it sees
                // it stopped.
                subscription.active = false;
            }
            tracker.subscription = null;
            return;
            */
        }
        case 9:
            throw new UnsupportedOperationException("parked: see README");
            /*
            ((Throttler) this.target).stopped = true;
            return;
            */
        case 10:
            throw new UnsupportedOperationException("parked: see README");
            /*
            ((Theme) this.target).release();
            return;
            */
        default: {
            java.util.List players = ((ReactionPlayback) this.target).players;
            // Size is read once, so players added during the loop are not released.
            int size = players.size();
            int i = 0;
            while (i < size) {
                Object player = players.get(i);
                i++;
                ((ExoPlayer) player).release();
            }
            return;
        }
        }
    }
}
