package time;

/**
 * The wall clock that NowMillisReference (and NowMillisFunction) name as the owner of their
 * function reference: nowMillis() is the current time in epoch milliseconds.
 */
public final class Clock {
    private Clock() {
    }

    public static long nowMillis() {
        return System.currentTimeMillis();
    }
}
