package app.cybetra.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import app.ads.IdeaRepository;
// import editor.EditorItem;
import app.reaction.drag.EditorState;
// import editor.EditorSupport;
import kotlin.jvm.functions.Function0;
// import datastore.CoroutineTask;
import app.cybetra.permission.PermissionLauncher;
import app.reaction.capture.ReactionPlayback;
import androidx.compose.runtime.MutableState;
import holder.StateHolder;
// import app.animation.AnimatorScaleCoroutine;
// import vault.VaultProvider;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Three actions, each picked by the constructor used. Mode 0 takes the scope and then a
 * repository, mode 1 takes the scope and a permission launcher, and mode 2 takes an item list
 * first. first, second, extra and third hold different types in each mode.
 */
public final class ScreenActionRunner implements Function0
{
    // Selects which of the three actions execute() runs.
    public final int mode;
    public final Object first;
    public final Object extra;
    public final Object second;
    public final MutableState itemType;
    public final MutableState errorState;
    public final CoroutineScope scope;
    public final MutableState job;
    public final Object third;

    public ScreenActionRunner(final List items, final EditorState editorState, final ReactionPlayback playback, final MutableState itemType, final MutableState errorState, final CoroutineScope scope, final MutableState job, final StateHolder holder) {
        this.mode = 2;
        this.first = items;
        this.extra = editorState;
        this.second = playback;
        this.itemType = itemType;
        this.errorState = errorState;
        this.scope = scope;
        this.job = job;
        this.third = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final IdeaRepository repository = (IdeaRepository) this.first;
                final MutableState state4 = (MutableState) this.extra;
                final MutableState state5 = (MutableState) this.second;
                final MutableState state6 = (MutableState) this.third;
                // Mode 0 launches the animator coroutine with all six states. The returned job is
                // not stored, so a later run does not cancel it.
                final AnimatorScaleCoroutine animatorScaleCoroutine = new AnimatorScaleCoroutine(repository, this.itemType, this.errorState, this.job, state4, state5, state6, null, 1);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, animatorScaleCoroutine);
                break;
                */
            }
            case 1: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final PermissionLauncher launcher = (PermissionLauncher) this.first;
                final VaultProvider provider = (VaultProvider) this.second;
                final Function1 function = (Function1) this.third;
                final MutableState state = (MutableState) this.extra;
                // Order matters. The type switches to Browser and the error is cleared before the
                // old job is cancelled and the new one is stored, so the job state only ever
                // points at the latest task.
                this.itemType.setValue(VaultItemType.Browser);
                final MutableState errorState = this.errorState;
                errorState.setValue(null);
                final MutableState jobState = this.job;
                final Job job = (Job) jobState.getValue();
                // On the first run no job is stored yet, so there is nothing to cancel.
                if (job != null) {
                    job.cancel(null);
                }
                final CoroutineTask task = new CoroutineTask(launcher, provider, function, state, errorState, null, 9);
                jobState.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task));
                break;
                */
            }
            default: {
                throw new UnsupportedOperationException("parked: see README");
                /*
                final List items = (List) this.first;
                final EditorState editorState = (EditorState) this.extra;
                final ReactionPlayback playback = (ReactionPlayback) this.second;
                final StateHolder holder = (StateHolder) this.third;
                // The first selected item, if any.
                EditorItem selected = null;
                // Only the first selected item counts. With none selected, no state changes and
                // nothing launches.
                for (final Object next : items) {
                    if (((EditorItem) next).selected) {
                        selected = (EditorItem) next;
                        break;
                    }
                }
                if (selected != null) {
                    final MutableState itemType = this.itemType;
                    // Playback stops, the error is cleared and saving is set to true before the
                    // task launches, so saving is already true when the task starts.
                    EditorSupport.stopPlayback(playback, itemType);
                    final MutableState errorState = this.errorState;
                    errorState.setValue(null);
                    editorState.saving.setValue(Boolean.TRUE);
                    final SaveToMoviesTask task = new SaveToMoviesTask(playback, selected, editorState, itemType, errorState, this.job, holder, null);
                    BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
                }
                return Unit.INSTANCE;
                */
            }
        }
        // return Unit.INSTANCE; (unreachable while every mode is parked)
    }

    /**
     * Mode 0: the three trailing states go into extra, second and third, in that order.
     */
    public ScreenActionRunner(final CoroutineScope scope, final IdeaRepository first, final MutableState itemType, final MutableState errorState, final MutableState job, final MutableState state4, final MutableState state5, final MutableState state6) {
        this.mode = 0;
        this.scope = scope;
        this.first = first;
        this.itemType = itemType;
        this.errorState = errorState;
        this.job = job;
        this.extra = state4;
        this.second = state5;
        this.third = state6;
    }

    /**
     * Mode 1: third holds a Function1 and extra a MutableState, which the task receives.
     */
    public ScreenActionRunner(final CoroutineScope scope, final MutableState itemType, final MutableState errorState, final MutableState job, final PermissionLauncher first, final Object second, final Function1 third, final MutableState extra) {
        this.mode = 1;
        this.scope = scope;
        this.itemType = itemType;
        this.errorState = errorState;
        this.job = job;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = extra;
    }
}
