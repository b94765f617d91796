/*
 * Looks up the list element at the integer index it is given and discards it, returning null for
 * every kind. An index outside the list makes List.get throw IndexOutOfBoundsException.
 */
package app.cybetra.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListIndexLambda implements Function1 {
    public final int kind;
    public final List list;

    public ListIndexLambda(int i, List list) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // All four branches do the same lookup, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.list.get(((Number) obj).intValue());
                break;
            case 1:
                this.list.get(((Number) obj).intValue());
                break;
            case 2:
                this.list.get(((Number) obj).intValue());
                break;
            default:
                this.list.get(((Number) obj).intValue());
                break;
        }
        return null;
    }
}
