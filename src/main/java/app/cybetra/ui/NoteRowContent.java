/*
 * Keeps the three strings, the font family and the two long values of one NotesScreensKt.NoteRow
 * call. It repeats that call, with the arguments in the same order, whenever invoked with a
 * Composer and an Integer, and returns Unit.
 */
package app.cybetra.ui;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class NoteRowContent implements kotlin.jvm.functions.Function2 {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final androidx.compose.ui.text.font.FontFamily config;
    public final long firstValue;
    public final long secondValue;
    public final int changed;

    public NoteRowContent(String str, String str2, String str3, androidx.compose.ui.text.font.FontFamily config, long j, long j2, int i) {
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.config = config;
        this.firstValue = j;
        this.secondValue = j2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object callback, Object value) {
        Composer manager = (Composer) callback;
        ((Integer) value).getClass();
        // Setting bit 0 keeps the other changed bits; for example, changed 4 becomes 5 before
        // updateChangedFlags.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        NotesScreensKt.NoteRow(
        firstText, secondText, thirdText, config, firstValue, secondValue, manager, flags);
        return Unit.INSTANCE;
    }
}
