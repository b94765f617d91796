package app.dispatch;

import app.cybetra.notes.NotesController;
import app.cybetra.notes.NotesState;

import ideas.IdeaAction;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import pd.y_2;

import permissions.PermissionLauncher;

import r2.v0_2;

import re.a0_2;
import re.c0_2;

import app.cybetra.ui.AboutScreens;
import app.cybetra.ui.ReadStateValue;

import state.EntryHandle;

import sync.SyncTask;

import datastore.CoroutineTask;

/**
 * One task class serves several actions. caseIndex picks the branch, and each branch casts the six
 * slots to the types it expects, so a slot of the wrong type throws ClassCastException only when
 * b() runs.
 */
public final class ActionTask implements fe.a_2 {
    public final int caseIndex;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * The case index comes last, and the slot order must match the casts in the branch it selects.
     */
    public ActionTask(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int i) {
        this.caseIndex = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    @Override
    public final Object b() {
        switch (this.caseIndex) {
            case 0: {
                SaveHolder holder = (SaveHolder) this.first;
                Route route = (Route) this.second;
                StateRegistry registry = (StateRegistry) this.third;
                String key = (String) this.fourth;
                Object[] inputs = (Object[]) this.sixth;
                boolean changed = false;
                if (holder.registry != registry) {
                    holder.registry = registry;
                    changed = true;
                }
                if (!ge.l_2.b(holder.key, key)) {
                    holder.key = key;
                    changed = true;
                }
                // Route, value and inputs are overwritten on every run but never set changed, so
                // these alone never cause a re-registration.
                holder.route = route;
                holder.value = this.fifth;
                holder.inputs = inputs;
                // When holder.entry is null, nothing is registered here, even if the registry or
                // key changed.
                RegistryEntry entry = holder.entry;
                // A new registry or key needs a fresh registration
                if (entry != null && changed) {
                    ((EntryHandle) entry).release();
                    holder.entry = null;
                    // The old entry is released and the field cleared before register() is called
                    // again.
                    holder.register();
                }
                return y_2.a;
            }
            case 1: {
                a0_2 scope = (a0_2) this.first;
                v0_2 reconnecting = (v0_2) this.second;
                v0_2 thirdState = (v0_2) this.third;
                IdeaRepository api = (IdeaRepository) this.fourth;
                PublicIdea publicIdea = (PublicIdea) this.fifth;
                Function1 onDone = (Function1) this.sixth;
                // Both flags are set before the coroutine is launched, so they change even if the
                // task has not started yet.
                reconnecting.setValue(Boolean.TRUE);
                thirdState.setValue(Boolean.FALSE);
                c0_2.y(scope, null, null, new CoroutineTask(api, publicIdea, onDone, reconnecting, thirdState, null, 4), 3);
                break;
            }
            case 2: {
                a0_2 scope = (a0_2) this.first;
                v0_2 busy = (v0_2) this.second;
                v0_2 thirdState = (v0_2) this.third;
                Function3 function = (Function3) this.fourth;
                v0_2 fifthState = (v0_2) this.fifth;
                v0_2 sixthState = (v0_2) this.sixth;
                // Same order as case 1: the flags are set before launch, and the task is handed
                // busy and thirdState.
                busy.setValue(Boolean.TRUE);
                thirdState.setValue(Boolean.FALSE);
                c0_2.y(scope, null, null, new IdeaAction(function, fifthState, sixthState, thirdState, busy, null, 5, false), 3);
                break;
            }
            case 3: {
                a0_2 scope = (a0_2) this.first;
                NotesController notes = (NotesController) this.second;
                IdeaRepository api = (IdeaRepository) this.third;
                NotesState state = (NotesState) this.fourth;
                Function1 setState = (Function1) this.fifth;
                v0_2 openId = (v0_2) this.sixth;
                c0_2.y(scope, null, null, new SyncTask(notes, api, state, setState, null, 7), 3);
                // openId is cleared right after the launch, without waiting for the sync task to
                // finish.
                openId.setValue(null);
                break;
            }
            case 4: {
                a0_2 scope = (a0_2) this.first;
                v0_2 busy = (v0_2) this.second;
                NotesController notes = (NotesController) this.third;
                IdeaRepository api = (IdeaRepository) this.fourth;
                Function1 callback = (Function1) this.fifth;
                v0_2 confirm = (v0_2) this.sixth;
                // busy goes true before launch, and the task receives busy and confirm.
                busy.setValue(Boolean.TRUE);
                c0_2.y(scope, null, null, new CoroutineTask(notes, api, callback, confirm, busy, null, 5), 3);
                break;
            }
            default: {
                // Every caseIndex other than 0 to 4 lands here.
                PermissionLauncher launcher = (PermissionLauncher) this.first;
                v0_2 checked = (v0_2) this.second;
                AboutScreens.startRequest((a0_2) this.third, (v0_2) this.fourth, (v0_2) this.fifth, (Function1) this.sixth, new ReadStateValue(launcher, checked, null, 0));
                break;
            }
        }
        return y_2.a;
    }
}
