/*
 * A semantics block for one idea tile. When it runs on the tile's SemanticsPropertyReceiver, it
 * sets the selected property to the flag captured when the block was built.
 */
package selection;

import app.cybetra.core.Idea;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Semantics of an idea tile: whether it is selected. kind is kept from the merged lambda;
 * IdeaCards builds 2.
 */
public final class IdeaSelectLambda implements Function1 {
    public final boolean selected;
    public final Idea idea;
    public final int kind;

    public IdeaSelectLambda(boolean selected, Idea idea, int kind) {
        this.selected = selected;
        this.idea = idea;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
        // The check names the lambda's receiver parameter, so a null receiver throws before
        // anything is set.
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        SemanticsPropertiesKt.setSelected(semantics, this.selected);
        return Unit.INSTANCE;
    }
}
