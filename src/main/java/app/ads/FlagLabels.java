package app.ads;

import collections.Collections2;
import ranges.IntSequence;
import ranges.IntStep;
import ranges.IntStepIterator;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class FlagLabels {

    /** Labels "F1" to "F12". */
    public static final ArrayList LABELS;

    static {
        // Built once when the class loads. LABELS is a shared mutable list, so any change to it is
        // seen by every caller.
        IntSequence range = new IntStep(1, 12, 1);
        ArrayList list = new ArrayList<>(Collections2.sizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (true) {
            IntStepIterator stepIterator = (IntStepIterator) iterator;
            if (!stepIterator.hasNext) {
                break;
            }
            list.add("F" + stepIterator.nextInt());
        }
        LABELS = list;
    }
}
