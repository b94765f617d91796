// Stand-in for androidx.media3.transformer.ProgressHolder (media3 is not served on Maven Central).
package androidx.media3.transformer;

public final class ProgressHolder {
    public int progress;
}
