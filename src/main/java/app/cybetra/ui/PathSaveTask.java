/*
 * Opens a URL through a Compose UriHandler when invoked. Variant 0 opens the URL as given and
 * absorbs any throwable, while other variants append "/everywhere" and let exceptions reach the
 * caller.
 */
package app.cybetra.ui;

public final class PathSaveTask implements kotlin.jvm.functions.Function0 {
    public final int variant;
    /**
     * The handler and the URL are fixed at construction, so each invoke opens the same target.
     */
    public final androidx.compose.ui.platform.UriHandler handler;
    public final String url;

    public PathSaveTask(androidx.compose.ui.platform.UriHandler handler, String url, int variant) {
        this.variant = variant;
        this.handler = handler;
        this.url = url;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    androidx.compose.ui.platform.UriHandler target = this.handler;
                    String str = this.url;
                    try {
                        // Variant 0 hands any throwable from handler to kotlin.ResultKt.createFailure instead of
                        // throwing.
                        target.openUri(str);
                    } catch (Throwable th) {
                        // The failure value is discarded, so invoke still returns Unit and nothing
                        // above learns that opening failed.
                        kotlin.ResultKt.createFailure(th);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // For a url of "base" this opens "base/everywhere". The call is not wrapped,
                    // so any exception from openUri propagates.
                    String str = this.url + "/everywhere";
                    this.handler.openUri(str);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
