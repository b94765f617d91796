/*
 * Holds a volatile reference to a map that starts empty; lookup reads the current map and returns
 * the key's value, or null when the key is absent.
 */
package holder;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.collections.MapsKt;

// import ua.f_2;

public final class StateHolder {
    static {
        AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "current");
    }

    private volatile Object current = MapsKt.emptyMap();

    public final Object lookup(Object key) {
        return ((Map) this.current).get(key);
    }
}
