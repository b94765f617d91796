package app.cybetra.ui;

import pd.Unit;
import r2.Composer;

/**
 * Holds the arguments for one NotesScreensKt.NoteRow call; f passes them on, in constructor order,
 * with the Composer it receives.
 */
public final class NoteRowContent implements fe.d_2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final r4.m_2 config;
    public final long firstValue;
    public final long secondValue;
    public final int changed;

    public NoteRowContent(String str, String str2, String str3, r4.m_2 config, long j, long j2, int i) {
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.config = config;
        this.firstValue = j;
        this.secondValue = j2;
        this.changed = i;
    }

    @Override
    public final Object f(Object callback, Object value) {
        Composer manager = (Composer) callback;
        ((Integer) value).getClass();
        // Bit 0 is always set on the stored flags before they are passed on.
        int flags = r2.b_2.updateChangedFlags(changed | 1);
        NotesScreensKt.NoteRow(
        firstText, secondText, thirdText, config, firstValue, secondValue, manager, flags);
        return Unit.INSTANCE;
    }
}
