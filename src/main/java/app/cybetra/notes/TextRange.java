/*
 * Holder of a span's start, end and text; no equals override, so instances compare by identity.
 */
package app.cybetra.notes;

public final class TextRange {
	public final double start;
	public final double end;
	public final String text;
	public TextRange(double start, double end, String text) {
		super();
		this.text = text;
		this.start = start;
		this.end = end;
	}
}
