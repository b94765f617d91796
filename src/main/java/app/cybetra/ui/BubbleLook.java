/*
 * Immutable value of eight long fields plus a dark flag, with equality, hashing and text output
 * written by hand in the style of a Kotlin data class. The longs are compared, hashed and printed
 * through compose.jvm.Ui helpers, except that hashCode starts from Long.hashCode of box.
 */
package app.cybetra.ui;

import app.geometry.CommonUtils;

public final class BubbleLook {
    /**
     * Each value is stored as given, with no check or conversion.
     */
    public final long box;
    public final long raised;
    public final long ink;
    public final long muted;
    public final long line;
    public final long accent;
    public final long onAccent;
    public final long live;
    public final boolean dark;

    public BubbleLook(final long box, final long raised, final long ink, final long muted, final long line, final long accent, final long onAccent, final long live, final boolean dark) {
        this.box = box;
        this.raised = raised;
        this.ink = ink;
        this.muted = muted;
        this.line = line;
        this.accent = accent;
        this.onAccent = onAccent;
        this.live = live;
        this.dark = dark;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BubbleLook)) {
            return false;
        }
        final BubbleLook bubbleLook = (BubbleLook)o;
        // Equal only to another BubbleLook whose nine fields all match. Because the class is
        // final, the instanceof test admits no subclass.
        return compose.jvm.Ui.equals(this.box, bubbleLook.box) && compose.jvm.Ui.equals(this.raised, bubbleLook.raised) && compose.jvm.Ui.equals(this.ink, bubbleLook.ink) && compose.jvm.Ui.equals(this.muted, bubbleLook.muted) && compose.jvm.Ui.equals(this.line, bubbleLook.line) && compose.jvm.Ui.equals(this.accent, bubbleLook.accent) && compose.jvm.Ui.equals(this.onAccent, bubbleLook.onAccent) && compose.jvm.Ui.equals(this.live, bubbleLook.live) && this.dark == bubbleLook.dark;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash. The last
        // product is multiplied by 31 once more before dark is added. With every long hashing to 0
        // and dark true, the result is Boolean.hashCode(true), which is 1231.
        final int d = (((((((Long.hashCode(this.box)
                * 31 + compose.jvm.Ui.hashCode(this.raised)) * 31 + compose.jvm.Ui.hashCode(this.ink)) * 31 + compose.jvm.Ui.hashCode(this.muted)) * 31 + compose.jvm.Ui.hashCode(this.line)) * 31 + compose.jvm.Ui.hashCode(this.accent)) * 31 + compose.jvm.Ui.hashCode(this.onAccent)) * 31 + compose.jvm.Ui.hashCode(this.live)) * 31;
        return Boolean.hashCode(this.dark) + d;
    }

    @Override
    public final String toString() {
        // Each long is formatted first, giving text of the form BubbleLook(box=..., raised=...,
        // ..., dark=false).
        final String j = compose.jvm.Ui.toString(this.box);
        final String j2 = compose.jvm.Ui.toString(this.raised);
        final String j3 = compose.jvm.Ui.toString(this.ink);
        final String j4 = compose.jvm.Ui.toString(this.muted);
        final String j5 = compose.jvm.Ui.toString(this.line);
        final String j6 = compose.jvm.Ui.toString(this.accent);
        final String j7 = compose.jvm.Ui.toString(this.onAccent);
        final String j8 = compose.jvm.Ui.toString(this.live);
        final StringBuilder e = new StringBuilder("BubbleLook(box=").append(j).append(", raised=").append(j2).append(", ink=");
        e.append(j3).append(", muted=").append(j4).append(", line=");
        e.append(j5).append(", accent=").append(j6).append(", onAccent=");
        e.append(j7).append(", live=").append(j8).append(", dark=");
        return e.append(this.dark).append(")").toString();
    }
}
