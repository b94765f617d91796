package app.cybetra.ui;

import app.cybetra.notes.Note;

/* Restart lambda that re-invokes the transcript line composable. */
public final class TickContinuation implements fe.Function2 {
    public final Note note;
    public final r4.m_2 font;
    public final long primaryColor;
    public final long secondaryColor;
    public final long tertiaryColor;

    /**
     * The changed argument is not stored. On restart, the flags are always derived from 1 alone.
     */
    public TickContinuation(Note note, r4.m_2 font, long primaryColor, long secondaryColor, long tertiaryColor, int changed) {
        this.note = note;
        this.font = font;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.tertiaryColor = tertiaryColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        r2.Composer composer = (r2.Composer) composerArg;
        int flags = r2.b_2.updateChangedFlags(1);
        NotesScreensKt.TranscriptLine(note, font, primaryColor, secondaryColor, tertiaryColor, composer, flags);
        return pd.Unit.INSTANCE;
    }
}
