/*
 * Holds the arguments of one IdeaCards.HeaderWithSubtitle call so that Compose can rerun that call
 * on its own when its restart scope is invalidated; invoke receives the composer and an Integer it
 * does not read.
 */
package app.cybetra.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts IdeaCards.HeaderWithSubtitle with the arguments of its last run. kind is kept from the
 * merged lambda; only 0 is built.
 */
public final class HeaderRecompose implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final String subtitle;
    public final int changed;
    public final int defaults;
    public final int kind;

    public HeaderRecompose(String title, Modifier modifier, String subtitle, int changed, int defaults, int kind) {
        this.title = title;
        this.modifier = modifier;
        this.subtitle = subtitle;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Or-ing 1 into the saved changed flags forces the rerun to execute, and
        // updateChangedFlags adapts them for a restart; defaults keeps marking which parameters
        // took their default values.
        IdeaCards.HeaderWithSubtitle(this.title, this.modifier, this.subtitle, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
