/*
 * Fills the widget's header row with a label that opens the app through IdeaUi.buildLaunchIntent,
 * followed by optional search and microphone icons, each starting an activity when tapped. The
 * signedIn flag picks the label text and decides whether either icon appears; searchHidden can
 * hide the search icon alone. Each optional icon sits in its own composer replace group, and an
 * empty group is written when the icon is left out.
 */
package app.cybetra.ideas;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.cybetra.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.glance.GlanceModifier;

import kotlin.Unit;

import androidx.glance.layout.RowScope;

import androidx.glance.layout.WidthModifier;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.TextUnitKt;

public final class SignInRowContent implements Function3 {
    public final Context $context;
    public final boolean $searchHidden;
    public final boolean $signedIn;

    public SignInRowContent(Context context, boolean signedIn, boolean searchHidden) {
        this.$signedIn = signedIn;
        this.$context = context;
        this.$searchHidden = searchHidden;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        // Signed out, the label asks the user to sign in; signed in, it prompts for an idea.
        String str = "Sign in to Cybetra";
        if (this.$signedIn) {
            str = "What's the idea?";
        }
        androidx.glance.unit.ColorProvider labelColor = IdeaUi.labelColor;
        long fontSize = TextUnitKt.getSp(16);
        androidx.glance.text.TextStyle style = new androidx.glance.text.TextStyle(labelColor, compose.jvm.Ui.TextUnit(fontSize), null, 124);
        // The label expands to take the row width the icons leave over, at the row's height of 52.
        WidthModifier widthModifier = new WidthModifier(androidx.glance.unit.Dimension.Expand.INSTANCE);
        GlanceModifier modifierH = androidx.glance.layout.PaddingKt.padding(androidx.glance.layout.SizeModifiersKt.height(widthModifier, 52), 18, 15);
        Context context = this.$context;
        boolean signedIn = this.$signedIn;
        // The label's tap passes false as the second argument of buildLaunchIntent, while the mic
        // below passes true; both pass signedIn.
        androidx.glance.text.TextKt.Text(str, modifierH.then(new androidx.glance.action.ActionModifier(androidx.glance.appwidget.action.StartActivityIntentActionKt.actionStartActivity(IdeaUi.buildLaunchIntent(context, false, signedIn)))), style, 0, composer, 0, 8);
        // The search icon needs signedIn true and searchHidden false; if either fails, only an
        // empty group is written.
        if (!this.$signedIn || this.$searchHidden) {
            composer.startReplaceGroup(-118513528);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-118885435);
            androidx.glance.AndroidResourceImageProvider searchIcon = new androidx.glance.AndroidResourceImageProvider(app.cybetra.R.drawable.ic_search);
            GlanceModifier searchModifier = androidx.glance.layout.PaddingKt.padding(androidx.glance.layout.SizeModifiersKt.height(new WidthModifier(new androidx.glance.unit.Dimension.Dp(48)), 48), 13);
            // Unlike the label and mic, search builds its own intent. It opens MainActivity
            // directly with a search URI and the boolean extra app.cybetra.SEARCH set to true.
            Intent intentAddFlags = new Intent(context, (Class<?>) MainActivity.class).setData(Uri.parse("cybetra://search")).putExtra("app.cybetra.SEARCH", true).addFlags(335544320);
            Intrinsics.checkNotNullExpressionValue(intentAddFlags, "addFlags(...)");
            androidx.glance.ImageKt.Image(searchIcon, "Search your pad", searchModifier.then(new androidx.glance.action.ActionModifier(androidx.glance.appwidget.action.StartActivityIntentActionKt.actionStartActivity(intentAddFlags))), 0, composer, 48, 8);
            composer.endReplaceGroup();
        }
        // The mic depends only on signedIn, so it still shows when search is hidden. Its box is 52
        // square against 48 for search.
        if (this.$signedIn) {
            composer.startReplaceGroup(-118474189);
            androidx.glance.ImageKt.Image(new androidx.glance.AndroidResourceImageProvider(app.cybetra.R.drawable.ic_mic), "Say an idea", androidx.glance.layout.PaddingKt.padding(androidx.glance.layout.SizeModifiersKt.height(new WidthModifier(new androidx.glance.unit.Dimension.Dp(52)), 52), 14).then(new androidx.glance.action.ActionModifier(androidx.glance.appwidget.action.StartActivityIntentActionKt.actionStartActivity(IdeaUi.buildLaunchIntent(context, true, signedIn)))), 0, composer, 48, 8);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-118084984);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
