/*
 * Renders one idea as a Glance row: the preview text takes the free width, an 8 dp spacer follows,
 * then a smaller trailing marker, all in the one ColorProvider. The marker is a pin when pinned is
 * set, even if showBullet is also set. Otherwise it is a bullet when showBullet is set, and
 * otherwise the time since the idea was created. That time is measured against the system clock
 * each time the row is composed, so it can only change when the row is composed again.
 */
package app.cybetra.ideas;

import app.cybetra.core.Idea;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.glance.layout.SpacerKt;

import androidx.glance.unit.Dimension;
import androidx.glance.layout.WidthModifier;

import app.ads.TimestampParser;

import androidx.glance.layout.RowScope;
import androidx.glance.layout.WidthModifier;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.glance.unit.ColorProvider;

import androidx.glance.text.FontWeight;

import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;
import androidx.compose.ui.unit.TextUnitKt;



public final class IdeaRowContent implements Function3 {
    public final Idea idea;
    public final ColorProvider color;
    public final boolean pinned;
    public final boolean showBullet;

    public IdeaRowContent(Idea idea, ColorProvider colorProvider, boolean z, boolean z2) {
        this.idea = idea;
        this.color = colorProvider;
        this.pinned = z;
        this.showBullet = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope Row = (RowScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        Intrinsics.checkNotNullParameter(Row, "$this$Row");
        Idea idea = this.idea;
        String previewText = idea.getPreviewText();
        // The preview is 15 sp against 12 sp for the trailing marker, so the marker reads as
        // secondary.
        Object textSize = compose.jvm.Ui.TextUnit(TextUnitKt.getSp(15));
        FontWeight fontSpec = FontWeight.Medium;
        ColorProvider colorProvider = this.color;
        // The Dimension.Expand width lets the preview fill whatever the spacer and the marker
        // leave, which keeps the marker at the row's end.
        TextKt.Text(previewText, new WidthModifier(Dimension.Expand.INSTANCE), new TextStyle(colorProvider, textSize, fontSpec, 120), 1, composer, 3072, 0);
        SpacerKt.Spacer(new WidthModifier(new Dimension.Dp(8)), composer, 0, 0);
        // Trailing marker: pin, bullet, or the relative creation time.
        TextKt.Text(this.pinned ? "📌" : this.showBullet ? "•" : TimestampParser.formatRelativeTime(idea.createdAt, System.currentTimeMillis()), null, new TextStyle(colorProvider, compose.jvm.Ui.TextUnit(TextUnitKt.getSp(12)), null, 124), 0, composer, 0, 10);
        return Unit.INSTANCE;
    }
}
