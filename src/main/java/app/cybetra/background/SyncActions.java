package app.cybetra.background;

import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.cybetra.android.CybetraApplication;
import app.cybetra.android.SyncWorker;
import app.cybetra.core.DeviceSettings;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The kind picks what happens to each value passed to c: 0 schedules a sync, 1 signals a settings
 * change, 2 runs a suspending step, and any other kind enqueues a sync when the value is true.
 */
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
                    // The sync is set for one hour from now (3,600,000 ms), using the REPLACE
                    // policy.
                    WorkScheduler.schedule(cybetraApplication, System.currentTimeMillis() + 3600000L, ma.l_2.REPLACE);
                    return unit;
                }
            case 1:
                {
                    DeviceSettings settings = (DeviceSettings) obj;
                    // Only the fact of a change is passed on; the settings object itself is not
                    // forwarded.
                    cybetraApplication.settingsChanges.q(unit);
                    return unit;
                }
            case 2:
                {
                    Unit received = (Unit) obj;
                    Object outcome = yf.g_2.t0(new ab.b_2(), cybetraApplication, continuation);
                    // The suspension marker is passed through so the caller suspends; a finished
                    // result is reported as unit.
                    return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : unit;
                }
            default:
                // A false value does nothing; every request uses the unique name "cybetra-sync".
                if ((Boolean) obj) {
                    AppInstance appInstance = CybetraApplication.Companion;
                    // One-off sync that keeps an already queued run and waits for a connected network
                    ma.l0_2 builder = new ma.x_2(SyncWorker.class);
                    Object networkDefault = va.g_2.b;
                    LinkedHashSet triggers = new LinkedHashSet();
                    va.g_2 networkRequest = new va.g_2(null);
                    Set triggerSet = CollectionsKt.toSet(triggers);
                    Object constraintsDefault = ma.e_2.j;
                    ma.w_2 networkType = ma.w_2.CONNECTED;
                    ma.e_2 constraints = new ma.e_2(networkRequest, networkType, false, false, false, false, -1L, -1L, triggerSet);
                    ((ua.q_2) builder.Q).j = constraints;
                    ma.y_2 request = (ma.y_2) builder.a();
                    na.t_2.e0(cybetraApplication).B("cybetra-sync", ma.l_2.KEEP, request);
                }
                return unit;
        }
    }
}
