/*
 * Renders one IdeaTile for a captured idea at a captured width. It takes a long-press callback, a
 * drag modifier, the Composer and changed flags, and works out which of the two arguments changed.
 * It then either skips or draws the tile with a remembered click action that passes the idea to
 * the callbacks.
 */
package app.cybetra.ui;

import app.cybetra.core.Idea;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import shared.IdeaCallbacks;

public final class IdeaDragContent implements Function4 {
    public final float width;
    public final Idea idea;
    public final IdeaCallbacks callbacks;

    public IdeaDragContent(final float tileWidth, final Idea idea, final IdeaCallbacks ideaCallbacks) {
        this.width = tileWidth;
        this.idea = idea;
        this.callbacks = ideaCallbacks;
    }

    @Override
    public final Object invoke(final Object o, final Object o1, final Object o2, final Object o3) {
        final Function0 onLong = (Function0) o;
        final Modifier drag = (Modifier) o1;
        final Composer composer = (Composer) o2;
        final int intValue = (Integer) o3;
        Intrinsics.checkNotNullParameter(onLong, "onLong");
        Intrinsics.checkNotNullParameter(drag, "drag");
        int i;
        // Bits 0x6 track onLong and bits 0x30 track drag. A pair the caller left unset is filled
        // in by comparison: 4 or 32 if changed, 2 or 16 if not.
        if ((intValue & 6) == 0) {
            i = (composer.changedInstance(onLong) ? 4 : 2) | intValue;
        } else {
            i = intValue;
        }
        if ((intValue & 0x30) == 0) {
            i |= (composer.changed(drag) ? 32 : 16);
        }
        if (composer.shouldExecute((i & 0x93) != 0x92, i & 0x1)) {
            final float width = this.width;
            // The last size argument is 90% of width, so 100 gives 90.
            final float n = width * 0.9f;
            final IdeaCallbacks callbacks = this.callbacks;
            final boolean changed = composer.changedInstance(callbacks);
            final Idea idea = this.idea;
            final boolean changed2 = changed | composer.changedInstance(idea);
            Object o4 = composer.rememberedValue();
            // The action is rebuilt only when callbacks or idea changed, or when nothing is
            // remembered yet, so recompositions reuse one action.
            if (changed2 || o4 == Composer.Companion.getEmpty()) {
                o4 = new IdeaInvokeAction(callbacks, idea, 0);
                composer.updateRememberedValue(o4);
            }
            final Function0 onClick = (Function0) o4;
            // Shifting by 12 moves onLong's bits into 0xE000 and drag's into 0x70000, and 0x30 is
            // added for the constant true. For example, i = 0x12 gives 0x12030.
            final int shifted = i << 12;
            IdeaCards.IdeaTile(idea, true, width, onClick, onLong, drag, n, composer, 0xE000 & shifted | 0x30 | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
