/*
 * A single Function1 with two jobs, picked by the constructor that built it: it either fills query
 * parameters on a Ktor request or sets Compose semantics for a bottom tab. Both jobs share the
 * count, value and flag fields, and mode decides how invoke reads them.
 */
package app.fileio;

import kotlin.jvm.functions.Function1;

import app.cybetra.ui.BottomTab;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.UtilsKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class QueryParamsBuilder implements Function1 {
    public final int count;
    public final Object value;
    public final int mode;
    public final boolean flag;

    /**
     * Request mode: count becomes the limit, the query becomes the optional q parameter, and flag
     * turns on semantic search.
     */
    public QueryParamsBuilder(int count, String query, boolean flag) {
        this.mode = 0;
        this.count = count;
        this.value = query;
        this.flag = flag;
    }

    public QueryParamsBuilder(boolean flag, BottomTab bottomTab, int count) {
        this.mode = 1;
        this.flag = flag;
        this.value = bottomTab;
        this.count = count;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 fills request parameters; any other mode sets tab semantics.
        switch (this.mode) {
            case 0:
                HttpRequestBuilder builder = (HttpRequestBuilder) obj;
                Intrinsics.checkNotNullParameter(builder, "$this$call");
                UtilsKt.parameter(builder, "limit", this.count);
                // The page is fixed at 1, whatever the other fields hold.
                UtilsKt.parameter(builder, "page", 1);
                String s = (String) this.value;
                // Null, empty or whitespace-only queries such as "  " add no q parameter.
                if (s != null && !StringsKt.isBlank(s)) {
                    UtilsKt.parameter(builder, "q", s);
                }
                if (this.flag) {
                    UtilsKt.parameter(builder, "semantic", "true");
                }
                return Unit.INSTANCE;
            default:
                SemanticsPropertyReceiver semanticsScope = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsScope, "$this$semantics");
                compose.jvm.Ui.setRole(semanticsScope, 4);
                SemanticsPropertiesKt.setSelected(semanticsScope, this.flag);
                BottomTab bottomTab = BottomTab.Activity;
                Object obj2 = this.value;
                // Only the Activity tab with a positive count gets a content description, and
                // other tabs keep their defaults.
                if (obj2 == bottomTab) {
                    int replies = this.count;
                    if (replies > 0) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Activity, ");
                        sb.append(replies);
                        sb.append(" new ");
                        // For example, count 1 gives "Activity, 1 new reply" and count 3 gives
                        // "Activity, 3 new replies".
                        sb.append(replies == 1 ? "reply" : "replies");
                        SemanticsPropertiesKt.setContentDescription(semanticsScope, sb.toString());
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
