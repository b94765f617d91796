package app.cybetra.ui;

import java.text.DateFormat;
import java.util.Date;

/** The start-time line of the notes paper: the session's date and time in the device's locale. */
public final class NoteDates {
    private NoteDates() {
    }

    public static String format(long millis) {
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT).format(new Date(millis));
    }
}
