// Stand-in for an unidentified library class read by the (ReactionEditorActivity) constructor that
// R8 merged into app.ads.MediaSourceProvider. Only the DEFAULT instance is read.
package style;

public final class Defaults {

    public static final Defaults DEFAULT = new Defaults();

    private Defaults() {
    }
}
