/*
 * Maps key presses in the reaction editor to commands in ReactionComposables. Space toggles
 * playback and Ctrl or Meta with Z, Shift+Z or Y undo and redo. Plain S splits, Delete or
 * Backspace delete the clip, the arrows seek and Escape calls onBackPressed. invoke returns true
 * when it handled the key, which consumes the event, and false otherwise.
 */
package app.reaction.drag;

import android.view.KeyEvent;

import app.cybetra.core.reaction.Reaction;

import app.reaction.capture.ReactionPlayback;

import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;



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
    /**
     * Passed to splitAtPlayhead as its first flag.
     */
    public final boolean splitAllowed;
    /**
     * Clip index for deleteClip, passed on as is, including null.
     */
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
        // The Compose key event is unwrapped to the platform KeyEvent so its action, key code and
        // modifier state can be read.
        KeyEvent event = (KeyEvent) ((androidx.compose.ui.input.key.KeyEvent) p0).getNativeKeyEvent();
        Intrinsics.checkNotNullParameter(event, "e");
        // shortcuts react to event type 2 only, and not while a dialog is open
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            EditorState editor = this.editor;
            // While the editor reports an open dialog, every key returns false without running any
            // command.
            if (!(Boolean)editor.dialogOpen$delegate.getValue()) {
                boolean echo = false;
                int modifier;
                // Ctrl and Meta count alike, so each shortcut works with either.
                if (!event.isCtrlPressed() && !event.isMetaPressed()) {
                    modifier = 0;
                } else {
                    modifier = 1;
                }
                // Space acts whatever modifiers are held.
                if (event.getKeyCode() == KeyEvent.KEYCODE_SPACE) {
                    ReactionComposables.togglePlayback(this.reaction, this.playback, this.focusState, this.timeSource);
                } else if (modifier != 0 && event.getKeyCode() == KeyEvent.KEYCODE_Z && event.isShiftPressed()) {
                    // Ctrl+Shift+Z reaches redo only because this test comes before the plain
                    // Ctrl+Z test, which would otherwise match it and undo.
                    ReactionComposables.redo(this.leftList, this.rightList, this.historyState, this.redoState);
                } else if (modifier != 0 && event.getKeyCode() == KeyEvent.KEYCODE_Z) {
                    // Each command takes the two lists in a set order: redo gets leftList then
                    // rightList, while undo, splitAtPlayhead and deleteClip get rightList then
                    // leftList.
                    ReactionComposables.undo(this.rightList, this.leftList, this.historyState, this.redoState);
                } else if (modifier != 0 && event.getKeyCode() == KeyEvent.KEYCODE_Y) {
                    ReactionComposables.redo(this.leftList, this.rightList, this.historyState, this.redoState);
                } else if (event.getKeyCode() == KeyEvent.KEYCODE_S && modifier == 0) {
                    // S splits only when neither Ctrl nor Meta is held; Shift makes no difference.
                    ReactionComposables.splitAtPlayhead(this.splitAllowed, editor, this.historyState, this.timeSource, this.rightList, this.leftList);
                } else if (event.getKeyCode() != KeyEvent.KEYCODE_FORWARD_DEL && event.getKeyCode() != KeyEvent.KEYCODE_DEL) {
                    // Seeks move 1000 per press, or 5000 with Shift, in the units of
                    // timeSource.getLongValue(). Playback pauses first. The target goes to seek
                    // unclamped and may fall below zero.
                    int step = 1000;
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                        ReactionComposables.pause(this.playback, this.focusState);
                        ReactionComposables.seek(this.reaction, this.playback, this.timeSource, this.timeSource.getLongValue() - (event.isShiftPressed() ? 5000 : step));
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                        ReactionComposables.pause(this.playback, this.focusState);
                        ReactionComposables.seek(this.reaction, this.playback, this.timeSource, this.timeSource.getLongValue() + (event.isShiftPressed() ? 5000 : step));
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_ESCAPE) {
                        editor.onBackPressed();
                    } else {
                        // Unmatched keys end here, including Ctrl+S: it fails the S test, is not a
                        // delete key and is neither an arrow nor Escape, so it returns false.
                        return Boolean.FALSE;
                    }
                } else {
                    // Delete and Backspace both remove the clip, with or without modifiers.
                    ReactionComposables.deleteClip(this.index, this.reaction, editor, this.historyState, this.rightList, this.leftList);
                }
                // Every handled branch reaches this point, and true marks the event as consumed.
                echo = true;
                return echo;
            }
        }
        // Key releases and other actions that are not key-down also return false.
        return Boolean.FALSE;
    }
}
