package app.dispatch;

// import app.cybetra.notes.NotesController;
// import app.cybetra.notes.NotesState;

// import ideas.IdeaAction;
// import app.ads.IdeaRepository;
// import app.ads.PublicIdea;

import kotlin.jvm.functions.Function1;
// import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import app.cybetra.permission.PermissionLauncher;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
// import kotlinx.coroutines.BuildersKt;

import app.cybetra.ui.AboutScreens;
import app.cybetra.ui.ReadStateValue;

// import state.EntryHandle;

// import sync.SyncTask;

// import datastore.CoroutineTask;

/**
 * One task class serves several actions. caseIndex picks the branch, and each branch casts the six
 * slots to the types it expects, so a slot of the wrong type throws ClassCastException only when
 * b() runs.
 */
public final class ActionTask implements kotlin.jvm.functions.Function0 {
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
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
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
                if (!kotlin.jvm.internal.Intrinsics.areEqual(holder.key, key)) {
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
                return Unit.INSTANCE;
                */
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState reconnecting = (MutableState) this.second;
                MutableState thirdState = (MutableState) this.third;
                IdeaRepository api = (IdeaRepository) this.fourth;
                PublicIdea publicIdea = (PublicIdea) this.fifth;
                Function1 onDone = (Function1) this.sixth;
                // Both flags are set before the coroutine is launched, so they change even if the
                // task has not started yet.
                reconnecting.setValue(Boolean.TRUE);
                thirdState.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(api, publicIdea, onDone, reconnecting, thirdState, null, 4));
                break;
                */
            }
            case 2: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState busy = (MutableState) this.second;
                MutableState thirdState = (MutableState) this.third;
                Function3 function = (Function3) this.fourth;
                MutableState fifthState = (MutableState) this.fifth;
                MutableState sixthState = (MutableState) this.sixth;
                // Same order as case 1: the flags are set before launch, and the task is handed
                // busy and thirdState.
                busy.setValue(Boolean.TRUE);
                thirdState.setValue(Boolean.FALSE);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new IdeaAction(function, fifthState, sixthState, thirdState, busy, null, 5, false));
                break;
                */
            }
            case 3: {
                // The sync task's class is missing; the recovered notes card's task runs in NotesSaveScreens.kt.
                app.cybetra.ui.NotesSaveScreensKt.saveLastNotes((kotlinx.coroutines.CoroutineScope) this.first, (app.cybetra.notes.NotesController) this.second,
                        (app.ads.IdeaRepository) this.third, (app.cybetra.notes.NotesState) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.runtime.MutableState) this.sixth);
                return Unit.INSTANCE;
                /*
                CoroutineScope scope = (CoroutineScope) this.first;
                NotesController notes = (NotesController) this.second;
                IdeaRepository api = (IdeaRepository) this.third;
                NotesState state = (NotesState) this.fourth;
                Function1 setState = (Function1) this.fifth;
                MutableState openId = (MutableState) this.sixth;
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SyncTask(notes, api, state, setState, null, 7));
                // openId is cleared right after the launch, without waiting for the sync task to
                // finish.
                openId.setValue(null);
                break;
                */
            }
            case 4: {
                // The save task's class is missing; the save card's task runs in NotesSaveScreens.kt.
                app.cybetra.ui.NotesSaveScreensKt.saveNotesToPad((kotlinx.coroutines.CoroutineScope) this.first, (androidx.compose.runtime.MutableState) this.second,
                        (app.cybetra.notes.NotesController) this.third, (app.ads.IdeaRepository) this.fourth, (kotlin.jvm.functions.Function1) this.fifth, (androidx.compose.runtime.State) this.sixth);
                return Unit.INSTANCE;
                /*
                CoroutineScope scope = (CoroutineScope) this.first;
                MutableState busy = (MutableState) this.second;
                NotesController notes = (NotesController) this.third;
                IdeaRepository api = (IdeaRepository) this.fourth;
                Function1 callback = (Function1) this.fifth;
                MutableState confirm = (MutableState) this.sixth;
                // busy goes true before launch, and the task receives busy and confirm.
                busy.setValue(Boolean.TRUE);
                BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(notes, api, callback, confirm, busy, null, 5));
                break;
                */
            }
            default: {
                // Every caseIndex other than 0 to 4 lands here.
                PermissionLauncher launcher = (PermissionLauncher) this.first;
                MutableState checked = (MutableState) this.second;
                AboutScreens.startRequest((CoroutineScope) this.third, (MutableState) this.fourth, (MutableState) this.fifth, (Function1) this.sixth, c -> new ReadStateValue(0, launcher, checked).invoke((kotlin.coroutines.Continuation) c));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
