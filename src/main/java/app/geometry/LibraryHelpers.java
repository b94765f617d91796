/*
 * Static helpers with no state of their own. Each one forwards its arguments to another class's
 * members, building a pair, a concatenated string or a combined int along the way. No helper calls
 * another, so they can be used in any order.
 */
package app.geometry;

/**
 * Library helpers that R8 merged into CommonUtils (Glance, media3 and other code that the app
 * doesn't call itself), moved here unchanged so that CommonUtils builds without those libraries.
 */
public abstract class LibraryHelpers {
    /**
     * Integer.hashCode of an int is the int itself, so a=3, i=5, i2=31 gives (3+5)*31=248. Large
     * values wrap around in int arithmetic.
     */
    public static final int hashCombineField(z6.i_2 holder, int i, int i2) {
        return (Integer.hashCode(holder.a) + i) * i2;
    }

    /**
     * The five values are passed one by one, in argument order.
     */
    public static final void checkAll(int i, int i2, int i3, int i4, int i5) {
        yf.g_2.E(i);
        yf.g_2.E(i2);
        yf.g_2.E(i3);
        yf.g_2.E(i4);
        yf.g_2.E(i5);
    }

    public static final kotlin.Pair newIntPair(int i, int i2, Integer num) {
        return new kotlin.Pair(new o6.t1_2(i, i2), num);
    }

    public static final kotlin.Pair pairWithInt(int i, o6.r_2 byteOrderMark) {
        return new kotlin.Pair(byteOrderMark, new o6.z0_2(i));
    }

    public static final kotlin.Pair pairWithIntValue(int i, o6.w_2 tracker) {
        return new kotlin.Pair(tracker, new o6.v_2(i));
    }

    public static final kotlin.Pair pairWithIntLimit(int i, o6.l1_2 limit) {
        return new kotlin.Pair(limit, new o6.z0_2(i));
    }

    public static final void attach(g7.q_2 player, c8.i0_2 sink) {
        sink.a(new g7.r_2(player));
    }

    /**
     * The text is str followed by the decimal i: "count=" and 4 give "count=4". That text goes to
     * N along with str2.
     */
    public static final void postConcatInt(String str, int i, String str2) {
        j7.a_2.N(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * The K().m() call runs before g0 receives j.
     */
    public static void resetAndSeek(tc.c_2 drawContext, long j) {
        drawContext.K().m();
        drawContext.g0(j);
    }

    /**
     * The second argument to N is str and str2 joined with nothing between them.
     */
    public static final void postConcat(String str, String str2, String str3) {
        j7.a_2.N(str3, new StringBuilder(str).append(str2).toString());
    }
}
