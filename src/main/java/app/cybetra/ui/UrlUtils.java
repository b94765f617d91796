package app.cybetra.ui;

import app.cybetra.notes.LazyInit;

public abstract class UrlUtils {
    public static final r2.k2 defaultCache = new r2.k2(new LazyInit(19));
    public static final r2.k2 secondaryCache = new r2.k2(new LazyInit(20));

    /** Turns a local path into a file URL; http and file: URLs are returned unchanged. */
    public static final String normalizeUrl(String url) {
        String str;
        if (oe.s_2.h0(url, "http", false) || oe.s_2.h0(url, "file:", false)) {
            return url;
        }
        // A second character of ':' marks a drive-letter path such as C:\x, which gets three
        // slashes. The length check keeps a one-character url from reaching charAt(1).
        if (url.length() > 1 && url.charAt(1) == ':') {
            str = "file:///" + oe.s_2.e0(url, '\\', '/');
        } else {
            str = "file://" + url;
        }
        return str;
    }
}
