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

import m6.m_2;

import receiver.y_2;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Column body of the ideas panel: a sign-in row, then a privacy note, the idea list, or nothing.
 */
public final class IdeasColumnContent implements Function3 {
    public final Context $context;
    public final PadState $homeState;
    public final boolean $isPrivate;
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
        u6.f_2 columnScope = (u6.f_2) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        t6.a_2 labelColor = IdeaUi.labelColor;
        Intrinsics.checkNotNullParameter(columnScope, "$this$Column");
        m6.k modifierCompanion = m6.k.a;
        m_2 modifierThen = gb.a_2.E(gb.a_2.y(modifierCompanion), 52).d(new m6.c_2(IdeaUi.chipColors));
        z6.c_2 cornerRadius = new z6.c_2(18);
        m_2 modifierThen2 = modifierThen.d(new y_2(cornerRadius));
        // isPrivate is passed in as searchHidden, so the row shows no search icon for private
        // pads.
        g0.f_2.b(modifierThen2, 1, ComposableLambdaKt.rememberComposableLambda(200103898, true, new SignInRowContent(this.$context, this.$signedIn, this.$isPrivate), composer, 54), composer, 3072);
        // With maxIdeas of zero or less, or when signed out, only the empty last branch runs and
        // nothing follows the row.
        if (this.$maxIdeas > 0 && this.$signedIn && this.$isPrivate) {
            composer.startReplaceGroup(734006555);
            long fontSize = TextUnitKt.getSp(14);
            y6.g_2 style = new y6.g_2(labelColor, compose.jvm.Ui.TextUnit(fontSize), null, 124);
            y6.f_2.b("Your ideas are private. Tap the box to add one.", f0.g_2.H(modifierCompanion, 10, 12), style, 0, composer, 6, 8);
            composer.endReplaceGroup();
        } else if (this.$maxIdeas > 0 && this.$signedIn) {
            composer.startReplaceGroup(734301892);
            PadState padState = this.$homeState;
            DeviceSettings settings = padState.settings;
            Iterable ideas = padState.ideas;
            // Pinned ideas come first, in pinned order, then all the others.
            ArrayList arrayList = new ArrayList();
            // Each pinned id takes the first idea with that id. Ids with no matching idea are
            // dropped, and a repeated id adds its idea twice.
            for (Object element : settings.pinnedIdeaIds) {
                Iterator it = ideas.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        element = null;
                        break;
                    }
                    Object next = it.next();
                    if (Intrinsics.areEqual(((Idea) next).id, element)) {
                        element = next;
                        break;
                    }
                }
                Idea idea = (Idea) element;
                if (idea != null) {
                    arrayList.add(idea);
                }
            }
            ArrayList arrayList2 = new ArrayList();
            Iterator it2 = ideas.iterator();
            while (it2.hasNext()) {
                Object next2 = it2.next();
                // Unpinned ideas keep their order from padState.ideas.
                if (!padState.settings.pinnedIdeaIds.contains(((Idea) next2).id)) {
                    arrayList2.add(next2);
                }
            }
            List shownIdeas = CollectionsKt.take(CollectionsKt.plus(arrayList, arrayList2), this.$maxIdeas);
            h7.c_2.h(gb.a_2.E(modifierCompanion, 6), composer, 0);
            if (shownIdeas.isEmpty()) {
                composer.startReplaceGroup(734647139);
                long fontSize = TextUnitKt.getSp(14);
                y6.g_2 style = new y6.g_2(labelColor, compose.jvm.Ui.TextUnit(fontSize), null, 124);
                y6.f_2.b("Your ideas show up here.", f0.g_2.H(modifierCompanion, 10, 8), style, 0, composer, 6, 8);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(734893558);
                m_2 modifierFillMaxWidth = gb.a_2.y(modifierCompanion);
                // The items object is kept between calls. It is rebuilt only when shownIdeas or
                // padState change, or when the stored value is Composer.Companion.getEmpty().
                boolean inputsChanged = composer.changedInstance(shownIdeas) | composer.changedInstance(padState);
                Object items = composer.rememberedValue();
                if (inputsChanged || items == Composer.Companion.getEmpty()) {
                    items = new IdeaListItems(shownIdeas, padState, 0);
                    composer.updateRememberedValue(items);
                }
                a.a_2.c(modifierFillMaxWidth, (Function1) items, composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(735224452);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
