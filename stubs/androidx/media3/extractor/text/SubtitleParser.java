// Stand-in for androidx.media3.extractor.text.SubtitleParser (media3 is not served on Maven
// Central): only the Factory type MediaSourceProvider keeps.
package androidx.media3.extractor.text;

public interface SubtitleParser {

    interface Factory {
    }
}
