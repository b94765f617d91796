package app.cybetra.ui;

import colors.ColorKt;
import shared.TextBuilders;
import app.geometry.CommonUtils;

/**
 * Colour set with value equality. Each colour is a packed long and is compared through
 * colorEquals, not as a raw number.
 */
public final class BubbleLook {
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
        // Every field takes part in equality. A field added here must also join hashCode, or equal
        // looks could hash apart.
        return ColorKt.colorEquals(this.box, bubbleLook.box) && ColorKt.colorEquals(this.raised, bubbleLook.raised) && ColorKt.colorEquals(this.ink, bubbleLook.ink) && ColorKt.colorEquals(this.muted, bubbleLook.muted) && ColorKt.colorEquals(this.line, bubbleLook.line) && ColorKt.colorEquals(this.accent, bubbleLook.accent) && ColorKt.colorEquals(this.onAccent, bubbleLook.onAccent) && ColorKt.colorEquals(this.live, bubbleLook.live) && this.dark == bubbleLook.dark;
    }

    @Override
    public final int hashCode() {
        // Fields feed the hash in declaration order, starting from box times 31. Reordering them
        // changes every hash value.
        final int d = ai.onnxruntime.a_2.d(ai.onnxruntime.a_2.d(ai.onnxruntime.a_2.d(ai.onnxruntime.a_2.d(ai.onnxruntime.a_2.d(ai.onnxruntime.a_2.d(ai.onnxruntime.a_2.d(Long.hashCode(this.box)
                * 31, 31, this.raised), 31, this.ink), 31, this.muted), 31, this.line), 31, this.accent), 31, this.onAccent), 31, this.live);
        // dark is added last without a multiplier; Boolean.hashCode gives 1231 for true and 1237
        // for false.
        return Boolean.hashCode(this.dark) + d;
    }

    @Override
    public final String toString() {
        final String j = ColorKt.colorToString(this.box);
        final String j2 = ColorKt.colorToString(this.raised);
        final String j3 = ColorKt.colorToString(this.ink);
        final String j4 = ColorKt.colorToString(this.muted);
        final String j5 = ColorKt.colorToString(this.line);
        final String j6 = ColorKt.colorToString(this.accent);
        final String j7 = ColorKt.colorToString(this.onAccent);
        final String j8 = ColorKt.colorToString(this.live);
        // Output follows field order, e.g. "BubbleLook(box=…, raised=…, …, live=…, dark=true)".
        final StringBuilder e = TextBuilders.start("BubbleLook(box=", j, ", raised=", j2, ", ink=");
        CommonUtils.appendParts(e, j3, ", muted=", j4, ", line=");
        CommonUtils.appendParts(e, j5, ", accent=", j6, ", onAccent=");
        CommonUtils.appendParts(e, j7, ", live=", j8, ", dark=");
        return e.append(this.dark).append(")").toString();
    }
}
