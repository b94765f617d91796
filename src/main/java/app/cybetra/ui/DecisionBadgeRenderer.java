/*
 * Renders one note as the content of an AnimatedVisibility block. Each invocation picks a symbol
 * and label from the note's kind, formats the note's time, picks a colour and draws it through
 * NotesScreensKt.NoteRow. The fonts and colours are fixed at construction, so one instance always
 * draws the same note the same way.
 */
package app.cybetra.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.cybetra.notes.Note;
import app.cybetra.notes.NoteKind;
import app.cybetra.notes.NotesExportKt;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.animation.AnimatedVisibilityScope;

public final class DecisionBadgeRenderer implements Function3 {
    public final Note entry;
    public final androidx.compose.ui.text.font.FontFamily style;
    public final long decisionColor;
    public final long otherColor;
    public final long textColor;

    public DecisionBadgeRenderer(Note entry, androidx.compose.ui.text.font.FontFamily style, long decisionColor, long otherColor, long textColor) {
        this.entry = entry;
        this.style = style;
        this.decisionColor = decisionColor;
        this.otherColor = otherColor;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        AnimatedVisibilityScope x = (AnimatedVisibilityScope) o;
        Composer composer = (Composer) o1;
        ((Integer) o2).getClass();
        Intrinsics.checkNotNullParameter(x, "$this$AnimatedVisibility");
        Note note = entry;
        NoteKind kind = note.kind;
        String text = note.text;
        // Symbol and label by kind ordinal; decisions get a "Decided: " prefix.
        Pair badge;
        switch (kind.ordinal()) {
            case 2: {
                // Stripping before prepending keeps a single prefix: "Decided: Ship it" and "Ship
                // it" both become "Decided: Ship it".
                String decided = "Decided: ".concat(kotlin.text.StringsKt.removePrefix(text, "Decided: "));
                badge = new Pair("\u2605", decided);
                break;
            }
            case 1:
                badge = new Pair("\u2610", text);
                break;
            case 0:
                badge = new Pair("\u2022", text);
                break;
            case 3:
                badge = new Pair("?", text);
                break;
            default:
                // Reached if the enum gains a constant past ordinal 3.
                throw new NoWhenBranchMatchedException();
        }
        String symbol = (String) badge.getFirst();
        String label = (String) badge.getSecond();
        String time = NotesExportKt.formatTime(note.at);
        // Colour is chosen by comparing with NoteKind.Decision, separately from the ordinal switch
        // above.
        long color = note.kind == NoteKind.Decision ? decisionColor : otherColor;
        // Passes 0 as the changed flags, so NoteRow gets no change information from this caller.
        NotesScreensKt.NoteRow(symbol, label, time, style, color, textColor, composer, 0);
        return Unit.INSTANCE;
    }

}
