/*
 * Defines the key values that keyboard handling compares key events against, each computed once at
 * class initialization by compose.jvm.Ui.Key from an Android key code.
 */
package app.cybetra.layout;

/**
 * Each constant passes an Android KeyEvent key code through compose.jvm.Ui.Key. For example, 29 is KEYCODE_A
 * and 61 is KEYCODE_TAB. Compare against values made the same way, not against raw codes.
 */
public abstract class KeyCodes {


    public static final long keyA = compose.jvm.Ui.Key(29);
    public static final long keyC = compose.jvm.Ui.Key(31);
    public static final long keyH = compose.jvm.Ui.Key(36);
    public static final long keyV = compose.jvm.Ui.Key(50);
    public static final long keyY = compose.jvm.Ui.Key(53);
    /**
     * keyX and keyY are listed out of letter order, but their codes follow Android's letter
     * sequence, where A is 29 and Z is 54.
     */
    public static final long keyX = compose.jvm.Ui.Key(52);
    public static final long keyZ = compose.jvm.Ui.Key(54);
    public static final long keyBackslash = compose.jvm.Ui.Key(73);
    public static final long dpadLeft = compose.jvm.Ui.Key(21);
    public static final long dpadRight = compose.jvm.Ui.Key(22);
    public static final long dpadUp = compose.jvm.Ui.Key(19);
    public static final long dpadDown = compose.jvm.Ui.Key(20);
    public static final long dpadCenter = compose.jvm.Ui.Key(23);
    public static final long pageUp = compose.jvm.Ui.Key(92);
    public static final long pageDown = compose.jvm.Ui.Key(93);
    public static final long moveHome = compose.jvm.Ui.Key(122);
    public static final long moveEnd = compose.jvm.Ui.Key(123);
    public static final long insert = compose.jvm.Ui.Key(124);
    public static final long enter = compose.jvm.Ui.Key(66);
    /**
     * The numeric keypad Enter is a separate key, so code that treats both as Enter must check
     * both enter and numpadEnter.
     */
    public static final long numpadEnter = compose.jvm.Ui.Key(160);
    public static final long del = compose.jvm.Ui.Key(67);
    public static final long forwardDel = compose.jvm.Ui.Key(112);
    /**
     * These are Android's dedicated cut, copy and paste keys, separate from the letter keys keyX,
     * keyC and keyV.
     */
    public static final long cut = compose.jvm.Ui.Key(277);
    public static final long copy = compose.jvm.Ui.Key(278);
    public static final long paste = compose.jvm.Ui.Key(279);
    public static final long tab = compose.jvm.Ui.Key(61);

}
