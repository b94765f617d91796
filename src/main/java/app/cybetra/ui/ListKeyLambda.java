package app.cybetra.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The key of a lazy list item by index: the key function applied to the list's entry at that
 * index (what LazyListScope.items(list, key) builds). kind is kept from the callers; only 3 is used.
 */
public final class ListKeyLambda implements Function1 {
    public final int kind;
    public final Function1 key;
    public final List items;

    public ListKeyLambda(Function1 key, List items, int kind) {
        this.kind = kind;
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.key.invoke(this.items.get(((Number) index).intValue()));
    }
}
