/*
 * Takes a Number, reads the element at that index from the stored list and returns null, whatever
 * the kind.
 */
package app.cybetra.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class ListIndexCallback implements Function1 {
    public final int kind;
    public final ArrayList items;

    public ListIndexCallback(int i, ArrayList arrayList) {
        this.kind = i;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The element is looked up but not returned.
        switch (this.kind) {
            case 0:
                // intValue truncates, so 2.9 reads index 2. An index outside 0 to size minus 1
                // throws IndexOutOfBoundsException.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
