// Stand-in for an unidentified library class that R8 merged into app.ads.MediaSourceProvider (its
// (int, float, Owner) constructor stores one in extra). Only the constructor is called.
package queue;

import java.util.ArrayDeque;

public final class PendingQueue {

    public final ArrayDeque<Object> items;

    public PendingQueue(int capacity) {
        items = new ArrayDeque<>(Math.max(1, capacity));
    }
}
