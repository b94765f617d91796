// Stand-in for androidx.media3.datasource.DataSource (media3 is not served on Maven Central): only
// the Factory type that MediaSourceProvider passes to the stream factories it loads.
package androidx.media3.datasource;

public interface DataSource {

    interface Factory {
    }
}
