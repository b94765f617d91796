/*
 * Orders Candidate objects by the Comparable key that keyExtractor.scoreOf returns, with the
 * highest key first; variant selects a branch, and both branches shown compare the same way.
 */
package app.cybetra.notes;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class KeyComparator
implements Comparator
{
	public final int variant;
	public final SummaryBuilder keyExtractor;
	public KeyComparator(SummaryBuilder keyExtractor, int variant) {
		this.variant = variant;
		this.keyExtractor = keyExtractor;
	}
	
	@Override
	public final int compare(Object first, Object second) {
		switch(this.variant)
		{
			default: {
				Comparable secondKey = this.keyExtractor.scoreOf((Candidate)second);
				Comparable firstKey = this.keyExtractor.scoreOf((Candidate)first);
				// Passing the second key before the first reverses the natural order, so keys 4
				// and 9 put 9 first, and a null key, which compareValues ranks lowest, sorts last.
				return ComparisonsKt.compareValues(secondKey, firstKey);
			}
			case 0: {
				Comparable secondKey = this.keyExtractor.scoreOf((Candidate)second);
				Comparable firstKey = this.keyExtractor.scoreOf((Candidate)first);
				return ComparisonsKt.compareValues(secondKey, firstKey);
			}
		}
	}
}
