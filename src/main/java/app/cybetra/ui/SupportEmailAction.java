/*
 * Opens an email draft through the UriHandler: a mailto URI with a fixed subject prefix followed
 * by the editor's version name. Both kind branches build the same URI.
 */
package app.cybetra.ui;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.ui.platform.UriHandler;
import kotlin.text.StringsKt;

public final class SupportEmailAction implements Function0 {

    public final int kind;
    public final UriHandler clipboard;
    public final EditorController editor;

    public SupportEmailAction(UriHandler callback, EditorController cybetraAppState, int i) {
        this.kind = i;
        this.clipboard = callback;
        this.editor = cybetraAppState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Spaces in the version name become %20 so the subject stays a valid URI; a
                // version name of "2.1 beta" ends the subject with %202.1%20beta.
                this.clipboard.openUri(
                        "mailto:support@mail.example?subject=Jotter%20app%20"
                                .concat(
                                        StringsKt.replace(
                                                this.editor.getVersionName(), " ", "%20", false)));
                break;
            default:
                this.clipboard.openUri(
                        "mailto:support@mail.example?subject=Jotter%20app%20"
                                .concat(
                                        StringsKt.replace(
                                                this.editor.getVersionName(), " ", "%20", false)));
                break;
        }
        return Unit.INSTANCE;
    }
}
