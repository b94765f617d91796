/*
 * Value holder for a menu row with an icon, title, subtitle and click action, compared, hashed and
 * printed by all four fields. The constructor rejects null for every field except title.
 */
package app.cybetra.ui;

import app.geometry.CommonUtils;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.internal.Intrinsics;

public final class MoreRow {
    public final ImageVector icon;
    public final String title;
    public final String subtitle;
    public final Function0 onClick;

    public MoreRow(ImageVector icon, String title, String subtitle, Function0 onClick) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MoreRow) {
                MoreRow moreRow = (MoreRow) obj;
                if (Intrinsics.areEqual(icon, moreRow.icon)) {
                    if (Intrinsics.areEqual(this.title, moreRow.title)) {
                        if (Intrinsics.areEqual(this.subtitle, moreRow.subtitle)) {
                            if (Intrinsics.areEqual(this.onClick, moreRow.onClick)) {
                                return true;
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // icon.hashCode() * 31 seeds the chain, then title and subtitle are folded in through
        // hashCombineString, and onClick's hash is added last. Every field that equals checks
        // feeds the result.
        int hashCodeCS = CommonUtils.hashCombineString(this.title, this.icon.hashCode() * 31, 31);
        return this.onClick.hashCode() + CommonUtils.hashCombineString(this.subtitle, hashCodeCS, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("MoreRow(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        sb.append(this.subtitle);
        sb.append(", onClick=");
        sb.append(this.onClick);
        sb.append(")");
        return sb.toString();
    }
}
