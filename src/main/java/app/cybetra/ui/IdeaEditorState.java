package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds editor state. Every State starts empty: not editing, nothing selected, no error, nothing
 * pending.
 * <p>It is the state of a send to a computer (SuspendBlock kind 13): text is the idea's id (null
 * for the whole pad), editingState is loading, errorState the desktops to pick from, pendingState
 * the notice, selectedIdeaState the answer, and updateLambda is told the answer.
 */
public final class IdeaEditorState {

    public String text;

    public final State editingState;

    public final State errorState;
    public final CoroutineScope scope;
    public final Function1 updateLambda;

    public final State pendingState;

    public final IdeaRepository repository;

    public final State selectedIdeaState;

    /**
     * Casts the stored value to Boolean, so a null in editingState would throw
     * NullPointerException here.
     */
    public final boolean isEditing() {
        return ((Boolean) this.editingState.getValue()).booleanValue();
    }

    public IdeaEditorState(IdeaRepository ideaRepository, CoroutineScope coroutineScope, Function1 stateUpdateLambda) {
        // Only the scope is null-checked; repository and updateLambda are stored as given.
        Intrinsics.checkNotNullParameter(coroutineScope, "scope");
        this.repository = ideaRepository;
        this.scope = coroutineScope;
        this.updateLambda = stateUpdateLambda;
        this.editingState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.selectedIdeaState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.errorState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}
