/*
 * Re-runs IdeaCardsKt.communityScreen with the captured repository and three callbacks whenever it
 * is invoked with a Composer, in the shape Compose uses to restart a composable. Both kinds make
 * the identical call. The second argument is ignored, and updateChangedFlags(1) supplies the
 * flags.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class IdeaHandlerLambda implements Function2 {
    public final int kind;
    public final IdeaRepository viewModel;
    /**
     * Passed to communityScreen unchanged, together with onSelect and onLongPress in field order.
     */
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function1 onLongPress;

    /**
     * The fifth int is dropped; only the sixth sets kind, and no value of it changes the outcome.
     */
    public IdeaHandlerLambda(IdeaRepository pad, Function0 callback, Function1 function1, Function1 function12, int i, int i2) {
        this.kind = i2;
        this.viewModel = pad;
        this.onBack = callback;
        this.onSelect = function1;
        this.onLongPress = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                // Flags come from the constant 1, not from obj2.
                int iUpdateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                IdeaCardsKt.communityScreen(this.viewModel, this.onBack, this.onSelect, this.onLongPress, composer, iUpdateChangedFlags);
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int iUpdateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                IdeaCardsKt.communityScreen(this.viewModel, this.onBack, this.onSelect, this.onLongPress, composer2, iUpdateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
