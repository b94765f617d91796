/*
 * Re-runs one of two idea composables when Compose recomposes their scope: the panel for kind 0
 * and the sheet for any other kind. As a two-argument function it receives the Composer and a
 * changed-int that it ignores, and forwards the stored repository, callback and flags. The low bit
 * is OR-ed into the flags before updateChangedFlags, which marks the call as forced so the
 * composable re-executes instead of skipping.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRecomposer implements Function2 {
    public final int kind;
    public final IdeaRepository repository;
    public final Function0 callback;
    /**
     * These are the changed-flags from the original call, reused on every re-run so that their
     * stability bits carry over.
     */
    public final int changedFlags;

    public ContentRecomposer(IdeaRepository ideaRepository, Function0 callback, int i, int i2) {
        this.kind = i2;
        this.repository = ideaRepository;
        this.callback = callback;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // For example, stored flags of 6 become 7. The added low bit is the force marker.
                int i2 = this.changedFlags | 1;
                IdeaRepository ideaRepository = this.repository;
                Function0 callback = this.callback;
                int flags = RecomposeScopeImplKt.updateChangedFlags(i2);
                AboutScreens.ideaPanel(ideaRepository, callback, composer, flags);
                break;
            default:
                int i3 = this.changedFlags | 1;
                IdeaRepository ideaRepository2 = this.repository;
                Function0 callback2 = this.callback;
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(i3);
                AboutScreens.ideaSheet(ideaRepository2, callback2, composer, flags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
