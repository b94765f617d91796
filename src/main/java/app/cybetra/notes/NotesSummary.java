/*
 * Immutable summary of a notes session, made of a title plus takeaway and action lists, compared
 * and hashed by value.
 */
package app.cybetra.notes;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Title, takeaways and actions of a notes session.
 */
public final class NotesSummary {
    public final String title;

    public final Object takeaways;

    public final Object actions;

    /**
     * Only title is checked for null, but equals and hashCode call methods on takeaways and
     * actions, so both must be non-null. buildMarkdown reads them as collections of Note.
     */
    public NotesSummary(String title, List takeaways, List actions) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.takeaways = takeaways;
        this.actions = actions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NotesSummary) {
                NotesSummary notesSummary = (NotesSummary) obj;
                if (Intrinsics.areEqual(this.title, notesSummary.title) && this.takeaways.equals(notesSummary.takeaways) && this.actions.equals(notesSummary.actions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines title, takeaways and actions in that order with factor 31, matching the fields
        // equals compares.
        int titleHash = this.title.hashCode() * 31;
        int takeawaysHash = (this.takeaways.hashCode() + titleHash) * 31;
        return this.actions.hashCode() + takeawaysHash;
    }

    @Override
    public final String toString() {
        return "NotesSummary(title=" + this.title + ", takeaways=" + this.takeaways + ", actions=" + this.actions + ")";
    }
}
