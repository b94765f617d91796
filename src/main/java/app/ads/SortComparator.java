/*
 * Comparator whose mode selects one of seven orderings over a captured object. Modes 0 to 5 apply
 * the captured comparator first and break ties by a secondary key. Any other mode sorts Rational
 * values by how close they are to a captured target ratio. Casts depend on the mode, so each
 * instance must only receive the element type its mode expects.
 */
package app.ads;

import android.util.Rational;
import app.cybetra.core.Idea;
import kotlin.Pair;

import java.util.Comparator;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import kotlin.comparisons.ComparisonsKt;

public final class SortComparator implements Comparator {
    public final int mode;
    public final Object captured;

    public SortComparator(int i, Object obj) {
        this.mode = i;
        this.captured = obj;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                int compare = ((Comparator) this.captured).compare(obj, obj2);
                // Ties fall back to the updatedAt of each Pair's Idea in descending order, because
                // obj2 is passed first. With equal primary keys, updatedAt 80 sorts before
                // updatedAt 50.
                return compare == 0 ? ComparisonsKt.compareValues(Long.valueOf(((Idea) ((Pair) obj2).getFirst()).updatedAt), Long.valueOf(((Idea) ((Pair) obj).getFirst()).updatedAt)) : compare;
            }
            case 1: {
                int compare = ((app.cybetra.notes.KeyComparator) this.captured).compare(obj, obj2);
                // Modes 1 to 3 differ only in the comparator type; ties order Candidate elements
                // by ascending id.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((app.cybetra.notes.Candidate) obj).id), Integer.valueOf(((app.cybetra.notes.Candidate) obj2).id)) : compare;
            }
            case 2: {
                int compare = ((Comparator) this.captured).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((app.cybetra.notes.Candidate) obj).id), Integer.valueOf(((app.cybetra.notes.Candidate) obj2).id)) : compare;
            }
            case 3: {
                int compare = ((app.cybetra.notes.KeyComparator) this.captured).compare(obj, obj2);
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((app.cybetra.notes.Candidate) obj).id), Integer.valueOf(((app.cybetra.notes.Candidate) obj2).id)) : compare;
            }
            case 4: {
                int compare = ((Comparator) this.captured).compare(obj, obj2);
                // Ties are settled by the z-order of the two layout nodes, using LayoutNode's
                // ZComparator.
                return compare == 0 ? LayoutNode.Companion.getZComparator$ui().compare(((SemanticsNode) obj).getLayoutNode$ui(), ((SemanticsNode) obj2).getLayoutNode$ui()) : compare;
            }
            case 5: {
                int compare = ((SortComparator) this.captured).compare(obj, obj2);
                // The captured value is another SortComparator; ties left after it sort by
                // ascending SemanticsNode id.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((SemanticsNode) obj).getId()), Integer.valueOf(((SemanticsNode) obj2).getId())) : compare;
            }
            default:
                Rational rational = (Rational) obj;
                Rational rational2 = (Rational) obj2;
                Rational target = (Rational) this.captured;
                float first = rational.floatValue();
                float targetValue = target.floatValue();
                // Closeness is the smaller value over the larger, so it is at most 1 for positive
                // values. With target 1.5, the value 2.0 gives 0.75 and 1.2 gives 0.8.
                float firstRatio = first > targetValue ? targetValue / first : first / targetValue;
                float second = rational2.floatValue();
                float targetValue2 = target.floatValue();
                // The arguments are swapped so higher closeness sorts first: 1.2 (0.8) comes
                // before 2.0 (0.75).
                return Float.compare(second > targetValue2 ? targetValue2 / second : second / targetValue2, firstRatio);
        }
    }

    /**
     * Builds a mode 4 comparator that uses the given comparator and breaks ties by layout z-order.
     */
    public SortComparator(Comparator comparator) {
        this.mode = 4;
        this.captured = comparator;
    }
}
