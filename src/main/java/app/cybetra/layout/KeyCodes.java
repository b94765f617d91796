package app.cybetra.layout;

/**
 * Each constant passes an Android KeyEvent key code through yf.g_2.E. For example, 29 is KEYCODE_A
 * and 61 is KEYCODE_TAB. Compare against values made the same way, not against raw codes.
 */
public abstract class KeyCodes {


    public static final long keyA = yf.g_2.E(29);
    public static final long keyC = yf.g_2.E(31);
    public static final long keyH = yf.g_2.E(36);
    public static final long keyV = yf.g_2.E(50);
    public static final long keyY = yf.g_2.E(53);
    public static final long keyX = yf.g_2.E(52);
    public static final long keyZ = yf.g_2.E(54);
    public static final long keyBackslash = yf.g_2.E(73);
    public static final long dpadLeft = yf.g_2.E(21);
    public static final long dpadRight = yf.g_2.E(22);
    public static final long dpadUp = yf.g_2.E(19);
    public static final long dpadDown = yf.g_2.E(20);
    public static final long dpadCenter = yf.g_2.E(23);
    public static final long pageUp = yf.g_2.E(92);
    public static final long pageDown = yf.g_2.E(93);
    public static final long moveHome = yf.g_2.E(122);
    public static final long moveEnd = yf.g_2.E(123);
    public static final long insert = yf.g_2.E(124);
    public static final long enter = yf.g_2.E(66);
    /**
     * numpadEnter (160) is a different code from enter (66), so a check for one does not cover the
     * other.
     */
    public static final long numpadEnter = yf.g_2.E(160);
    public static final long del = yf.g_2.E(67);
    public static final long forwardDel = yf.g_2.E(112);
    /**
     * cut, copy and paste are the separate codes 277 to 279, distinct from keyX, keyC and keyV.
     */
    public static final long cut = yf.g_2.E(277);
    public static final long copy = yf.g_2.E(278);
    public static final long paste = yf.g_2.E(279);
    public static final long tab = yf.g_2.E(61);

}
