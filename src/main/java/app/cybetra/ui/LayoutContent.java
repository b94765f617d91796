package app.cybetra.ui;

import callbacks.Callback;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import runtime.ComposeUtil;

/**
 * Holds the arguments for AboutScreens.renderPromptInput so the call can run later through f. The
 * last constructor argument is not stored.
 */
public final class LayoutContent implements fe.d_2 {
    public final String label;
    public final Function1 onChange;
    public final List items;
    public final Function1 onSelect;
    public final boolean enabled;
    public final String hint;
    public final Callback onDone;

    public LayoutContent(String str, Function1 function1, List list, Function1 function12, boolean z, String str2, Callback callback, int i) {
        this.label = str;
        this.onChange = function1;
        this.items = list;
        this.onSelect = function12;
        this.enabled = z;
        this.hint = str2;
        this.onDone = callback;
    }

    @Override
    public final Object f(Object object, Object object2) {
        int changed = ComposeUtil.updateChangedFlags(1);
        AboutScreens.renderPromptInput(this.label, this.onChange, this.items, this.onSelect, this.enabled, this.hint, this.onDone, (r2.q_2) object, changed);
        return Unit.INSTANCE;
    }
}
