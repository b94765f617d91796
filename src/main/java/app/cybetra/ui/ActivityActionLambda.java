package app.cybetra.ui;

import app.cybetra.android.reaction.ReactionActivity;

/**
 * Two shapes share this class. The text field holds the label for variant 0 and the activity for
 * variant 1. The modifier field holds a d3.r_2 for variant 0 and the secondary callback for
 * variant 1.
 */
public final class ActivityActionLambda implements fe.d_2 {
    public final int variant;
    public final Object modifier;
    public final boolean enabled;
    public final fe.a_2 onClick;
    public final Object text;

    public ActivityActionLambda(int changed, d3.r_2 modifier, fe.a_2 onClick, String label, boolean isPrimary) {
        this.variant = 0;
        this.text = label;
        this.enabled = isPrimary;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    public ActivityActionLambda(ReactionActivity owner, boolean enabled, fe.a_2 onClick, fe.a_2 onSecondary,
            int changed) {
        this.variant = 1;
        this.text = owner;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = onSecondary;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                String text = (String) this.text;
                d3.r_2 weight = (d3.r_2) this.modifier;
                r2.q_2 composer = (r2.q_2) obj;
                ((Integer) obj2).getClass();
                // The mask is a fixed 55 passed to D. The constructor's changed value is not used
                // here.
                int changed = r2.b_2.D(55);
                AboutScreens.ClickableLabel(text, this.enabled, weight, this.onClick, composer, changed);
                return pd.y_2.a;
            default:
                ReactionActivity reactionActivity = (ReactionActivity) this.text;
                fe.a_2 onSecondary = (fe.a_2) this.modifier;
                r2.q_2 composer2 = (r2.q_2) obj;
                ((Integer) obj2).getClass();
                int initialState = ReactionActivity.INITIAL_STATE;
                int changed2 = r2.b_2.D(1);
                // ReactionScreen is called on the captured activity instance with a fixed mask of
                // D(1).
                reactionActivity.ReactionScreen(this.enabled, this.onClick, onSecondary, composer2, changed2);
                return pd.y_2.a;
        }
    }
}
