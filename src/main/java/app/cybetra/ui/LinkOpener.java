/*
 * Opens one of three fixed web pages through the UriHandler when invoked with no arguments, with
 * kind choosing the page. Kinds 0, 2 and 4 open the same page. Kind 3 and every value outside 0 to
 * 4 open a second page, and kind 1 opens a third. invoke returns Unit after handing the URI to the
 * handler.
 */
package app.cybetra.ui;

import app.ads.IdeaRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LinkOpener implements Function0 {
    public final int kind;
    public final androidx.compose.ui.platform.UriHandler opener;

    public LinkOpener(androidx.compose.ui.platform.UriHandler uriHandler, IdeaRepository ideaRepository, int i) {
        kind = i;
        opener = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                opener.openUri("https://notes.example/everywhere");
                break;
            case 1:
                opener.openUri("https://notes.example/privacy/apps");
                break;
            case 2:
                opener.openUri("https://notes.example/everywhere");
                break;
            case 3:
                opener.openUri("https://notes.example/editor");
                break;
            case 4:
                opener.openUri("https://notes.example/everywhere");
                break;
            // Catches every kind outside 0 to 4, negatives included.
            default:
                opener.openUri("https://notes.example/editor");
                break;
        }

        return Unit.INSTANCE;
    }
}
