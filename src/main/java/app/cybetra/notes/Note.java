/*
 * Immutable note with a kind, a text and a time, equal to another note only when all three fields
 * match.
 */
package app.cybetra.notes;

import kotlin.jvm.internal.Intrinsics;

public final class Note {
	public final NoteKind kind;
	public final double at;
	public final String text;
	public Note(NoteKind kind, String text, double at) {
		this.kind = kind;
		this.text = text;
		this.at = at;
	}
	
	public boolean equals(Object other) {
		if(this == other) return true;
		if(!(other instanceof Note)) return false;
		Note that = (Note)other;
		if(this.kind != that.kind) return false;
		if(!Intrinsics.areEqual(this.text, that.text)) return false;
		// Double.compare rather than == makes NaN times equal each other and keeps 0.0 apart from
		// -0.0, matching Double.hashCode.
		return Double.compare(this.at, that.at) == 0;
	}
	
	/**
	 * Folds kind, text and at with multiplier 31; kind and text must be non-null here.
	 */
	public int hashCode() {
		int temp = this.kind.hashCode();
		int result = temp * 31;
		temp = this.text.hashCode();
		result = (result + temp) * 31;
		result += Double.hashCode(this.at);
		return result;
	}
	
	public String toString() {
		return "Note(kind=" + this.kind + ", text=" + this.text + ", at=" + this.at + ")";
	}
}
