/*
 * Pairs a LoadSource with its load outcome. loaded holds the DialogRenderer once loading succeeds,
 * which makes isLoaded true, and error holds an IOException.
 */
package app.metrics;

import java.io.IOException;

import loading.LoadAction;
import sources.LoadSource;

public final class SourceLoader {
    public static final LoadAction ACTION_CODE_2 = new LoadAction(2, -9223372036854775807L);
    public static final LoadAction ACTION_CODE_3 = new LoadAction(3, -9223372036854775807L);
    public final LoadSource source;
    public DialogRenderer loaded;
    public IOException error;

    public SourceLoader(LoadSource source) {
        this.source = source;
    }

    public boolean isLoaded() {
        return loaded != null;
    }
}
