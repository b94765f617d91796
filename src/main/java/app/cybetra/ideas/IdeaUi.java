/*
 * Builds the Glance widget UI for ideas. IdeaItem turns one idea into a tappable, coloured bar
 * that opens MainActivity on that idea's deep link, followed by a small spacer. TopBar works out a
 * column count from the widget width and fills a rounded card with IdeasColumnContent.
 * buildLaunchIntent chooses the activity and route for capturing a new idea. Both composables open
 * a restart group, either compose or skip their body, and close the group by registering a
 * callback that reruns them with the same arguments.
 */
package app.cybetra.ideas;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.dispatch.LambdaDispatcher;

import app.cybetra.android.CaptureActivity;
import app.cybetra.android.MainActivity;
import app.cybetra.core.DeviceSettings;
import app.cybetra.core.Idea;

import androidx.glance.layout.ColumnKt;

import app.ads.PadState;

import androidx.glance.layout.PaddingKt;

import androidx.glance.layout.RowKt;

import androidx.glance.layout.SizeModifiersKt;

import androidx.glance.layout.SpacerKt;

import app.cybetra.ui.IdeaCards;
import app.cybetra.ui.StickyPaper;

import java.util.List;

import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function1;

import androidx.glance.BackgroundModifier;
import androidx.glance.GlanceModifier;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.GlanceModifier;

import kotlin.ranges.RangesKt;

import androidx.glance.action.ActionModifier;

import androidx.glance.appwidget.CornerRadiusModifier;

import androidx.glance.action.Action;
import androidx.glance.appwidget.action.StartActivityIntentActionKt;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.glance.color.DayNightColorProvider;
import androidx.glance.layout.PaddingModifier;

import androidx.glance.layout.HeightModifier;

import androidx.glance.semantics.SemanticsConfiguration;
import androidx.glance.semantics.SemanticsModifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.glance.unit.Dimension;

import androidx.glance.unit.Dimension;

import androidx.compose.runtime.Composer;



public abstract class IdeaUi {

    public static final DayNightColorProvider cardColors;

    public static final DayNightColorProvider badgeColors;

    public static final DayNightColorProvider selectionColors;

    public static final DayNightColorProvider labelColor;

    static {
        // Each provider pairs a light colour with a dark one, and Glance shows one of them
        // according to the current night mode.
        long cardLight = ColorKt.Color(4294901502L);
        long cardDark = ColorKt.Color(4279506717L);
        cardColors = new DayNightColorProvider(cardLight, cardDark);
        long badgeLight = ColorKt.Color(4294178295L);
        long badgeDark = ColorKt.Color(4280164907L);
        badgeColors = new DayNightColorProvider(badgeLight, badgeDark);
        long labelLight = ColorKt.Color(4281415236L);
        long labelDark = ColorKt.Color(4293717746L);
        labelColor = new DayNightColorProvider(labelLight, labelDark);
        long selectionLight = ColorKt.Color(4284442229L);
        long selectionDark = ColorKt.Color(4288324014L);
        selectionColors = new DayNightColorProvider(selectionLight, selectionDark);
        ColorKt.Color(4278630100L);
        ColorKt.Color(4280472558L);
    }

    public static final void IdeaItem(
            Idea idea, boolean queuedLocally, boolean pinned, Composer $composer, int $changed) {
        $composer.startRestartGroup(724382184);
        // Each parameter gets two bits: the high one is set when the composer reports a change and
        // the low one when it doesn't. With all three unchanged and $changed at 0, $dirty is
        // 2|16|128 = 146.
        int $dirty =
                $changed
                        | ($composer.changed(idea) ? 4 : 2)
                        | ($composer.changed(queuedLocally) ? 32 : 16)
                        | ($composer.changed(pinned) ? 256 : 128);
        // When $dirty & 147 is 146, nothing changed and no forced bit is set, so the composer may
        // skip the body.
        if ($composer.shouldExecute(($dirty & 147) != 146, $dirty & 1)) {
            Context ctx = (Context) $composer.consume(CompositionLocalsKt.LocalContext);
            String ideaId = idea.ideaId;
            // NEW_TASK is needed because a widget starts the activity from a context that isn't an
            // activity. CLEAR_TOP brings an existing MainActivity to the front.
            Intent intent =
                    new Intent(ctx, MainActivity.class)
                            .setData(Uri.parse("cybetra://idea/" + ideaId))
                            .putExtra("app.cybetra.IDEA_ID", ideaId)
                            .addFlags(
                                    Intent.FLAG_ACTIVITY_NEW_TASK
                                            | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Object banner = IdeaCards.colorSchemes;
            List papers = IdeaCards.colorSchemes;
            // The paper is picked from the id's hash, so an idea keeps its colour.
            StickyPaper accent = (StickyPaper) papers.get((ideaId.hashCode() & 0x7fffffff) % papers.size());
            // Ink is the same in day and night, so the text colour follows the paper rather than
            // the theme.
            DayNightColorProvider fillColors = new DayNightColorProvider(accent.ink, accent.ink);
            GlanceModifier root = GlanceModifier.Companion;
            // The bar is full width, 42 high, with 12 of padding on the left and right and none on
            // top or bottom.
            GlanceModifier bar =
                    SizeModifiersKt.height(SizeModifiersKt.fillMaxWidth(root), 42)
                            .then(
                                    new PaddingModifier(
                                            PaddingKt.toPadding(12),
                                            PaddingKt.toPadding(0),
                                            PaddingKt.toPadding(12),
                                            PaddingKt.toPadding(0)));
            DayNightColorProvider barColors = new DayNightColorProvider(accent.bg, accent.bg);
            bar =
                    bar.then(new BackgroundModifier(barColors))
                            .then(new CornerRadiusModifier(new Dimension.Dp(10)));
            // Tapping anywhere on the bar fires the deep-link intent built above.
            Action link = StartActivityIntentActionKt.actionStartActivity(intent);
            GlanceModifier barShape =
                    bar.then(new ActionModifier(link));
            // The semantics lambda is rebuilt when idea has changed. When the slot still holds
            // Empty, as on first composition, it is built and stored.
            boolean $invalid = ($dirty & 14) != 4 && !$composer.changed(idea) ? false : true;
            Object it$iv = $composer.rememberedValue();
            if ($invalid || it$iv == Composer.Companion.getEmpty()) {
                it$iv = new IdeaSemanticsLambda(idea, 0);
                $composer.updateRememberedValue(it$iv);
            }
            Function1 fn = (Function1) it$iv;
            SemanticsConfiguration $this$semantics = new SemanticsConfiguration();
            // The configuration is filled in before it is wrapped, so the modifier carries the
            // idea's semantics.
            fn.invoke($this$semantics);
            GlanceModifier inner =
                    barShape.then(new SemanticsModifier($this$semantics));
            Composer composer = $composer;
            // The row's content captures the idea, its colours and both flags. The fixed key keeps
            // the same composable lambda across recompositions.
            RowKt.Row(
                    inner,
                    0, 1,
                    ComposableLambdaKt.rememberComposableLambda(100568324, true, new IdeaRowContent(idea, fillColors, pinned, queuedLocally), composer, 54),
                    composer,
                    3072, 2);
            // The 6-high spacer after each bar separates rows in a list.
            SpacerKt.Spacer(SizeModifiersKt.height(root, 6), composer, 0, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // The scope is null when nothing needs to restart. Otherwise the callback recomposes
        // IdeaItem with the same idea, flags and $changed.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(
                    new IdeaActionLambda(idea, queuedLocally, pinned, $changed, 0));
        }
    }

    public static final void TopBar(PadState state, Composer $composer, int $changed) {
        $composer.startRestartGroup(-949232780);
        // Only state is tracked: 4 when it changed, 2 when it didn't. A masked value of 2 lets the
        // body be skipped.
        int $dirty = ($composer.changed(state) ? 4 : 2) | $changed;
        int noColumns = 0;
        if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            Context ctx = (Context) $composer.consume(CompositionLocalsKt.LocalContext);
            float width = compose.jvm.Ui.getWidth($composer.consume(CompositionLocalsKt.LocalSize));
            boolean signedIn = state.session != null;
            DeviceSettings s = state.device;
            // The settings entry is hidden if app lock, private screens or appearance private mode
            // is on.
            boolean hideSettings = s.appLock || s.privateScreens || state.appearance.privateMode;
            // Widths below 110 give 0 columns. Otherwise (width − 76) / 44 is truncated and
            // clamped to 1..8. For example, 250 gives 3, 110 gives 0 which becomes 1, and 500
            // gives 9 which becomes 8.
            int cols =
                    (Float.compare(width, 110) >= 0)
                            ? RangesKt.coerceIn(
                                    (int) ((width - 76) / 44),
                                    1,
                                    8)
                            : noColumns;
            int columnsCount = cols;
            GlanceModifier it = SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion);
            it = it.then(new HeightModifier(Dimension.Fill.INSTANCE));
            it = it.then(new BackgroundModifier(cardColors));
            // The card fills the width and the height, with background cardColors and corners of
            // 24.
            GlanceModifier $this$run = it.then(new CornerRadiusModifier(new Dimension.Dp(24)));
            Composer composer = $composer;
            // The column content gets the column count, the sign-in and hide flags, state and the
            // context it needs to build intents.
            ColumnKt.Column(
                    PaddingKt.padding($this$run, 10), 0, 0,
                    ComposableLambdaKt.rememberComposableLambda(-254435394, true, new IdeasColumnContent(
                                    columnsCount, signedIn, hideSettings, state, ctx), composer, 54),
                    composer,
                    3072, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart callback carries $changed, the value 2 and state so that TopBar can be
            // rerun.
            endRestartGroup.updateScope(new LambdaDispatcher($changed, 2, state));
        }
    }

    /** Intent into the app: CaptureActivity on the `cybetra://voice` or `cybetra://capture` route, else MainActivity. */
    public static final Intent buildLaunchIntent(Context ctx, boolean voice, boolean signedIn) {
        // Without a session, voice is ignored and a plain MainActivity launch is returned, with no
        // route or extras.
        if (!signedIn) {
            Intent intentBoxAdd$iv$iv =
                    new Intent(ctx, MainActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intentBoxAdd$iv$iv;
        }
        // The voice flag picks both the route and the VOICE extra, so CaptureActivity gets the
        // mode in two forms.
        Uri route = Uri.parse(voice ? "cybetra://voice" : "cybetra://capture");
        Intent intentBoxAdd$iv =
                new Intent(ctx, CaptureActivity.class)
                        .setData(route)
                        .putExtra("app.cybetra.VOICE", voice)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intentBoxAdd$iv;
    }
}
