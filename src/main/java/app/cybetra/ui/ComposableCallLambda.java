/*
 * Recomposition callback shared by two composables, chosen by which constructor ran. The
 * repository-and-idea constructor sets variant 0, which redraws IdeaCardsKt.ideaHeader. The
 * text-and-callback constructor sets variant 1, which redraws AboutScreens.ToggleRow. Both pass
 * the captured enabled flag and both stored changed masks through.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.ads.PublicIdea;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableCallLambda implements Function2 {
    public final int variant;
    /**
     * Holds the PublicIdea in variant 0 and the Function0 callback in variant 1. invoke casts it
     * to match, so this field and themeOrText must agree with variant or the cast throws.
     */
    public final Object callbackOrItem;
    public final boolean enabled;
    public final int changed;
    public final int changed1;
    public final Object themeOrText;

    public ComposableCallLambda(IdeaRepository repository, PublicIdea idea, boolean enabled, int changed, int changed1) {
        this.variant = 0;
        this.themeOrText = repository;
        this.callbackOrItem = idea;
        this.enabled = enabled;
        this.changed = changed;
        this.changed1 = changed1;
    }

    public ComposableCallLambda(String text, boolean enabled, Function0 callback, int changed, int changed1) {
        this.variant = 1;
        this.enabled = enabled;
        this.themeOrText = text;
        this.callbackOrItem = callback;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                IdeaRepository theme = (IdeaRepository) themeOrText;
                PublicIdea item = (PublicIdea) callbackOrItem;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR-ing 1 sets the force bit before the update, so a stored changed of 4 becomes
                // 5. changed1 is passed on untouched as the last argument.
                int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IdeaCardsKt.ideaHeader(theme, item, enabled, composer, i, changed1);
                break;
            default:
                String text = (String) themeOrText;
                Function0 callback = (Function0) callbackOrItem;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                AboutScreens.ToggleRow(text, enabled, callback, composer2, i2, changed1);
                break;
        }
        return Unit.INSTANCE;
    }
}
