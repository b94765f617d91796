/*
 * Builds, once at class load, the table that BubbleTouchListener2 uses to turn a NotesPhase
 * ordinal into a branch number from 1 to 6.
 */
package app.cybetra.background;

import app.cybetra.notes.NotesPhase;

// Branch numbers for the notes phases, indexed by ordinal
public abstract class NotesPhaseSwitch {
    public static final int[] $SwitchMap$db$NotesPhase;

    static {
        // Ordinals not listed keep 0. For example, ordinal 1 maps to 1 and ordinal 0 maps to 2,
        // and both of these stop the session in the touch listener.
        int[] map = new int[NotesPhase.values().length];
        try {
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[2] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$db$NotesPhase = map;
    }
}
