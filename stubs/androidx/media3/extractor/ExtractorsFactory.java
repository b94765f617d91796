// Stand-in for androidx.media3.extractor.ExtractorsFactory (media3 is not served on Maven Central):
// only the type MediaSourceProvider keeps for progressive streams.
package androidx.media3.extractor;

public interface ExtractorsFactory {
}
