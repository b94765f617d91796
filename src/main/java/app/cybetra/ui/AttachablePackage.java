package app.cybetra.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a lazy list item by index. The lists that use it give no content type, so
 * every entry gets null (what LazyListScope.items(list) builds by default).
 */
public final class AttachablePackage implements Function1 {
    public final int kind;
    public final List items;

    public AttachablePackage(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        // The index must still lie within the list, as with the keys.
        this.items.get(((Number) index).intValue());
        return null;
    }
}
