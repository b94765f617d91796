// Stand-in for androidx.media3.effect.Presentation (media3 is not served on Maven Central): the
// output height a video is scaled to; the stand-in Transformer does not scale.
package androidx.media3.effect;

public final class Presentation {
    public final int height;

    private Presentation(int height) {
        this.height = height;
    }

    public static Presentation createForHeight(int height) {
        return new Presentation(height);
    }
}
