/*
 * Immutable timed text span, equal to another only when start, end and text all match.
 */
package app.cybetra.notes;

import kotlin.jvm.internal.Intrinsics;

public final class Segment2 {
	public final double start;
	public final double end;
	public final String text;
	public Segment2(double start, double end, String text) {
		super();
		this.text = text;
		this.start = start;
		this.end = end;
	}
	
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof Segment2)) return false;
		Segment2 that = (Segment2)other;
		// Double.compare keeps equals consistent with Double.hashCode, so NaN equals NaN and 0.0
		// differs from -0.0.
		if(Double.compare(this.start, that.start) != 0) return false;
		if(Double.compare(this.end, that.end) != 0) return false;
		return Intrinsics.areEqual(this.text, that.text);
	}
	
	public int hashCode() {
		int temp = Double.hashCode(this.start);
		int result = temp * 31;
		temp = Double.hashCode(this.end);
		result = (result + temp) * 31;
		// text must be non-null here, since its hashCode is called directly.
		temp = this.text.hashCode();
		result += temp;
		return result;
	}
	
	public String toString() {
		// The printed label is Segment, not the class name Segment2.
		return "Segment(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
	}
}
