package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionActivity;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Two shapes share this class. The text field holds the label for variant 0 and the activity for
 * variant 1. The modifier field holds a Modifier for variant 0 and the secondary callback for
 * variant 1.
 */
public final class ActivityActionLambda implements Function2 {
    public final int variant;
    public final Object modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final Object text;

    public ActivityActionLambda(int changed, Modifier modifier, Function0 onClick, String label, boolean isPrimary) {
        this.variant = 0;
        this.text = label;
        this.enabled = isPrimary;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public ActivityActionLambda(ReactionActivity owner, boolean enabled, Function0 onClick, Function0 onSecondary,
            int changed) {
        this.variant = 1;
        this.text = owner;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = onSecondary;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                throw new UnsupportedOperationException("parked: see README");
                /*
                String text = (String) this.text;
                Modifier weight = (Modifier) this.modifier;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The mask is a fixed 55 passed to D. The constructor's changed value is not used
                // here.
                int changed = RecomposeScopeImplKt.updateChangedFlags(55);
                AboutScreens.ClickableLabel(text, this.enabled, weight, this.onClick, composer, changed);
                return Unit.INSTANCE;
                */
            default:
                ReactionActivity reactionActivity = (ReactionActivity) this.text;
                Function0 onSecondary = (Function0) this.modifier;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int initialState = ReactionActivity.INITIAL_STATE;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                // ReactionScreen is called on the captured activity instance with a fixed mask of
                // D(1).
                reactionActivity.reactionContent(this.enabled, this.onClick, onSecondary, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
