// Stand-in for an unidentified library class that R8 merged into app.ads.MediaSourceProvider (its
// (int, float, Owner) constructor stores one in holder). Only the constructor is called.
package motion;

public final class TimeScale {

    public final float scale;

    public TimeScale(float scale) {
        this.scale = scale;
    }
}
