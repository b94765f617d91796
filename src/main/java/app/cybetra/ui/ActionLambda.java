/*
 * Holds a no-argument click action whose behaviour depends on a kind code that each constructor
 * fixes. Each constructor parks its arguments in shared, loosely typed fields, and invoke switches
 * on the kind and casts the fields back to the types that constructor stored. For an idea action,
 * a public idea sets a flag state to true and launches a coroutine in the given scope that works
 * with the repository, the second idea and the editor; any other visibility only sets the second
 * state. The editor-and-notes action hands the editor a callback for when voice recording stops.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import app.ads.IdeaRepository;
import app.cybetra.notes.NotesController;
import kotlin.Unit;
import app.glance.actions.CoroutineActions;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.cybetra.permission.PermissionLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ActionLambda implements Function0 {
    /**
     * Set only by the constructors: 0 for the idea constructor, 1 for the editor-and-notes
     * constructor and 2 for the launcher constructor; invoke dispatches on it.
     */
    public final int kind;
    /**
     * The type here depends on kind: the idea for kind 0, the notes controller for kind 1 and the
     * launcher for kind 2. The casts in invoke must match what the constructor stored.
     */
    public final Object subject;
    public final MutableState firstState;
    public final MutableState secondState;
    public final CoroutineScope scope;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object handler;

    public ActionLambda(PermissionLauncher launcher, MutableState firstState, MutableState secondState, CoroutineScope scope, MutableState thirdState, MutableState fourthState, Function1 function1) {
        this.kind = 2;
        this.subject = launcher;
        this.firstState = firstState;
        this.secondState = secondState;
        this.scope = scope;
        this.secondArg = thirdState;
        this.thirdArg = fourthState;
        this.handler = function1;
    }

    /**
     * For kind 0 the repository goes into thirdArg and the second idea into secondArg, the reverse
     * of their argument order; invoke reads them back from the same slots.
     */
    public ActionLambda(Idea idea, CoroutineScope scope, MutableState firstState, IdeaRepository ideaRepository, Idea idea2, EditorController editorController, MutableState secondState) {
        this.kind = 0;
        this.subject = idea;
        this.scope = scope;
        this.firstState = firstState;
        this.thirdArg = ideaRepository;
        this.secondArg = idea2;
        this.handler = editorController;
        this.secondState = secondState;
    }

    /**
     * For kind 1 the editor goes into handler and the notes controller into subject. The four
     * states keep their argument order, so the recording-stopped callback receives them in that
     * order.
     */
    public ActionLambda(EditorController editorController, NotesController notesController, CoroutineScope scope, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState) {
        this.kind = 1;
        this.handler = editorController;
        this.subject = notesController;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.secondArg = thirdState;
        this.thirdArg = fourthState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Idea idea = (Idea) this.subject;
                IdeaRepository ideaRepository = (IdeaRepository) this.thirdArg;
                Idea idea2 = (Idea) this.secondArg;
                EditorController editorController = (EditorController) this.handler;
                // Intrinsics.areEqual is null-safe, so a null visibility takes the else branch
                // instead of throwing.
                if (Intrinsics.areEqual(idea.visibility, "public")) {
                    Boolean b = Boolean.TRUE;
                    // The flag is set before the launch, and the same state object goes into
                    // CoroutineActions, so the flag is already true when the coroutine starts.
                    MutableState mutableState = this.firstState;
                    mutableState.setValue(b);
                    CoroutineActions coroutineActions = new CoroutineActions(ideaRepository, idea2, editorController, mutableState, null, 6);
                    // invoke does not wait for the launched work and returns Unit right away.
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutineActions);
                } else {
                    Boolean b2 = Boolean.TRUE;
                    // A non-public idea never reaches the repository; only secondState becomes
                    // true.
                    this.secondState.setValue(b2);
                }
                return Unit.INSTANCE;
            case 1:
                ((EditorController) this.handler).stopVoiceRecording(new AttachmentActions((NotesController) this.subject, this.scope, this.firstState, this.secondState, (MutableState) this.secondArg, (MutableState) this.thirdArg, 0));
                break;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ApplyPairUpdate applyPairUpdate = new ApplyPairUpdate((JPermissionLauncher) this.subject, this.firstState, this.secondState, null, 1);
                AboutScreens.runWithStates(this.scope, (MutableState) this.secondArg, (MutableState) this.thirdArg, (Function1) this.handler, applyPairUpdate);
                break;
                */
        }
        return Unit.INSTANCE;
    }
}
