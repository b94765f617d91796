/*
 * Holds a draft's text and attachment list, both rejected at construction if null, plus an edited
 * flag that starts false.
 */
package app.cybetra.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Draft {
    public boolean edited;
    public final java.lang.String text;
    public final List attachments;

    public Draft(java.lang.String text, List attachments) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.text = text;
        this.attachments = attachments;
    }
}
