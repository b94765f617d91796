package app.cybetra.ui;

import app.cybetra.notes.LazyInit;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.text.StringsKt;

public abstract class UrlUtils {
    public static final ProvidableCompositionLocal defaultCache = CompositionLocalKt.staticCompositionLocalOf(new LazyInit(19));
    public static final ProvidableCompositionLocal secondaryCache = CompositionLocalKt.staticCompositionLocalOf(new LazyInit(20));
    /** The device that plays audio attachments (an EditorController); null until the screen provides it. */
    public static final ProvidableCompositionLocal LOCAL_PLAYER = CompositionLocalKt.staticCompositionLocalOf(() -> null);

    /** Turns a local path into a file URL; http and file: URLs are returned unchanged. */
    public static final String normalizeUrl(String url) {
        String str;
        if (StringsKt.startsWith(url, "http", false) || StringsKt.startsWith(url, "file:", false)) {
            return url;
        }
        // A second character of ':' marks a drive-letter path such as C:\x, which gets three
        // slashes. The length check keeps a one-character url from reaching charAt(1).
        if (url.length() > 1 && url.charAt(1) == ':') {
            str = "file:///" + StringsKt.replace(url, '\\', '/', false);
        } else {
            str = "file://" + url;
        }
        return str;
    }
}
