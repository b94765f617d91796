package app.cybetra.ideas;

import app.cybetra.core.Idea;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import layout.Spacers;

import modifiers.WeightModifier;
import modifiers.WidthModifier;

import app.ads.TimestampParser;

import rows.RowScope;
import rows.TakePlaybackTask;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;


import theme.ColorProvider;

import typography.FontSpec;
import typography.TextComposables;
import typography.TextStyle;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * Lays out one idea row: the preview text, an 8-unit gap, and a smaller trailing marker, all in
 * the same colour.
 */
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
        Object textSize = compose.jvm.Ui.TextUnit(TextUnitKt.getSp(15));
        FontSpec fontSpec = new FontSpec();
        ColorProvider colorProvider = this.color;
        // The preview takes the weight modifier, so it absorbs the leftover width and the marker
        // keeps its natural size.
        TextComposables.Text(previewText, new TakePlaybackTask(WeightModifier.instance), new TextStyle(colorProvider, textSize, fontSpec, 120), 1, composer, 3072, 0);
        Spacers.Spacer(new TakePlaybackTask(new WidthModifier(8)), composer, 0);
        // Trailing marker: pin, bullet, or the relative creation time.
        TextComposables.Text(this.pinned ? "📌" : this.showBullet ? "•" : TimestampParser.formatRelativeTime(idea.createdAt, System.currentTimeMillis()), null, new TextStyle(colorProvider, compose.jvm.Ui.TextUnit(TextUnitKt.getSp(12)), null, 124), 0, composer, 0, 10);
        return Unit.INSTANCE;
    }
}
