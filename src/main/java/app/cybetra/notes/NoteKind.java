/*
 * The four categories a Note can be tagged with.
 */
package app.cybetra.notes;

public enum NoteKind {
	Point,
	Action,
	Decision,
	Question;
}
