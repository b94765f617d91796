/*
 * Captures the full argument list of one of four composable calls and replays it when invoked with
 * a Composer and an Integer, returning Unit. The kind field picks the target: 0 calls
 * AboutScreens.IdeaDetailContent, 1 the Material3 Button, 2 LazyColumn, and anything else LazyRow.
 * Each constructor decides which typed argument goes into which shared Object slot, and invoke
 * casts the slots back using that same mapping. A slot written by one constructor must therefore
 * only be read by the matching branch. On every replay the stored changed flags get bit 0 set, and
 * defaults is passed through unchanged.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import app.cybetra.core.Idea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.ui.graphics.Shape;

public final class ComposeBlockContent implements Function2 {
    // Selects which composable the stored arguments are passed to; the object slots change meaning with it.
    public final int kind;
    /**
     * Holds the IdeaRepository for kind 0 and the Modifier for every other kind.
     */
    public final Object target;
    /**
     * Holds the Idea for kind 0, the Shape for kind 1 and the LazyListState otherwise.
     */
    public final Object subject;
    public final Object action;
    public final Object handler;
    public final Object option;
    public final Object content;
    public final Object payload;
    public final Object extra;
    public final boolean enabled;
    /**
     * These are the changed bit flags of the captured call; invoke ORs in 1 before handing them
     * on.
     */
    public final int changed;
    /**
     * This is the mask of parameters left at their default values, forwarded as is.
     */
    public final int defaults;

    /**
     * Sets kind 0. The Pair goes to payload and the second Function1 to extra, matching the casts
     * in the case 0 branch.
     */
    public ComposeBlockContent(IdeaRepository ideaRepository, Idea idea, Function0 callback, Function1 function1, Function0 callback2, Function3 function3, Pair pair, Function1 function12, boolean z, int i, int i2) {
        this.kind = 0;
        this.target = ideaRepository;
        this.subject = idea;
        this.action = callback;
        this.handler = function1;
        this.option = callback2;
        this.content = function3;
        this.payload = pair;
        this.extra = function12;
        this.enabled = z;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind comes from i3 and must not be 0 or 1, or these slots are cast to the wrong types. Kind
     * 2 casts option and extra to q1.g_2 and d3.d_2, any other value to q1.e_2 and Alignment.Vertical, so obj
     * and obj2 must match the kind given.
     */
    public ComposeBlockContent(Modifier modifier, LazyListState state, PaddingValues padding, Object obj, Object obj2, FlingBehavior behavior, boolean z, OverscrollEffect gVar, Function1 function1, int i, int i2, int i3) {
        this.kind = i3;
        this.target = modifier;
        this.subject = state;
        this.action = padding;
        this.option = obj;
        this.extra = obj2;
        this.content = behavior;
        this.enabled = z;
        this.payload = gVar;
        this.handler = function1;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Sets kind 1. The callback goes to action, the Modifier to target and the body lambda to
     * payload, so the slots are not in argument order.
     */
    public ComposeBlockContent(Function0 callback, Modifier modifier, boolean z, Shape shape, ButtonColors colors, ButtonElevation style, BorderStroke border, PaddingValues padding, ComposableLambda body, int i, int i2) {
        this.kind = 1;
        this.action = callback;
        this.target = modifier;
        this.enabled = z;
        this.subject = shape;
        this.option = colors;
        this.handler = style;
        this.extra = border;
        this.content = padding;
        this.payload = body;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Example: changed 6 becomes 7 before updateChangedFlags, marking the replayed
                // call as forced rather than skippable.
                AboutScreens.IdeaDetailContent((IdeaRepository) this.target, (Idea) this.subject, (Function0) this.action, (Function1) this.handler, (Function0) this.option, (Function3) this.content, (Pair) this.payload, (Function1) this.extra, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // null is passed for the parameter between the content padding and the content
                // lambda. The payload, stored as a ComposableLambda, fills the Function3 content
                // slot.
                ButtonKt.Button((Function0) this.action, (Modifier) this.target, this.enabled, (Shape) this.subject, (ButtonColors) this.option, (ButtonElevation) this.handler, (BorderStroke) this.extra, (PaddingValues) this.content, null, (Function3) (ComposableLambda) this.payload, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The literal false fixes reverseLayout. Here option is cast to
                // Arrangement.Vertical, extra to Alignment.Horizontal, and enabled becomes the
                // user-scroll flag.
                LazyDslKt.LazyColumn((Modifier) this.target, (LazyListState) this.subject, (PaddingValues) this.action, false, (Arrangement.Vertical) this.option, (Alignment.Horizontal) this.extra, (FlingBehavior) this.content, this.enabled, (OverscrollEffect) this.payload, (Function1) this.handler, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                // This uses the same slot mapping as kind 2, but with a horizontal arrangement and
                // a vertical alignment; it runs for every kind other than 0, 1 or 2.
                LazyDslKt.LazyRow((Modifier) this.target, (LazyListState) this.subject, (PaddingValues) this.action, false, (Arrangement.Horizontal) this.option, (Alignment.Vertical) this.extra, (FlingBehavior) this.content, this.enabled, (OverscrollEffect) this.payload, (Function1) this.handler, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
