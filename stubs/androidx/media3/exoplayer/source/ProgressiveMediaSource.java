// Stand-in for androidx.media3.exoplayer.source.ProgressiveMediaSource (media3 is not served on
// Maven Central): only the Factory that the progressive (type 4) supplier builds. It plays nothing.
package androidx.media3.exoplayer.source;

import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.ExtractorsFactory;

public final class ProgressiveMediaSource {

    private ProgressiveMediaSource() {
    }

    public static final class Factory implements MediaSource.Factory {

        public Factory(DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory) {
        }
    }
}
