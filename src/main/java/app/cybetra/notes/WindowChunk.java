/*
 * Immutable chunk of text with a start time and an optional end, equal to another chunk only when
 * start, end and text all match.
 */
package app.cybetra.notes;

import kotlin.jvm.internal.Intrinsics;

public final class WindowChunk {
	public final double start;
	public final String text;
	/**
	 * Boxed Double so that end may be null.
	 */
	public final Double end;
	public WindowChunk(double start, Double end, String text) {
		super();
		this.start = start;
		this.end = end;
		this.text = text;
	}
	
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof WindowChunk)) return false;
		WindowChunk that = (WindowChunk)other;
		if(Double.compare(this.start, that.start) != 0) return false;
		// areEqual treats two null ends as equal, and non-null ends compare through Double.equals,
		// so NaN equals NaN.
		if(!Intrinsics.areEqual(this.end, that.end)) return false;
		return Intrinsics.areEqual(this.text, that.text);
	}
	
	public int hashCode() {
		int temp = Double.hashCode(this.start);
		int result = temp * 31;
		// A null end hashes to 0, keeping hashCode defined and consistent with equals.
		temp = this.end == null ? 0 : this.end.hashCode();
		result = (result + temp) * 31;
		temp = this.text.hashCode();
		result += temp;
		return result;
	}
	
	public String toString() {
		return "WindowChunk(start=" + this.start + ", end=" + this.end + ", text=" + this.text + ")";
	}
}
