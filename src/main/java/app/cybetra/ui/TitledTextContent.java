/*
 * Holds a text, two colour values and a modifier and, when invoked as a composable body, hands
 * them with the composer to IdeaCards.MediaOption.
 */
package app.cybetra.ui;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import compose.jvm.Runtime;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TitledTextContent implements Function2 {
    public final String text;
    public final long color;
    public final long background;
    public final Modifier modifier;

    public TitledTextContent(String text, long color, long background, Modifier modifier, int flags) {
        this.text = text;
        this.color = color;
        this.background = background;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object second, Object changed) {
        Composer recomposeScope = (Composer)second;
        // The flags passed on always come from updateChangedFlags(1), whatever value the caller
        // supplied in changed.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        IdeaCards.MediaOption(this.text, this.color, this.background, this.modifier, recomposeScope, changedFlags);
        return Unit.INSTANCE;
    }
}
