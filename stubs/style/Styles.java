// Stand-in for an unidentified library class read by the (ReactionEditorActivity) constructor that
// R8 merged into app.ads.MediaSourceProvider. Only the PRIMARY and SECONDARY instances are read.
package style;

public final class Styles {

    public static final Styles PRIMARY = new Styles();
    public static final Styles SECONDARY = new Styles();

    private Styles() {
    }
}
