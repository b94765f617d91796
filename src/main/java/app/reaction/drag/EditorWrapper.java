/*
 * Stores every argument of one PreviewCard call, plus the caller's changed flags, in final fields.
 * Each time invoke runs with a Composer it replays that call; the Integer second argument is only
 * type-checked.
 */
package app.reaction.drag;

import app.cybetra.core.reaction.Inset;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import eb.ReactionShape;
import eb.Tags;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart callback that re-invokes PreviewCard with the same captured arguments, the stored
 * changed flags having their low bit set before passing through D.
 */
public final class EditorWrapper implements Function2 {
    public final Tags layout;
    public final Inset inset;
    public final float scale;
    public final boolean isActive;
    public final boolean isEnabled;
    public final ReactionShape shape;
    public final Function0 onClick;
    public final Function1 onChange;
    /**
     * A ComposableLambdaImpl, not a Composer; it fills PreviewCard's composable-lambda slot, while
     * the live Composer comes from invoke's first argument.
     */
    public final androidx.compose.runtime.internal.ComposableLambdaImpl composer;
    public final Function3 content;
    public final Modifier modifier;
    /**
     * Flags from the original call, taken from the constructor's last int; the same stored value
     * is reused on every replay.
     */
    public final int changed;

    /**
     * Arguments map one to one onto the fields in order, with i becoming changed.
     */
    public EditorWrapper(Tags layout, Inset inset, float scale, boolean isActive, boolean isEnabled, ReactionShape shape, Function0 onClick, Function1 onChange, androidx.compose.runtime.internal.ComposableLambdaImpl composer, Function3 function3, Modifier modifier, int i) {
        this.layout = layout;
        this.inset = inset;
        this.scale = scale;
        this.isActive = isActive;
        this.isEnabled = isEnabled;
        this.shape = shape;
        this.onClick = onClick;
        this.onChange = onChange;
        this.composer = composer;
        this.content = function3;
        this.modifier = modifier;
        this.changed = i;
        }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer)p0;
        ((Integer)p1).getClass();
        // All eleven captured values are passed in PreviewCard's parameter order; a new parameter
        // there needs a matching field here.
        int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The flags are rebuilt from the stored value on each replay, so repeated replays always
        // pass identical flags.
        ReactionComposables.PreviewCard(this.layout, this.inset, this.scale, this.isActive, this.isEnabled, this.shape, this.onClick, this.onChange, this.composer, this.content, this.modifier, composer, i2);
        return Unit.INSTANCE;
    }
}
