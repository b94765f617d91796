package app.cybetra.ui;

import app.reaction.drag.ReactionComposablesKt;
import app.cybetra.core.reaction.Inset;
import app.cybetra.tags.Tags;

import kotlin.jvm.functions.Function1;

/**
 * Calls one of two composables with captured arguments: SwitchRow for kind 0, FocusChip otherwise.
 */
public final class ComposableWrapper implements fe.d_2 {
    public final Object callback;
    public final Object host;
    public final Object inset;
    public final int changed;
    public final int kind;
    public final boolean visible;

    public ComposableWrapper(Object obj, Object obj2, boolean visible, Object obj3, int changed, int kind) {
        this.kind = kind;
        this.host = obj;
        this.inset = obj2;
        this.visible = visible;
        this.callback = obj3;
        this.changed = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        r2.q_2 composer = (r2.q_2) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                String label = (String) this.host;
                String caption = (String) this.inset;
                boolean checked = this.visible;
                Function1 onCheckedChange = (Function1) this.callback;
                // The stored flags are passed through D with bit 0 forced on.
                int updatedChanged = r2.b_2.D(this.changed | 1);
                AboutScreensKt.SwitchRow(label, caption, checked, onCheckedChange, composer, updatedChanged);
                break;
            default:
                Tags actionType = (Tags) this.host;
                Inset padding = (Inset) this.inset;
                boolean shown = this.visible;
                d3.r_2 modifier = (d3.r_2) this.callback;
                int updatedChanged2 = r2.b_2.D(this.changed | 1);
                ReactionComposablesKt.FocusChip(actionType, padding, shown, modifier, composer, updatedChanged2);
                break;
        }
        return pd.y_2.a;
    }
}
