/*
 * Composable content taking a Composer and changed flags that passes its four captured values to
 * one AboutScreens row function. Mode 0 composes trailingRows, and every other value composes
 * manageHeaderRow. Each call returns Unit.
 */
package app.cybetra.ui;

import kotlin.Unit;
import app.ads.IdeaRepository;
import app.ads.PadState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BubbleContentWrapper implements Function2
{
    // Selects which row set invoke() composes.
    public final int mode;
    public final IdeaRepository first;
    public final PadState content;
    public final Function1 onClick;
    public final Function0 scope;

    public BubbleContentWrapper(final IdeaRepository first, final PadState content, final Function1 onClick, final Function0 scope, final int changed, final int mode) {
        this.mode = mode;
        this.first = first;
        this.content = content;
        this.onClick = onClick;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Any mode other than 0, negative values included, reaches the default branch.
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer) o;
                // The second invoke argument is never read. In both branches the flags passed on
                // come from the constant 1.
                final int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.trailingRows(this.first, this.content, this.onClick, this.scope, composer, n2);
                break;
            }
            default: {
                final Composer composer = (Composer) o;
                final int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
                AboutScreens.manageHeaderRow(this.first, this.content, this.onClick, this.scope, composer, n2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
