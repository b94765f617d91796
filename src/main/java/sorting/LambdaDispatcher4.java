package sorting;

import java.util.Comparator;

import app.cybetra.notes.Candidate;
import app.cybetra.notes.NoteKind;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders SummaryBuilder's candidates. Kind 4 puts decisions and actions before the question and the
 * question before points (SortComparator mode 2 then breaks ties by id), so the dedupe pass keeps
 * the stronger kinds. Kinds 5 (the notes of a group) and 6 (the highlights) order by start time.
 */
public final class LambdaDispatcher4 implements Comparator {
    public final int kind;

    public LambdaDispatcher4(int kind) {
        this.kind = kind;
    }

    static int rank(NoteKind kind) {
        switch (kind) {
            case Decision:
            case Action:
                return 0;
            case Question:
                return 1;
            default:
                return 2;
        }
    }

    @Override
    public final int compare(Object first, Object second) {
        Candidate a = (Candidate) first;
        Candidate b = (Candidate) second;
        if (this.kind == 4) {
            return Integer.compare(rank(a.kind), rank(b.kind));
        }
        return ComparisonsKt.compareValues(Double.valueOf(a.at), Double.valueOf(b.at));
    }
}
