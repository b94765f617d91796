// The stream factory suppliers of media3's DefaultMediaSourceFactory (lambdas that R8 turned into
// one class beside MediaSourceProvider, which it merged with that factory's loader). Kinds 0 to 2
// build the factory class in first with the data source factory; kind 3 builds a progressive
// factory from the extractors of the provider in first.
package source;

import androidx.media3.datasource.DataSource;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.extractor.ExtractorsFactory;
import app.ads.MediaSourceProvider;
import com.google.common.base.Supplier;

public final class FactoryAdapter implements Supplier<MediaSource.Factory> {

    private final Object first;
    private final DataSource.Factory dataSourceFactory;
    private final int kind;

    public FactoryAdapter(Object first, DataSource.Factory dataSourceFactory, int kind) {
        this.first = first;
        this.dataSourceFactory = dataSourceFactory;
        this.kind = kind;
    }

    @Override
    public MediaSource.Factory get() {
        if (kind == 3) {
            ExtractorsFactory extractorsFactory = (ExtractorsFactory) ((MediaSourceProvider) first).owner;
            return new ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory);
        }
        try {
            Class<?> factoryClass = (Class<?>) first;
            return (MediaSource.Factory) factoryClass.getConstructor(DataSource.Factory.class)
                    .newInstance(dataSourceFactory);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
