// Stand-in for androidx.media3.exoplayer.source.MediaSource (media3 is not served on Maven
// Central): only the Factory type whose implementations MediaSourceProvider loads by class name.
package androidx.media3.exoplayer.source;

public interface MediaSource {

    interface Factory {
    }
}
