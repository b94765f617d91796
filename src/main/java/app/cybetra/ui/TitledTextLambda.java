/*
 * Restart lambda that calls AgentViews.AgentAvatar again with the captured text, id and flags when
 * the composer reruns this scope.
 */
package app.cybetra.ui;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TitledTextLambda implements Function2 {
    public final String $text;
    public final int $textId;
    public final int $$changed;
    public final int $$default;

    public TitledTextLambda(int i, int i2, int i3, String str) {
        this.$text = str;
        this.$textId = i;
        this.$$changed = i2;
        this.$$default = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // ORs 1 into the saved change flags and passes them through updateChangedFlags before the
        // call. The default mask is forwarded unchanged, and the second argument is ignored.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        AgentViews.AgentAvatar(this.$text, this.$textId, composer, i, this.$$default);
        return Unit.INSTANCE;
    }
}
