/*
 * Five-argument composable body that works out which of its chip, slot and callback inputs
 * changed, then either renders them through SentenceKind.render or skips the group. The two shared
 * instances, Primary (index 0) and Secondary (index 1), run the same steps.
 */
package app.ui.lambdas;

import chips.ChipState;

import content.Slot;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

import kotlin.Unit;

import androidx.compose.runtime.Composer;

public final class ContentRenderer implements Function5 {
    public static final ContentRenderer Primary = new ContentRenderer(0);
    public static final ContentRenderer Secondary = new ContentRenderer(1);
    public final int index;

    public ContentRenderer(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object chip, Object slotArg, Object callbackArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0: {
                ChipState chipState = (ChipState) chip;
                Slot slot = (Slot) slotArg;
                Function0 callback = (Function0) callbackArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Compute which parameters changed since the last composition
                int dirty;
                // Each input owns a bit field in changed. When the caller left the field at zero,
                // the composer compares the value itself and records 4 if it changed or 2 if not.
                // Bit 8 selects an instance comparison over equality.
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? composer.changed(chipState) : composer.changedInstance(chipState)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }

                // The slot uses the same scheme shifted three bits: 32 for changed, 16 for
                // unchanged, with bit 0x40 selecting an instance comparison.
                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? composer.changed(slot) : composer.changedInstance(slot)) ? 32 : 16;
                }

                if ((changed & 0x180) == 0) {
                    // The callback is always compared by instance, giving 256 or 128.
                    dirty |= composer.changedInstance(callback) ? 256 : 128;
                }

                // Skipping is allowed only when dirty masked with 0x493 equals 1170, meaning bits
                // 2, 16, 128 and 1024 are set and bit 1 is clear. For example, 2|16|128|1024
                // skips, while any input that reports 4, 32 or 256 forces a render.
                if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                    // Masking with 0x3fe keeps bits 1 to 9 and drops bit 0 before the flags are
                    // handed on.
                    SentenceKind.render(chipState, slot, callback, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                ChipState chipState = (ChipState) chip;
                Slot slot = (Slot) slotArg;
                Function0 callback = (Function0) callbackArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (((changed & 8) == 0 ? composer.changed(chipState) : composer.changedInstance(chipState)) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }

                if ((changed & 0x30) == 0) {
                    dirty |= ((changed & 0x40) == 0 ? composer.changed(slot) : composer.changedInstance(slot)) ? 32 : 16;
                }

                if ((changed & 0x180) == 0) {
                    dirty |= composer.changedInstance(callback) ? 256 : 128;
                }

                if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
                    SentenceKind.render(chipState, slot, callback, composer, dirty & 0x3fe);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
