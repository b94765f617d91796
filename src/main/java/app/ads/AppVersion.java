/*
 * Holds a shared lenient JSON setup and two static version helpers. One checks a fixed version
 * literal against a semantic-version pattern. The other splits a version string into numeric parts
 * and an optional pre-release suffix. Neither helper uses the json field.
 */
package app.ads;

import kotlin.Pair;
import kotlinx.serialization.json.Json;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;
import kotlinx.serialization.json.JsonKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class AppVersion {
    /**
     * Unknown keys in incoming JSON are skipped instead of raising an error, so payloads with
     * extra fields still decode.
     */
    public static final Json json = JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return kotlin.Unit.INSTANCE; });

    public static boolean isVersionFormatValid() {
        // Requires exactly three dot-separated digit groups, optionally followed by a hyphen and
        // letters, digits or dots; "1.4.6" matches, "1.4" does not.
        Pattern pattern = Pattern.compile("^\\d+\\.\\d+\\.\\d+(-[0-9A-Za-z.]+)?$");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        String input = StringsKt.trim("1.4.6").toString();
        Intrinsics.checkNotNullParameter(input, "input");
        return pattern.matcher(input).matches();
    }

    public static Pair parseVersion(String str) {
        String trimmed = StringsKt.trim(str).toString();
        // Splits at the first hyphen, and with no hyphen the whole trimmed text is the core;
        // "2.10.0-beta.1" gives core "2.10.0" and suffix "beta.1".
        String core = StringsKt.substringBefore(trimmed, '-', trimmed);
        String suffix = StringsKt.substringAfter(trimmed, '-', "");
        if (suffix.length() == 0) {
            suffix = null;
        }
        Iterable parts = StringsKt.split(core, new char[]{'.'}, false, 0);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator it = parts.iterator();
        while (it.hasNext()) {
            Integer number = StringsKt.toIntOrNull((String) it.next());
            // Parts that are not integers become 0, so "1.x.3" yields [1, 0, 3]; the number of
            // parts is not checked.
            arrayList.add(Integer.valueOf(number != null ? number.intValue() : 0));
        }
        return new Pair(arrayList, suffix);
    }
}
