/*
 * Bundles the arguments of one of six UI actions into untyped fields and runs it when invoked.
 * Each constructor fixes the kind and decides which field holds which object, and invoke casts
 * them back for that kind. Kinds 0 to 4 act on an IdeaRepository: they toggle a like, launch an
 * AppTask and then call a callback, cycle an idea's status, launch CoroutineActions after setting
 * two states, or record a blocked person's id and launch CoroutineActions. The default kind sets
 * one focus on every span of a reaction and passes the result to ReactionComposables.pushHistory.
 */
package app.cybetra.ui;

import app.reaction.drag.ReactionComposables;
import app.reaction.drag.ReactionScope;
import app.ads.AppTask;
import app.ads.BlockedPerson;
import app.cybetra.core.Idea;
import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import app.cybetra.core.reaction.Reaction;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import app.glance.actions.CoroutineActions;
import eb.ReactionSpan;
import eb.Tags;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SaveActionLambda implements Function0 {
    public final int kind;
    /**
     * What each field holds depends on kind; the casts in invoke must match what that kind's
     * constructor stored, or a ClassCastException follows.
     */
    public final Object scope;
    public final Object repository;
    public final Object idea;
    public final Object state;
    public final Object state2;

    /**
     * Used for kind 0 and the default kind. For kind 0: idea is a PublicIdea, scope a
     * CoroutineScope, state and state2 MutableStates, repository a IdeaRepository. For the default: idea a
     * nullable ReactionSpan, scope Tags, state a MutableState of ReactionScope, state2 and
     * repository SnapshotStateList instances.
     */
    public SaveActionLambda(Object obj, Object obj2, MutableState mutableState, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.idea = obj;
        this.scope = obj2;
        this.state = mutableState;
        this.state2 = obj3;
        this.repository = obj4;
    }

    /**
     * The callback lands in idea and the Idea in state; kind 1 reads them back from those fields.
     */
    public SaveActionLambda(CoroutineScope coroutineScope, Function0 callback, IdeaRepository pad, Idea idea, Function1 function1) {
        this.kind = 1;
        this.scope = coroutineScope;
        this.idea = callback;
        this.repository = pad;
        this.state = idea;
        this.state2 = function1;
    }

    /**
     * Two Ideas: the first supplies the current status and the second is handed to the status
     * task.
     */
    public SaveActionLambda(Idea idea, EditorController deviceKit, CoroutineScope coroutineScope, IdeaRepository pad, Idea idea2) {
        this.kind = 2;
        this.idea = idea;
        this.state = deviceKit;
        this.scope = coroutineScope;
        this.repository = pad;
        this.state2 = idea2;
    }

    /**
     * The callback goes into idea; state is the flag set to true and state2 the value cleared
     * before the launch.
     */
    public SaveActionLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, IdeaRepository pad, Function0 callback) {
        this.kind = 3;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.state2 = mutableState2;
        this.repository = pad;
        this.idea = callback;
    }

    /**
     * state receives the person's id at invoke time, and state2 is passed on to the coroutine.
     */
    public SaveActionLambda(BlockedPerson blockedPerson, CoroutineScope coroutineScope, MutableState mutableState, IdeaRepository pad, MutableState mutableState2) {
        this.kind = 4;
        this.idea = blockedPerson;
        this.scope = coroutineScope;
        this.state = mutableState;
        this.repository = pad;
        this.state2 = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Arguments go in a different order from the fields: repository, idea, state,
                // state2, scope.
                PadList.toggleLike((IdeaRepository) this.repository, (PublicIdea) this.idea, (MutableState) this.state, (MutableState) this.state2, (CoroutineScope) this.scope);
                return Unit.INSTANCE;
            case 1:
                // launch only schedules the task, so the callback below runs at once without
                // waiting for the coroutine.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppTask((IdeaRepository) this.repository, (Idea) this.state, (Function1) this.state2, null, 11));
                ((Function0) this.idea).invoke();
                return Unit.INSTANCE;
            case 2:
                Idea idea = (Idea) this.idea;
                EditorController deviceKit = (EditorController) this.state;
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                IdeaRepository pad = (IdeaRepository) this.repository;
                Idea idea2 = (Idea) this.state2;
                // Example: with statuses [a, b, c], status c gives index 2 and (2 + 1) % 3 = 0,
                // wrapping to a; a status not in the list gives indexOf -1 and picks the first
                // entry; an empty list makes the modulo throw ArithmeticException.
                List<String> list = IdeaRepository.Companion.getSTATUSES();
                // Cycle to the status after the idea's current one.
                String nextStatus = list.get((list.indexOf(idea.status) + 1) % list.size());
                // A haptic tick comes before the status task is launched.
                deviceKit.vibrate();
                // The task receives idea2, not the idea whose status was read.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AppTask(pad, idea2, nextStatus, null, 10));
                return Unit.INSTANCE;
            case 3:
                CoroutineScope coroutineScope2 = (CoroutineScope) this.scope;
                MutableState mutableState = (MutableState) this.state;
                MutableState mutableState2 = (MutableState) this.state2;
                IdeaRepository pad2 = (IdeaRepository) this.repository;
                Function0 callback = (Function0) this.idea;
                // Both states are written before the launch, and the coroutine receives both of
                // them.
                mutableState.setValue(true);
                mutableState2.setValue(null);
                BuildersKt.launch(coroutineScope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineActions(pad2, callback, mutableState2, mutableState, null, 9));
                return Unit.INSTANCE;
            case 4:
                BlockedPerson blockedPerson = (BlockedPerson) this.idea;
                CoroutineScope coroutineScope3 = (CoroutineScope) this.scope;
                MutableState mutableState3 = (MutableState) this.state;
                IdeaRepository pad3 = (IdeaRepository) this.repository;
                MutableState mutableState4 = (MutableState) this.state2;
                // The id is stored before launching, and the same state goes to the coroutine.
                mutableState3.setValue(blockedPerson.id);
                BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineActions(pad3, blockedPerson, mutableState4, mutableState3, null, 8));
                return Unit.INSTANCE;
            default:
                ReactionSpan reactionSpan = (ReactionSpan) this.idea;
                Tags tags = (Tags) this.scope;
                MutableState mutableState5 = (MutableState) this.state;
                SnapshotStateList s = (SnapshotStateList) this.state2;
                SnapshotStateList s2 = (SnapshotStateList) this.repository;
                // A non-null span with a non-null focus overrides the captured Tags; otherwise the
                // captured Tags apply to every span.
                Tags focus = reactionSpan != null ? reactionSpan.focus : null;
                if (focus != null) {
                    tags = focus;
                }
                Reaction reaction = ((ReactionScope) mutableState5.getValue()).reaction;
                // Each withFocus result replaces reaction, so the focus changes build up span by
                // span, keyed by each span's index.
                Iterator<ReactionSpan> it = reaction.toSpans().iterator();
                while (it.hasNext()) {
                    reaction = reaction.withFocus(it.next().index, tags);
                }
                // The current ReactionScope is copied with the updated reaction and handed, with
                // both lists and the state, to pushHistory.
                ReactionComposables.pushHistory(s, s2, mutableState5, ReactionScope.copy((ReactionScope) mutableState5.getValue(), reaction, null, null, 6));
                return Unit.INSTANCE;
        }
    }
}
