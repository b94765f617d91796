/*
 * Captures a note, a font and three colors so Compose can call NotesScreensKt.TranscriptLine again
 * with the same values when it restarts that line.
 */
package app.cybetra.ui;

import app.cybetra.notes.Note;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.font.FontListFontFamily;

/* Restart lambda that re-invokes the transcript line composable. */
public final class TickContinuation implements Function2 {
    public final Note note;
    public final FontListFontFamily font;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;

    public TickContinuation(Note note, FontListFontFamily font, long primaryColor, long secondaryColor, long tertiaryColor, int changed) {
        this.note = note;
        this.font = font;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the constant 1, not from the changed value given to the constructor,
        // which is not stored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        NotesScreensKt.TranscriptLine(note, font, primaryColor, secondaryColor, tertiaryColor, composer, flags);
        return Unit.INSTANCE;
    }
}
