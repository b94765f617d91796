/*
 * Builds the body of a Glance widget column of ideas. It draws a rounded header row whose content
 * comes from SignInRowContent. Under it, depending on the flags, it draws a privacy notice, an
 * empty-list hint or a lazy list of ideas. The list comes from the PadState given at construction:
 * pinned ideas from its device settings come first, the rest follow, and the total is capped at
 * maxIdeas. Each branch opens and closes its own composer replace group.
 */
package app.cybetra.ideas;

import android.content.Context;

import app.ads.PadState;

import app.cybetra.core.DeviceSettings;
import app.cybetra.core.Idea;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.glance.GlanceModifier;

import androidx.glance.appwidget.CornerRadiusModifier;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Used as the content lambda of a Column. It receives the ColumnScope, the Composer and a changed
 * value as untyped arguments, and all five inputs are fixed when the object is built.
 */
public final class IdeasColumnContent implements Function3 {
    public final Context $context;
    public final PadState $homeState;
    public final boolean $isPrivate;
    /**
     * Caps how many ideas are listed; at zero or below nothing is drawn under the header, not even
     * the privacy notice.
     */
    public final int $maxIdeas;
    public final boolean $signedIn;

    public IdeasColumnContent(int maxIdeas, boolean signedIn, boolean isPrivate, PadState padState, Context context) {
        this.$maxIdeas = maxIdeas;
        this.$signedIn = signedIn;
        this.$isPrivate = isPrivate;
        this.$homeState = padState;
        this.$context = context;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        androidx.glance.layout.ColumnScope columnScope = (androidx.glance.layout.ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        androidx.glance.unit.ColorProvider labelColor = IdeaUi.labelColor;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        GlanceModifier.Companion modifierCompanion = GlanceModifier.Companion;
        // Header row is full width and 52 high with the badge background; the next lines add 18 dp
        // rounded corners.
        GlanceModifier modifierThen = androidx.glance.layout.SizeModifiersKt.height(androidx.glance.layout.SizeModifiersKt.fillMaxWidth(modifierCompanion), 52).then(new androidx.glance.BackgroundModifier(IdeaUi.badgeColors));
        androidx.glance.unit.Dimension.Dp cornerRadius = new androidx.glance.unit.Dimension.Dp(18);
        GlanceModifier modifierThen2 = modifierThen.then(new CornerRadiusModifier(cornerRadius));
        // isPrivate is passed on as the row's searchHidden flag, so a private pad gets no search
        // icon in the header.
        androidx.glance.layout.RowKt.Row(modifierThen2, 0, 1, ComposableLambdaKt.rememberComposableLambda(200103898, true, new SignInRowContent(this.$context, this.$signedIn, this.$isPrivate), composer, 54), composer, 3072, 2);
        // This is checked before the list branch, so a private pad shows only the notice and never
        // lists ideas, even when signed in.
        if (this.$maxIdeas > 0 && this.$signedIn && this.$isPrivate) {
            composer.startReplaceGroup(734006555);
            long fontSize = TextUnitKt.getSp(14);
            androidx.glance.text.TextStyle style = new androidx.glance.text.TextStyle(labelColor, compose.jvm.Ui.TextUnit(fontSize), null, 124);
            androidx.glance.text.TextKt.Text("Your ideas are private. Tap the box to add one.", androidx.glance.layout.PaddingKt.padding(modifierCompanion, 10, 12), style, 0, composer, 6, 8);
            composer.endReplaceGroup();
        } else if (this.$maxIdeas > 0 && this.$signedIn) {
            composer.startReplaceGroup(734301892);
            PadState padState = this.$homeState;
            DeviceSettings settings = padState.device;
            Iterable ideas = padState.ideas;
            // Pinned ideas come first, in pinned order, then all the others.
            ArrayList arrayList = new ArrayList();
            // Each pinned id is matched against the first idea with that ideaId. An id with no
            // matching idea leaves element null and is dropped below, so pinned ids for missing
            // ideas are ignored.
            for (Object element : settings.pinned) {
                Iterator it = ideas.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        element = null;
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Idea) next).ideaId, element)) {
                        element = next;
                        break;
                    }
                }
                Idea idea = (Idea) element;
                if (idea != null) {
                    arrayList.add(idea);
                }
            }
            // Unpinned ideas keep the order they have in padState.ideas.
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = ideas.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                if (!padState.device.pinned.contains(((Idea) next2).ideaId)) {
                    arrayList2.add(next2);
                }
            }
            // Example: pinned [b, x], ideas [a, b, c] and maxIdeas 2 give [b] plus [a, c], that is
            // [b, a, c], which is cut to [b, a]; x adds nothing because no idea has that id.
            List shownIdeas = CollectionsKt.take(CollectionsKt.plus(arrayList, arrayList2), this.$maxIdeas);
            androidx.glance.layout.SpacerKt.Spacer(androidx.glance.layout.SizeModifiersKt.height(modifierCompanion, 6), composer, 0, 0);
            // With nothing to list, a hint text takes the place of the list.
            if (shownIdeas.isEmpty()) {
                composer.startReplaceGroup(734647139);
                long fontSize = TextUnitKt.getSp(14);
                androidx.glance.text.TextStyle style = new androidx.glance.text.TextStyle(labelColor, compose.jvm.Ui.TextUnit(fontSize), null, 124);
                androidx.glance.text.TextKt.Text("Your ideas show up here.", androidx.glance.layout.PaddingKt.padding(modifierCompanion, 10, 8), style, 0, composer, 6, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(734893558);
                GlanceModifier modifierFillMaxWidth = androidx.glance.layout.SizeModifiersKt.fillMaxWidth(modifierCompanion);
                // The items object is kept between calls. It is rebuilt only when shownIdeas or
                // padState change, or when the stored value is Composer.Companion.getEmpty().
                boolean inputsChanged = composer.changedInstance(shownIdeas) | composer.changedInstance(padState);
                Object items = composer.rememberedValue();
                if (inputsChanged || items == Composer.Companion.getEmpty()) {
                    items = new IdeaListItems(shownIdeas, padState, 0);
                    composer.updateRememberedValue(items);
                }
                // The remembered IdeaListItems is passed as the LazyColumn's content builder, cast
                // to Function1.
                androidx.glance.appwidget.lazy.LazyListKt.LazyColumn(modifierFillMaxWidth, 0, (Function1) items, composer, 0, 2);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            // When signed out or when maxIdeas is at most zero, an empty group keeps every branch
            // opening and closing exactly one group.
            composer.startReplaceGroup(735224452);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
