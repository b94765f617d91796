/*
 * Builds a fixed list of twelve labels once, when the class is initialised, by walking the closed
 * range 1..12 and putting "F" before each number.
 */
package app.ads;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.IntProgressionIterator;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FlagLabels {

    /** Labels "F1" to "F12". */
    public static final ArrayList LABELS;

    static {
        IntRange range = new IntRange(1, 12);
        // IntRange is not a Collection, so collectionSizeOrDefault returns the default of 10; the
        // list grows past that to hold all 12 entries.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            // The cast holds because IntRange hands out an IntProgressionIterator, and nextInt
            // reads each value as a primitive int without boxing.
            IntProgressionIterator stepIterator = (IntProgressionIterator) iterator;
            if (!stepIterator.hasNext()) {
                break;
            }
            list.add("F" + stepIterator.nextInt());
        }
        LABELS = list;
    }
}
