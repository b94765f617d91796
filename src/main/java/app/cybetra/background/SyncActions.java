/*
 * Flow collector with four behaviours chosen by kind, each reacting to an emitted value for the
 * application. Kind 0 schedules work one hour ahead with the REPLACE policy, and kind 1 signals
 * settingsChanges. Kind 2 updates the Glance widgets and passes on the suspension marker if that
 * call suspends. Any other kind enqueues a one-off sync when the value is true. Kinds 0, 1 and 2
 * ignore the emitted value itself.
 */
package app.cybetra.background;

import app.cybetra.android.CybetraApplication;
import app.cybetra.android.SyncWorker;
import app.cybetra.core.DeviceSettings;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

public final class SyncActions implements FlowCollector {
    public final int kind;
    public final CybetraApplication application;

    public SyncActions(CybetraApplication cybetraApplication, int i) {
        this.kind = i;
        this.application = cybetraApplication;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Object unit = Unit.INSTANCE;
        CybetraApplication cybetraApplication = this.application;
        switch (i) {
            case 0:
                {
                    String str = (String) obj;
                    // 3,600,000 ms is one hour, so each emitted value moves the schedule to an
                    // hour after the current time.
                    WorkScheduler.schedule(cybetraApplication, System.currentTimeMillis() + 3600000L, ExistingWorkPolicy.REPLACE);
                    return unit;
                }
            case 1:
                {
                    DeviceSettings settings = (DeviceSettings) obj;
                    // The emitted settings are not passed on; subscribers get only a Unit signal
                    // that something changed.
                    cybetraApplication.settingsChanges.tryEmit((Unit) unit);
                    return unit;
                }
            case 2:
                {
                    Unit received = (Unit) obj;
                    Object outcome = androidx.glance.appwidget.GlanceAppWidgetKt.updateAll(new app.cybetra.ideas.IdeaRepository(), cybetraApplication, continuation);
                    // When updateAll suspends, the marker is returned so the collector suspends
                    // too; otherwise Unit means the update finished.
                    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
                }
            default:
                // A false value does nothing; every request uses the unique name "cybetra-sync".
                if ((Boolean) obj) {
                    CybetraApplication.Companion appInstance = CybetraApplication.Companion;
                    // One-off sync that keeps an already queued run and waits for a connected network
                    WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(SyncWorker.class);
                    LinkedHashSet triggers = new LinkedHashSet();
                    Set triggerSet = CollectionsKt.toSet(triggers);
                    Object constraintsDefault = Constraints.NONE;
                    NetworkType networkType = NetworkType.CONNECTED;
                    // The only constraint is a connected network; the work waits in the queue
                    // until one is available.
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(networkType).build();
                    builder.setConstraints(constraints);
                    OneTimeWorkRequest request = (OneTimeWorkRequest) builder.build();
                    // KEEP leaves an existing cybetra-sync in place, so several true values in a
                    // row collapse into one run.
                    WorkManager.getInstance(cybetraApplication).enqueueUniqueWork("cybetra-sync", ExistingWorkPolicy.KEEP, request);
                }
                return unit;
        }
    }
}
