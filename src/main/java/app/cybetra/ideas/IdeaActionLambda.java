/*
 * Acts as a two-argument composable callback that takes a Composer and an Integer and emits one of
 * two contents, chosen by kind. Kind 0 draws IdeaUi.IdeaItem for the Idea held in subject, and any
 * kind other than 0 or 1 draws AboutScreens.PublicStatusRow with subject as its Function0. Both
 * flags are passed through unchanged, and the Integer is only cast, never read. Kind 1 throws
 * UnsupportedOperationException.
 */
package app.cybetra.ideas;

import app.cybetra.core.Idea;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// import app.ads.Work;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.cybetra.ui.AboutScreens;

// Shared composable lambda; kind selects which content is emitted.
public final class IdeaActionLambda implements Function2 {
    public final int kind;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final Object subject;

    public IdeaActionLambda(Object obj, boolean z, boolean z2, int i, int i2) {
        this.kind = i2;
        this.subject = obj;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                // The cast needs subject to be an Idea for kind 0; anything else throws
                // ClassCastException here.
                IdeaUi.IdeaItem((Idea) this.subject, this.primaryFlag, this.secondaryFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                ((Integer) obj2).getClass();
                AboutScreens.StatusCard((Work) this.subject, this.primaryFlag, this.secondaryFlag, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
                */
            default:
                ((Integer) obj2).getClass();
                AboutScreens.PublicStatusRow(this.primaryFlag, this.secondaryFlag, (Function0) this.subject, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Fixes kind at 2, which falls to the default branch, so subject is the Function0 that
     * PublicStatusRow receives.
     */
    public IdeaActionLambda(boolean z, boolean z2, Function0 callback, int i) {
        this.kind = 2;
        this.primaryFlag = z;
        this.secondaryFlag = z2;
        this.subject = callback;
    }
}
