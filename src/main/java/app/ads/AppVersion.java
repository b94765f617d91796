package app.ads;

import ge.Intrinsics;
import pd.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

public abstract class AppVersion {
    public static final kf.r_2 versionCache = vb.g_2.b(new a3.h_2(16));

    public static boolean isVersionFormatValid() {
        // Accepts three dot-separated digit groups with an optional hyphen suffix of letters,
        // digits and dots, e.g. "1.4.6" or "2.0.0-rc.1".
        Pattern pattern = Pattern.compile("^\\d+\\.\\d+\\.\\d+(-[0-9A-Za-z.]+)?$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String input = oe.l_2.S0("1.4.6").toString();
        Intrinsics.checkNotNullParameter(input, "input");
        return pattern.matcher(input).matches();
    }

    /**
     * Returns a Pair of the numeric parts and the suffix, or null in place of the suffix.
     */
    public static Pair parseVersion(String str) {
        String trimmed = oe.l_2.S0(str).toString();
        String core = oe.l_2.P0(trimmed, '-');
        String suffix = oe.l_2.M0(trimmed, '-', "");
        // An empty suffix becomes null, so callers only need to test for null.
        if (suffix.length() == 0) {
            suffix = null;
        }
        Iterable parts = oe.l_2.J0(core, new char[]{'.'});
        ArrayList arrayList = new ArrayList(qd.n_2.Z(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Integer number = oe.s_2.j0((String) it.next());
            // Any part that gives no number counts as 0 rather than failing, so the list size
            // always matches the part count.
            arrayList.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }
        return new Pair(arrayList, suffix);
    }
}
