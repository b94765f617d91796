// Stand-in for an unidentified library class that R8 merged into app.ads.MediaSourceProvider (its
// (int, float, Owner) constructor stores one in cache). Only the constructor is called.
package motion;

public final class Counter {

    public final int count;

    public Counter(int count) {
        this.count = count;
    }
}
