package app.cybetra.ideas;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.cybetra.android.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import m6.m_2;

import kotlin.Unit;


import u6.p_2;
import u6.r_2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Row of the ideas panel: a prompt label that opens the app, plus search and voice icons once
 * signed in.
 */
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
        p_2 rowScope = (p_2) scope;
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Row");
        String str = "Sign in to Cybetra";
        if (this.$signedIn) {
            str = "What's the idea?";
        }
        t6.a_2 labelColor = IdeaUi.labelColor;
        long fontSize = TextUnitKt.getSp(16);
        y6.g_2 style = new y6.g_2(labelColor, compose.jvm.Ui.TextUnit(fontSize), null, 124);
        r_2 widthModifier = new r_2(z6.d_2.a);
        m_2 modifierH = f0.g_2.H(gb.a_2.E(widthModifier, 52), 18, 15);
        Context context = this.$context;
        boolean signedIn = this.$signedIn;
        // Tapping the label launches buildLaunchIntent with false; the mic icon below uses true.
        y6.f_2.b(str, modifierH.d(new n6.b_2(p6.f_2.a(IdeaUi.buildLaunchIntent(context, false, signedIn)))), style, 0, composer, 0, 8);
        // Search is offered only to signed-in users whose pad does not hide it.
        if (!this.$signedIn || this.$searchHidden) {
            composer.startReplaceGroup(-118513528);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-118885435);
            m6.a_2 searchIcon = new m6.a_2(app.cybetra.R.drawable.ic_search);
            m_2 searchModifier = f0.g_2.G(gb.a_2.E(new r_2(new z6.c_2(48)), 48), 13);
            Intent intentAddFlags = new Intent(context, (Class<?>) MainActivity.class).setData(Uri.parse("cybetra://search")).putExtra("app.cybetra.SEARCH", true).addFlags(335544320);
            Intrinsics.checkNotNullExpressionValue(intentAddFlags, "addFlags(...)");
            u3.c_2.d(searchIcon, "Search your pad", searchModifier.d(new n6.b_2(p6.f_2.a(intentAddFlags))), 0, composer, 48);
            composer.endReplaceGroup();
        }
        if (this.$signedIn) {
            composer.startReplaceGroup(-118474189);
            u3.c_2.d(new m6.a_2(app.cybetra.R.drawable.ic_mic), "Say an idea", f0.g_2.G(gb.a_2.E(new r_2(new z6.c_2(52)), 52), 14).d(new n6.b_2(p6.f_2.a(IdeaUi.buildLaunchIntent(context, true, signedIn)))), 0, composer, 48);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-118084984);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
