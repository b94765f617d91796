/*
 * Supplies the content of a lazy-list item that draws one idea through PadList.IdeaContent, with
 * the captured callbacks, idea and pad state and an empty string as the third argument. Variants 0
 * and 1 draw it plain. The default branch first records whether the item scope changed, then wraps
 * the item in a placement animation. Each path ends either by emitting content or by skipping to
 * the group end.
 */
package app.cybetra.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement;

import app.cybetra.core.Idea;

import kotlin.jvm.functions.Function3;
import app.ads.PadState;

public final class IdeaItemLambda implements Function3 {
    public final int variant;
    public final shared.IdeaCallbacks state;
    public final Idea idea;
    public final PadState callbacks;

    public IdeaItemLambda(shared.IdeaCallbacks state, Idea idea, PadState callbacks, int variant) {
        this.variant = variant;
        this.state = state;
        this.idea = idea;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope item = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
                int i = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "$this$item");
                // Example: a mask of 16 gives 16 after masking with 0x11, so false is passed and
                // the composer may skip. Any mask with bit 0 set forces the call.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    // The trailing 16 goes with the null in the fifth slot, and the default branch
                    // pairs 0 with a real element there. 384 (3 << 7) gives the third argument,
                    // the empty string literal, change bits of 3.
                    PadList.IdeaContent(this.state, this.idea, "", this.callbacks, null, composer, 384, 16);
                    return kotlin.Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.lazy.LazyItemScope item2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj2;
                int i2 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.shouldExecute((i2 & 0x11) != 16, i2 & 1)) {
                    PadList.IdeaContent(this.state, this.idea, "", this.callbacks, null, composer2, 384, 16);
                    return kotlin.Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.foundation.lazy.LazyItemScope item3 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj2;
                int i3 = (Integer) obj3;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item3, "$this$item");
                // If neither bit of 6 is set, bit 4 or 2 is added depending on composer3.changed(item3).
                // For example, i3 0 becomes 4 or 2.
                if ((i3 & 6) == 0) {
                    // Only the receiver's bits (mask 6) are filled in, and only when the caller
                    // left them clear. A value already set, for example 4, is kept as given.
                    i3 |= composer3.changed(item3) ? 4 : 2;
                }
                // The test now includes bit 1. With i3 of 16 and an unchanged scope the mask
                // becomes 18; 18 & 0x13 is 18, so false is passed. A changed scope gives 20; 20 &
                // 0x13 is 16, and the item is drawn.
                if (composer3.shouldExecute((i3 & 0x13) != 18, i3 & 1)) {
                    // Animate item placement with a spring.
                    androidx.compose.animation.core.SpringSpec animatable = androidx.compose.animation.core.AnimationSpecKt.spring(0.62F, 400.0F, null);
                    // The fade-in and fade-out specs are null, so only placement is animated. It
                    // uses the spring built above, with damping 0.62 and stiffness 400.
                    LazyLayoutAnimateItemElement lazyLayoutAnimateItemElement = new LazyLayoutAnimateItemElement(null,
                            animatable, null);
                    PadList.IdeaContent(this.state, this.idea, "", this.callbacks, lazyLayoutAnimateItemElement,
                            composer3, 384, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
