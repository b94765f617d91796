/*
 * Captures the arguments for a later call to one of two IdeaScreenKt composables and makes that
 * call when invoked with a Composer. The ImageVector constructor sets kind 0, which calls
 * IconLabelButton. The IdeaRepository constructor sets kind 1, which calls IdeaListItem. The
 * fields first, second, name and flag hold whichever arguments the chosen call needs.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class DeferredCallback implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final String name;
    public final boolean flag;
    public final int paramA;
    public final int paramB;

    public DeferredCallback(ImageVector icon, String str, boolean z, Function0 onClick, int i, int i2) {
        kind = 0;
        this.first = icon;
        this.name = str;
        this.flag = z;
        this.second = onClick;
        this.paramA = i;
        this.paramB = i2;
    }

    public DeferredCallback(IdeaRepository ideaRepository, String str, Modifier modifier, boolean z, int i, int i2) {
        kind = 1;
        this.first = ideaRepository;
        this.name = str;
        this.second = modifier;
        this.flag = z;
        this.paramA = i;
        this.paramB = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set kind, to 0 or 1, and anything other than 0 takes the
        // IdeaListItem branch.
        switch (kind) {
            case 0:
                // Bit 0 of paramA is set before updateChangedFlags rewrites it, and paramB goes
                // through unchanged as the second flags int.
                IdeaScreenKt.IconLabelButton((ImageVector)this.first, this.name, this.flag, (Function0)this.second, (Composer)obj, RecomposeScopeImplKt.updateChangedFlags(this.paramA | 1), this.paramB);
                break;
            default:
                // Here the roles swap: paramA is an ordinary argument and paramB carries the
                // changed flags.
                IdeaScreenKt.IdeaListItem((IdeaRepository) this.first, this.name, (Modifier) this.second, this.flag, this.paramA, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.paramB | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
