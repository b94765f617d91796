package app.cybetra.ui;

import app.cybetra.core.Idea;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.MutableInteractionSource;

/* Restart lambda that re-invokes one of several composables, picked by variant, with its captured arguments. */
public final class SwitchContinuation implements Function2 {
    /**
     * Set only by the constructors. Values 0 to 4 are used, and 4 falls to the default case.
     */
    public final int variant;
    public final Object subject;
    public final Object detail;
    public final boolean flag;
    public final Object handler;
    public final Object extra;
    public final Object modifier;
    public final int changed;

    /**
     * Variant 0 re-invokes IdeaCards.IdeaCard.
     */
    public SwitchContinuation(Idea idea, String text, boolean flag, Function0 primaryAction, Function0 secondaryAction,
            Modifier modifier, int changed) {
        variant = 0;
        subject = idea;
        detail = text;
        this.flag = flag;
        handler = primaryAction;
        extra = secondaryAction;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Idea idea = (Idea) subject;
                    String text = (String) detail;
                    Function0 primaryAction = (Function0) handler;
                    Function0 secondaryAction = (Function0) extra;
                    Modifier modifierValue = (Modifier) this.modifier;
                    Composer composer = (Composer) composerArg;
                    // Every case sets the low bit of the saved changed mask before passing it
                    // through updateChangedFlags, as a restart call does.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    IdeaCards.IdeaCard(idea, text, flag, primaryAction, secondaryAction, modifierValue, composer, flags);
                    break;
                }
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Modifier modifierValue = (Modifier) this.modifier;
                    Function0 onClick = (Function0) handler;
                    Shape shape = (Shape) subject;
                    n2.r0_2 colors = (n2.r0_2) detail;
                    ComposableLambda content = (ComposableLambda) extra;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    n2.u2_2.f(modifierValue, onClick, flag, shape, colors, content, composer, flags);
                    break;
                }
                */
            case 2:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    Modifier modifierValue = (Modifier) this.modifier;
                    n2.c4_2 state = (n2.c4_2) subject;
                    o1.k source = (o1.k) detail;
                    ComposableLambda content = (ComposableLambda) handler;
                    ComposableLambda secondContent = (ComposableLambda) extra;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    n2.a4_2.d(modifierValue, state, flag, source, content, secondContent, composer, flags);
                    break;
                }
                */
            case 3:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    d5.b0_2 value = (d5.b0_2) subject;
                    ComposableLambda content = (ComposableLambda) detail;
                    n2.r5_2 colors = (n2.r5_2) handler;
                    Modifier modifierValue = (Modifier) this.modifier;
                    ComposableLambda secondContent = (ComposableLambda) extra;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    n2.n5_2.b(value, content, colors, modifierValue, flag, secondContent, composer, flags);
                    break;
                }
            // Handles variant 4. Here the modifier field holds content, not a modifier.
                */
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                {
                    d5.b0_2 value = (d5.b0_2) subject;
                    n2.r5_2 colors = (n2.r5_2) detail;
                    CoroutineScope scope = (CoroutineScope) handler;
                    MutableState state = (MutableState) extra;
                    ComposableLambda content = (ComposableLambda) this.modifier;
                    Composer composer = (Composer) composerArg;
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    o2.v_2.c(value, colors, scope, flag, state, content, composer, flags);
                    break;
                }
                */
        }
        return Unit.INSTANCE;
    }

    /**
     * Variant 1 puts shape in subject, colors in detail and content in extra.
     */
    public SwitchContinuation(Modifier modifier, Function0 onClick, boolean flag, Shape shape, Object colors, ComposableLambda content,
            int changed) {
        variant = 1;
        this.modifier = modifier;
        handler = onClick;
        this.flag = flag;
        subject = shape;
        detail = colors;
        extra = content;
        this.changed = changed;
    }

    /**
     * Variant 2 puts state in subject, source in detail and the two contents in handler and extra.
     */
    public SwitchContinuation(Modifier modifier, Object state, boolean flag, MutableInteractionSource source, ComposableLambda content, ComposableLambda secondContent,
            int changed) {
        variant = 2;
        this.modifier = modifier;
        subject = state;
        this.flag = flag;
        detail = source;
        handler = content;
        extra = secondContent;
        this.changed = changed;
    }

    /**
     * Variant 4 stores content in the modifier field. It has no modifier of its own.
     */
    public SwitchContinuation(Object value, Object colors, CoroutineScope scope, boolean flag, MutableState state, ComposableLambda content,
            int changed) {
        variant = 4;
        subject = value;
        detail = colors;
        handler = scope;
        this.flag = flag;
        extra = state;
        modifier = content;
        this.changed = changed;
    }

    /**
     * Variant 3 puts content in detail, colors in handler and the second content in extra.
     */
    public SwitchContinuation(Object value, ComposableLambda content, Object colors, Modifier modifier, boolean flag,
            ComposableLambda secondContent, int changed) {
        variant = 3;
        subject = value;
        detail = content;
        handler = colors;
        this.modifier = modifier;
        this.flag = flag;
        extra = secondContent;
        this.changed = changed;
    }
}
