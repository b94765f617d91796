/*
 * Comparator whose behaviour is picked by kind: Ideas by creation time or scored Pairs by their
 * second value, both descending.
 */
package app.ads;

import app.cybetra.core.Idea;
import kotlin.Pair;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class ResultComparator implements Comparator {
    public final int kind;

    public ResultComparator(int kind) {
        this.kind = kind;
    }

    // Kinds 0 and 1 put newer ideas first; the default orders pairs by descending second value
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Arguments are passed reversed to compareValues, which ranks null lowest, so null values
        // sort last; any kind besides 0 and 1 expects Pairs with Comparable seconds.
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((Idea) obj2).createdAt, ((Idea) obj).createdAt);
            case 1:
                return ComparisonsKt.compareValues(((Idea) obj2).createdAt, ((Idea) obj).createdAt);
            default:
                return ComparisonsKt.compareValues((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
        }
    }
}
