/*
 * Composable body with two modes chosen by constructor. The seven-argument constructor sets kind 0
 * and draws one idea through PadList.IdeaContent, while the eight-argument one sets kind 1 and
 * lays out a FlowColumn. Both store their arguments in the shared generic fields, and invoke reads
 * them back with casts, so each field's type depends on kind.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;

import androidx.compose.runtime.internal.ComposableLambda;
import app.ads.PadState;
import shared.IdeaCallbacks;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment.Horizontal;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DrawLambda implements Function2 {
    // 0 draws an idea, 1 draws the row layout.
    public final int kind;
    public final Modifier modifier;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * For kind 0, these are the flag bits and the last argument for IdeaContent. For kind 1, they
     * are the two int arguments forwarded to FlowColumn in this order.
     */
    public final int firstInt;
    public final int secondInt;

    public DrawLambda(IdeaCallbacks ideaCallbacks, Idea idea, String str, PadState padState, Modifier modifier, int i, int i2) {
        this.kind = 0;
        this.first = ideaCallbacks;
        this.second = idea;
        this.third = str;
        this.fourth = padState;
        this.modifier = modifier;
        this.firstInt = i;
        this.secondInt = i2;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0: {
                IdeaCallbacks ideaCallbacks = (IdeaCallbacks) this.first;
                Idea idea = (Idea) this.second;
                String str = (String) this.third;
                PadState padState = (PadState) this.fourth;
                Composer composer = (Composer) obj;
                // Bit 0 is set on the stored flags before updateChangedFlags, and secondInt is
                // passed unchanged as the last argument.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
                PadList.IdeaContent(ideaCallbacks, idea, str, padState, this.modifier, composer, flags, this.secondInt);
                break;
            }
            default: {
                // Set up by the kind-1 constructor, where first to fourth hold the vertical
                // arrangement, the horizontal arrangement, the alignment and the content lambda.
                Arrangement.Vertical rowScope = (Arrangement.Vertical) this.first;
                Arrangement.Horizontal columnScope = (Arrangement.Horizontal) this.second;
                Horizontal alignment = (Horizontal) this.third;
                ComposableLambda content = (ComposableLambda) this.fourth;
                Composer composer = (Composer) obj;
                // These flags are fixed and do not depend on the caller's changed value.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1573303);
                FlowLayoutKt.FlowColumn(this.modifier, rowScope, columnScope, alignment, this.firstInt, this.secondInt, (kotlin.jvm.functions.Function3) content, composer, flags, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public DrawLambda(Modifier modifier, Arrangement.Vertical rowScope, Arrangement.Horizontal columnScope, Horizontal alignment, int i, int i2, ComposableLambda composableLambda, int i3) {
        this.kind = 1;
        this.modifier = modifier;
        this.first = rowScope;
        this.second = columnScope;
        this.third = alignment;
        this.firstInt = i;
        this.secondInt = i2;
        this.fourth = composableLambda;
    }
}
