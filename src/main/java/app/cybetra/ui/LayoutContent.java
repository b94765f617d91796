/*
 * Two-argument composable lambda that renders the prompt input again with the label, callbacks,
 * items, enabled flag and hint captured at construction. It takes the Composer from the first
 * argument and ignores the second. The changed mask is always updateChangedFlags(1) instead.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class LayoutContent implements kotlin.jvm.functions.Function2 {
    public final String label;
    public final Function1 onChange;
    /**
     * Held by reference and handed through as is, so the rendered items follow whatever this list
     * holds at invoke time.
     */
    public final List items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final String hint;
    public final Function0 onDone;

    public LayoutContent(String str, Function1 function1, List list, Function1 function12, boolean z, String str2, Function0 callback, int i) {
        this.label = str;
        this.onChange = function1;
        this.items = list;
        this.onSelect = function12;
        this.enabled = z;
        this.hint = str2;
        this.onDone = callback;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AboutScreens.renderPromptInput(this.label, this.onChange, this.items, this.onSelect, this.enabled, this.hint, this.onDone, (androidx.compose.runtime.Composer) object, changed);
        return Unit.INSTANCE;
    }
}
