/*
 * Supplies the content of a lazy-list item that draws one ad row. The caller captures an ad and a
 * media source provider. When the list calls invoke with the item scope, the composer and the
 * change mask, it either emits PadList.ListItem with a padded modifier or tells the composer to
 * skip the group. All four branches of the switch run the same steps, so the variant number does
 * not change what is drawn.
 */
package app.cybetra.ui;

import app.cybetra.core.AppAd;

import kotlin.jvm.functions.Function3;
import app.ads.MediaSourceProvider;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class AdItemLambda implements Function3 {
    /**
     * Picks the switch branch in invoke. Values 0, 1 and 2 have their own cases, and any other
     * value falls to the default branch, which behaves the same.
     */
    public final int variant;
    public final AppAd ad;
    public final MediaSourceProvider provider;

    public AdItemLambda(AppAd ad, MediaSourceProvider provider, int variant) {
        this.variant = variant;
        this.ad = ad;
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (variant) {
            case 0:
                LazyItemScope item = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The mask is tested against 0x11, the force bit plus bit 4. A mask of 16 gives
                // 16, so false is passed and the composer may skip. A mask of 17 keeps the force
                // bit, gives 17, passes true, and the row is emitted.
                if (composer.shouldExecute((i & 0x11) != 16, i & 1)) {
                    Modifier m = compose.jvm.Foundation.padding(Modifier.Companion, 6.0f, 0.0f);
                    // 384 is 3 shifted left by 7. It sets the change bits of the third argument,
                    // the freshly built modifier, to 3, and gives no bits to the first two
                    // arguments.
                    PadList.ListItem(this.ad, this.provider, m, composer, 384);
                    return Unit.INSTANCE;
                }
                // On the skip path the composer moves to the end of the current group and leaves
                // what was composed there before in place.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                LazyItemScope item2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item2, "$this$item");
                if (composer2.shouldExecute((i2 & 0x11) != 16, i2 & 1)) {
                    Modifier m2 = compose.jvm.Foundation.padding(Modifier.Companion, 6.0f, 0.0f);
                    PadList.ListItem(this.ad, this.provider, m2, composer2, 384);
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                LazyItemScope item3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int i3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item3, "$this$item");
                if (composer3.shouldExecute((i3 & 0x11) != 16, i3 & 1)) {
                    Modifier m3 = compose.jvm.Foundation.padding(Modifier.Companion, 6.0f, 0.0f);
                    PadList.ListItem(this.ad, this.provider, m3, composer3, 384);
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                LazyItemScope item4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int i4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(item4, "$this$item");
                if (composer4.shouldExecute((i4 & 0x11) != 16, i4 & 1)) {
                    Modifier m4 = compose.jvm.Foundation.padding(Modifier.Companion, 6.0f, 0.0f);
                    PadList.ListItem(this.ad, this.provider, m4, composer4, 384);
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
