package app.reaction.drag;

import android.view.KeyEvent;

import app.cybetra.core.reaction.Reaction;

import app.reaction.capture.ReactionPlayback;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;



/**
 * Editor keyboard shortcuts. Returns true when a key was handled and false otherwise, so unhandled
 * events keep propagating.
 */
public final class KeyEventHandler implements Function1 {
    public final EditorState editor;
    public final Reaction reaction;
    public final ReactionPlayback playback;
    public final MutableState focusState;
    public final androidx.compose.runtime.MutableLongState timeSource;
    public final androidx.compose.runtime.snapshots.SnapshotStateList leftList;
    public final androidx.compose.runtime.snapshots.SnapshotStateList rightList;
    public final MutableState historyState;
    public final MutableState redoState;
    public final boolean splitAllowed;
    public final Integer index;

    public KeyEventHandler(EditorState editor, Reaction reaction, ReactionPlayback playback, MutableState mutableState, androidx.compose.runtime.MutableLongState source, androidx.compose.runtime.snapshots.SnapshotStateList registry, androidx.compose.runtime.snapshots.SnapshotStateList registry2, MutableState mutableState2, MutableState mutableState3, boolean z, Integer num) {
        this.editor = editor;
        this.reaction = reaction;
        this.playback = playback;
        this.focusState = mutableState;
        this.timeSource = source;
        this.leftList = registry;
        this.rightList = registry2;
        this.historyState = mutableState2;
        this.redoState = mutableState3;
        this.splitAllowed = z;
        this.index = num;
        }

    @Override
    public final Object invoke(Object p0) {
        KeyEvent event = ((u3.b_2)p0).a;
        Intrinsics.checkNotNullParameter(event, "e");
        // shortcuts react to event type 2 only, and not while a dialog is open
        if (u3.c_2.x(event) == 2) {
            EditorState editor = this.editor;
            if (!(Boolean)editor.dialogOpen.getValue()) {
                boolean echo = false;
                int modifier;
                // Ctrl and Meta count as the same modifier, so each shortcut works with either.
                if (!event.isCtrlPressed() && !event.isMetaPressed()) {
                    modifier = 0;
                } else {
                    modifier = 1;
                }
                // Branch order matters. Modifier+Shift+m must be tested before plain modifier+m,
                // or it would undo instead of redo. Modifier+l is a second redo binding.
                if (u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.o)) {
                    ReactionComposables.togglePlayback(this.reaction, this.playback, this.focusState, this.timeSource);
                } else if (modifier != 0 && u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.m) && event.isShiftPressed()) {
                    ReactionComposables.redoOne(this.leftList, this.rightList, this.historyState, this.redoState);
                } else if (modifier != 0 && u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.m)) {
                    ReactionComposables.undoOne(this.rightList, this.leftList, this.historyState, this.redoState);
                } else if (modifier != 0 && u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.l)) {
                    ReactionComposables.redoOne(this.leftList, this.rightList, this.historyState, this.redoState);
                } else if (u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.j) && modifier == 0) {
                    ReactionComposables.split(this.splitAllowed, editor, this.historyState, this.timeSource, this.rightList, this.leftList);
                } else if (!u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.r) && !u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.q)) {
                    // Seeks move 1000 per press, or 5000 with Shift, in the units of
                    // timeSource.getLongValue(). Playback pauses first. The target goes to clampSeek
                    // unclamped and may fall below zero.
                    int step = 1000;
                    if (u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.f)) {
                        ReactionComposables.pausePlayback(this.playback, this.focusState);
                        ReactionComposables.clampSeek(this.reaction, this.playback, this.timeSource, this.timeSource.getLongValue() - (event.isShiftPressed() ? 5000 : step));
                    } else if (u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.g)) {
                        ReactionComposables.pausePlayback(this.playback, this.focusState);
                        ReactionComposables.clampSeek(this.reaction, this.playback, this.timeSource, this.timeSource.getLongValue() + (event.isShiftPressed() ? 5000 : step));
                    } else if (u3.a_2.a(compose.jvm.Ui.Key(event.getKeyCode()), u3.a_2.s)) {
                        editor.onBackPressed();
                    } else {
                        // Unmatched keys are not consumed.
                        return Boolean.FALSE;
                    }
                } else {
                    ReactionComposables.delete(this.index, this.reaction, editor, this.historyState, this.rightList, this.leftList);
                }
                // Every handled branch ends here, so each one reports the event as consumed.
                echo = true;
                return echo;
            }
        }
        return Boolean.FALSE;
    }
}
