// Stand-in for androidx.media3.transformer.Transformer (media3 is not served on Maven Central): a
// plain stand-in with no codecs. start() copies the first video item's source file to the output
// path as it is (no clipping, mixing, effects or scaling), then reports completion or the error to
// the listeners before it returns.
package androidx.media3.transformer;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class Transformer {
    public static final int PROGRESS_STATE_NOT_STARTED = 0;
    public static final int PROGRESS_STATE_AVAILABLE = 2;

    public interface Listener {
        default void onCompleted(Composition composition, ExportResult exportResult) {
        }

        default void onError(Composition composition, ExportResult exportResult, ExportException exportException) {
        }
    }

    private final List<Listener> listeners;
    private int progress;

    private Transformer(List<Listener> listeners) {
        this.listeners = listeners;
    }

    public static final class Builder {
        private final List<Listener> listeners = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder addListener(Listener listener) {
            listeners.add(listener);
            return this;
        }

        public Transformer build() {
            return new Transformer(new ArrayList<>(listeners));
        }
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /** The percentage done; 100 once start() has returned. */
    public int getProgress(ProgressHolder progressHolder) {
        progressHolder.progress = progress;
        return progress == 0 ? PROGRESS_STATE_NOT_STARTED : PROGRESS_STATE_AVAILABLE;
    }

    public void start(Composition composition, String path) {
        File source = null;
        for (EditedMediaItemSequence sequence : composition.sequences) {
            for (EditedMediaItem item : sequence.editedMediaItems) {
                if (source == null && !item.removeVideo && item.mediaItem.localConfiguration != null) {
                    Uri uri = item.mediaItem.localConfiguration.uri;
                    source = new File("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
                }
            }
        }
        try {
            if (source == null) {
                throw new IOException("no video item with a file");
            }
            try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(path)) {
                byte[] buffer = new byte[65536];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
            progress = 100;
            ExportResult result = new ExportResult(new File(path).length());
            for (Listener listener : listeners) {
                listener.onCompleted(composition, result);
            }
        } catch (IOException e) {
            ExportException error = new ExportException("copy failed", e);
            for (Listener listener : listeners) {
                listener.onError(composition, new ExportResult(0L), error);
            }
        }
    }
}
