package ranking;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders map entries of word (or word pair) counts, highest count first, so SummaryBuilder can take
 * the most frequent one with firstOrNull. Ties keep their order (the sort is stable). kind is kept
 * from the merged comparator; SummaryBuilder only uses 3.
 */
public final class FrequencyRanker implements Comparator {
	public final int kind;
	public FrequencyRanker(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object first, Object second) {
		return ComparisonsKt.compareValues((Comparable) ((Map.Entry) second).getValue(), (Comparable) ((Map.Entry) first).getValue());
	}
}
