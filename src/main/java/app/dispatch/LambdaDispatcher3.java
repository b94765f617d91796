/*
 * A single Function1 that runs one of many small, unrelated callbacks, chosen by the kind fixed
 * when it is built. The kinds include the restore half of RememberedSavedState's saver, dark-mode
 * tests on Resources, Json and HttpTimeout configuration blocks, regex match mappers, string
 * filters, length getters, and key converters between String and CaseInsensitiveString for map
 * entries. No state is shared: each call reads only kind and its argument. A kind that no case
 * names, including any value above 28, falls through to the default key unwrap.
 */
package app.dispatch;


import kotlin.Pair;

import android.content.res.Resources;

// import archive.Constants;
import okio.internal.ZipEntry;

import kotlin.Unit;
import io.ktor.client.plugins.HttpTimeoutConfig;

import java.util.AbstractMap;

import kotlinx.serialization.json.JsonBuilder;

// import content.ContentBuilder; (the receiver of cases 6 and 9 is unidentified; both are no-ops)

import io.ktor.util.TextKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.MatchResult;

// import io.ByteSet;
// import io.PathFilter;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import io.ktor.util.CaseInsensitiveString;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.text.AnnotatedString;

// import snapshots.Event;
// import snapshots.SnapshotRegistry;

import kotlin.text.StringsKt;

public final class LambdaDispatcher3 implements Function1 {
    /**
     * Set once in the constructor and final, so an instance always runs the same case.
     */
    public final int kind;

    public LambdaDispatcher3(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Restore path of RememberedSavedState.SAVER: the saved per-key map becomes the
                // new instance's backing map.
                Map saved = (Map) obj;
                return new RememberedSavedState(saved);
            case 1:
                // Identity: the argument comes back unchanged, null included.
                return obj;
            case 2:
                // Beyond the null check the resources are ignored, and the answer is always true.
                Intrinsics.checkNotNullParameter((Resources) obj, "<unused var>");
                return Boolean.TRUE;
            case 3:
                Resources it = (Resources) obj;
                Intrinsics.checkNotNullParameter(it, "resources");
                // Masks uiMode with the night-mode bits and compares the result with the night-yes
                // value. A dark configuration gives true; a light or undefined one gives false.
                return Boolean.valueOf((it.getConfiguration().uiMode & 48) == 32);
            case 4:
                throw new UnsupportedOperationException("parked: see README");
                /*
                // Notifies every registered write observer while holding the global lock.
                synchronized (SnapshotRegistry.lock) {
                    // The size is read once before the loop, and observers run one at a time in
                    // list order while the lock is held.
                    Object observers = SnapshotRegistry.writeObservers;
                    int size = ((Collection) observers).size();
                    int i = 0;
                    while (i < size) {
                        ((Function1) ((List) observers).get(i)).invoke(obj);
                        i++;
                    }
                }
                return Unit.INSTANCE;
                */
            case 5:
                throw new UnsupportedOperationException("parked: see README");
                /*
                Event it2 = (Event) obj;
                LambdaDispatcher3 emptyObserver = SnapshotRegistry.emptyObserver;
                return Unit.INSTANCE;
                */
            case 6:
                // Only rejects null and leaves the receiver untouched; case 9 does the same.
                Intrinsics.checkNotNullParameter(obj, "<this>");
                return Unit.INSTANCE;
            case 7:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                // Decoding skips JSON keys that have no matching property. With explicitNulls off,
                // null properties are left out when encoding. Case 16 repeats this setup.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setExplicitNulls(false);
                return Unit.INSTANCE;
            case 8:
                HttpTimeoutConfig $this$null = (HttpTimeoutConfig) obj;
                Intrinsics.checkNotNullParameter($this$null, "$this$install");
                // A connection attempt gives up after 8000 ms, and a whole request after 15000 ms.
                Long connectTimeout = 8000L;
                $this$null.setConnectTimeoutMillis(connectTimeout);
                $this$null.setRequestTimeoutMillis(15000L);
                return Unit.INSTANCE;
            case 9:
                Intrinsics.checkNotNullParameter(obj, "<this>");
                return Unit.INSTANCE;
            case 10:
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "it");
                String name = (String) pair.getFirst();
                Object value = pair.getSecond();
                // Joins a name with its value, so ("page", 2) gives "page=2". A null value yields
                // the bare name with no '='.
                return value != null ? name + '=' + String.valueOf(value) : name;
            case 11:
                MatchResult it3 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it3, "it");
                // Returns capture group 1. An optional group that did not take part gives an empty
                // string, and a pattern with no group 1 makes get(1) throw
                // IndexOutOfBoundsException.
                String it4 = (String) ((List) it3.getGroupValues()).get(1);
                return it4;
            case 12:
                String it5 = (String) obj;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Strips one leading '#', so "#news" becomes "news"; text without one comes back
                // as is.
                return StringsKt.removePrefix(it5, "#");
            case 13:
                JsonBuilder jsonBuilder2 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder2, "$this$Json");
                jsonBuilder2.setIgnoreUnknownKeys(true);
                // Polymorphic JSON names its concrete type in an "op" field instead of the default
                // discriminator.
                jsonBuilder2.setClassDiscriminator("op");
                return Unit.INSTANCE;
            case 14:
                MatchResult it7 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it7, "it");
                // Group 1 is trimmed first, so the collapse below cannot leave a space at either
                // end.
                String it8 = StringsKt.trim((String) ((List) it7.getGroupValues()).get(1)).toString();
                Pattern compile = Pattern.compile("\\s+");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                Intrinsics.checkNotNullParameter(it8, "input");
                // Collapses each whitespace run to a single space: "red", a tab, two spaces, then
                // "car" ends as "red car".
                String it9 = compile.matcher(it8).replaceAll(" ");
                Intrinsics.checkNotNullExpressionValue(it9, "replaceAll(...)");
                return it9;
            case 15:
                String it10 = (String) obj;
                Intrinsics.checkNotNullParameter(it10, "it");
                // Keeps only strings with at least one non-whitespace character; "" and "   " both
                // give false.
                return Boolean.valueOf(!StringsKt.isBlank(it10));
            case 16:
                JsonBuilder jsonBuilder3 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder3, "$this$Json");
                jsonBuilder3.setIgnoreUnknownKeys(true);
                jsonBuilder3.setExplicitNulls(false);
                return Unit.INSTANCE;
            case 17:
                // Accepts any non-null string and returns Unit, as cases 21 and 26 do for their
                // arguments.
                String it11 = (String) obj;
                Intrinsics.checkNotNullParameter(it11, "it");
                return Unit.INSTANCE;
            case 18:
                MatchResult it12 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it12, "it");
                // Returns the whole matched text, not a capture group.
                String it13 = it12.getValue();
                Intrinsics.checkNotNullExpressionValue(it13, "group(...)");
                return it13;
            case 19:
                MatchResult it14 = (MatchResult) obj;
                Intrinsics.checkNotNullParameter(it14, "it");
                String it15 = it14.getValue();
                Intrinsics.checkNotNullExpressionValue(it15, "group(...)");
                // Locale.ROOT makes the result the same under every device locale, so "i" always
                // maps to "I".
                String it16 = it15.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(it16, "toUpperCase(...)");
                return it16;
            case 20:
                JsonBuilder jsonBuilder4 = (JsonBuilder) obj;
                Intrinsics.checkNotNullParameter(jsonBuilder4, "$this$Json");
                // Only unknown keys are relaxed here; nulls keep the default encoding.
                jsonBuilder4.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            case 21:
                ((Boolean) obj).getClass();
                return Unit.INSTANCE;
            case 22:
                CharSequence it17 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(it17, "it");
                // Counts UTF-16 chars, so an emoji stored as a surrogate pair counts as 2.
                return Integer.valueOf(it17.length());
            case 23:
                AnnotatedString it18 = (AnnotatedString) obj;
                Intrinsics.checkNotNullParameter(it18, "it");
                // Measures only the plain text; span styles add nothing to the count.
                return Integer.valueOf(it18.getText().length());
            case 24:
                throw new UnsupportedOperationException("parked: see README");
                /*
                MapEntry entry = (MapEntry) obj;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ByteSet root = Constants.ROOT;
                // Only the entry's path decides the result; root is read but not used.
                return PathFilter.accept(entry.path);
                */
            case 25:
                // Every zip entry passes, whatever its name or type.
                Intrinsics.checkNotNullParameter((ZipEntry) obj, "it");
                return Boolean.TRUE;
            case 26:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                return Unit.INSTANCE;
            case 27:
                Map.Entry entry2 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry2, "$this$DelegatingMutableSet");
                // Unwraps a case-insensitive key to its original-case String and keeps the value.
                return new AbstractMap.SimpleEntry(((CaseInsensitiveString) entry2.getKey()).getContent(), entry2.getValue());
            case 28:
                Map.Entry entry3 = (Map.Entry) obj;
                Intrinsics.checkNotNullParameter(entry3, "$this$DelegatingMutableSet");
                // The reverse of case 27: wraps a plain String key so that lookups ignore case.
                return new AbstractMap.SimpleEntry(TextKt.caseInsensitive((String) entry3.getKey()), entry3.getValue());
            default:
                CaseInsensitiveString key = (CaseInsensitiveString) obj;
                Intrinsics.checkNotNullParameter(key, "$this$DelegatingMutableSet");
                // The same unwrap as case 27, but for a bare key instead of an entry.
                return key.getContent();
        }
    }
}
