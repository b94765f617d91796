/*
 * Supplies the text shown inside four kinds of text button. The variant picks the label pair and
 * colour, and a Boolean in the shared MutableState picks between a busy label (while true) and an
 * action label (while false). Variants 0, 1 and 2 give send, block and delete labels in the accent
 * or danger colour from PadColors, and any other variant gives a muted Hide/Show toggle. Compose
 * calls invoke with the row scope, the Composer and the changed-flags int, and every branch
 * returns Unit.
 */
package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.layout.RowScope;

/**
 * The three arguments arrive as Object, and each branch casts them to RowScope, Composer and
 * Integer, so an argument of another type throws ClassCastException.
 */
public final class ActionButtonContent implements Function3 {
    public final int variant;
    public final PadColors colors;
    /**
     * Read on every run of invoke, so it must hold a Boolean: each branch casts getValue() to
     * Boolean, and a null there throws when it is unboxed.
     */
    public final MutableState state;

    public ActionButtonContent(int v, PadColors padColors, MutableState mutableState) {
        this.variant = v;
        this.colors = padColors;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MutableState state = this.state;
        PadColors colors = this.colors;
        // Values outside 0 to 2, negatives included, all take the default Hide/Show branch.
        switch (this.variant) {
            case 0: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Throws if the receiver scope is null; past this check the scope is not otherwise
                // read.
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // When this check fails, no text is emitted and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The label follows the state on each run: true gives the busy text with an
                    // ellipsis and false gives the plain verb, both tinted colors.accent.
                    compose.jvm.Material3.Text(((Boolean) state.getValue()).booleanValue() ? "Sending…" : "Send", null, colors.accent, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // Same test as variant 0. With changed = 16 (bit 4 set, bit 0 clear), changed & 17
                // is 16 and the first argument is false. With changed = 0 or 17 it is true.
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Block and delete share colors.danger and differ only in their label strings.
                    compose.jvm.Material3.Text(((Boolean)state.getValue()).booleanValue() ? "Blocking…" : "Block", null, colors.danger, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    compose.jvm.Material3.Text(((Boolean)state.getValue()).booleanValue() ? "Deleting…" : "Delete forever", null, colors.danger, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
                // The label here reads the Boolean the other way round: true means the content is
                // shown, so the button offers "Hide".
                if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Unlike the other branches, this passes TextUnitKt.getSp(13) as the fourth argument
                    // and different trailing integers: 24576 and 262122 instead of 0 and 262138.
                    compose.jvm.Material3.Text(((Boolean)state.getValue()).booleanValue() ? "Hide" : "Show", null, colors.muted, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
