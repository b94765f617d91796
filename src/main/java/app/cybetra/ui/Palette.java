/*
 * Value holder pairing an id and label with light and dark PadColors. Equality, hashing and the
 * text form all use the four fields in that order.
 */
package app.cybetra.ui;

import kotlin.jvm.internal.Intrinsics;

public final class Palette {
    public final PadColors dark;
    public final String id;
    public final PadColors light;
    public final String label;

    public Palette(String id, String label, PadColors light, PadColors dark) {
        this.id = id;
        this.label = label;
        this.light = light;
        this.dark = dark;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Palette)) {
            return false;
        }
        Palette palette = (Palette) obj;
        // All four fields must match, so two palettes sharing an id but differing in colors are
        // unequal. areEqual compares null fields without throwing.
        return Intrinsics.areEqual(this.id, palette.id) && Intrinsics.areEqual(this.label, palette.label) && Intrinsics.areEqual(this.light, palette.light) && Intrinsics.areEqual(this.dark, palette.dark);
    }

    @Override
    public final int hashCode() {
        // Computes ((id * 31 + label) * 31 + light) * 31 + dark. It calls hashCode on each field
        // directly, so a null field throws here even though equals tolerates it.
        return this.dark.hashCode() + ((this.light.hashCode() + ((this.label.hashCode() + this.id.hashCode() * 31) * 31)) * 31);
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.label;
        PadColors padColors = this.light;
        PadColors padColors2 = this.dark;
        // Produces text like Palette(id=a, label=b, light=..., dark=...), with each PadColors
        // shown by its own toString.
        StringBuilder x = new StringBuilder("Palette(id=");
        x.append(str);
        x.append(", label=");
        x.append(str2);
        x.append(", light=");
        x.append(padColors);
        x.append(", dark=");
        x.append(padColors2);
        x.append(")");
        return x.toString();
    }
}
