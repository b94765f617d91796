/*
 * Acts as a two-argument composable callback that calls one of two composables again with the
 * arguments it captured. The kind given to the constructor picks the target: 0 calls
 * SettingsWidgets.SwitchRow, and any other value calls ReactionComposables.FocusChip. The three
 * untyped fields are cast back per kind, so the caller must store values of the matching types, or
 * invoke fails with a ClassCastException.
 */
package app.cybetra.ui;

import app.reaction.drag.ReactionComposables;
import app.cybetra.core.reaction.Inset;
import eb.Tags;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class ComposableWrapper implements Function2 {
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
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                String label = (String) this.host;
                String caption = (String) this.inset;
                boolean checked = this.visible;
                Function1 onCheckedChange = (Function1) this.callback;
                // Both branches OR 1 into the stored mask before passing it through
                // updateChangedFlags, so each call carries the original flags with the lowest bit
                // set.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SettingsWidgets.SwitchRow(label, caption, checked, onCheckedChange, composer, updatedChanged);
                break;
            default:
                Tags actionType = (Tags) this.host;
                Inset padding = (Inset) this.inset;
                boolean shown = this.visible;
                Modifier modifier = (Modifier) this.callback;
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ReactionComposables.FocusChip(actionType, padding, shown, modifier, composer, updatedChanged2);
                break;
        }
        return Unit.INSTANCE;
    }
}
