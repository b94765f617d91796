package app.cybetra.notes;

import java.util.ArrayList;

/**
 * A classified sentence that SummaryBuilder may keep as a Note: its id (in order of arrival), kind,
 * cleaned text, start time, normalized content words and its bonus on top of the scorer's value.
 */
public final class Candidate {
    public final int id;
    public final NoteKind kind;
    public final String text;
    public final double at;
    public final ArrayList forms;
    public final double score;

    public Candidate(int id, NoteKind kind, String text, double at, ArrayList forms, double score) {
        this.id = id;
        this.kind = kind;
        this.text = text;
        this.at = at;
        this.forms = forms;
        this.score = score;
    }
}
