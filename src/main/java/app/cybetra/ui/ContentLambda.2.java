package app.cybetra.ui;

import app.cybetra.core.Idea;
import collections.Sizing;
import constraints.ConstraintsFactory;
import errors.ErrorMapper;
import failures.ResponseError;
import androidx.compose.foundation.layout.RowScope;
import java.net.SocketTimeoutException;
import java.util.concurrent.CancellationException;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import io.ktor.client.request.HttpRequestBuilder;
import padding.PlacementLambda;
import padding.Spacing;
import io.ktor.client.request.HttpRequest;
import io.ktor.client.plugins.HttpRetryShouldRetryContext;
import retry.NonRetryable;
import retry.RetryDefaults;
import androidx.compose.ui.unit.TextUnitKt;
import styles.DragDefaults;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import io.ktor.client.statement.HttpResponse;

/**
 * Each kind is a separate lambda body. Kinds outside 0 to 15, including negatives, fall to the
 * default "Close" button. Kinds 10 and 11 return the measure result, 12 and 13 return a boxed
 * Boolean, and all others return Unit.
 */
public final class ContentLambda implements Function3 {
    public final int kind;

    public ContentLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch (this.kind) {
            case 0:
                Function2 content = (Function2) object;
                Composer composer = (Composer) object2;
                int intValue = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(content, "it");
                // When bits 2 and 4 are both clear, one of them is filled in from h(content): 4 if
                // true, 2 if false. For example, flags 0 with h true become 4.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changedInstance(content) ? 4 : 2;
                }
                // (intValue & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is
                // clear, for example 18 or 22.
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only bits 2, 4 and 8 are passed on, so 23 becomes 6.
                    content.invoke(composer, Integer.valueOf(intValue & 14));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 6:
                Idea idea = (Idea) object;
                ((Integer) object2).intValue();
                ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(idea, "<unused var>");
                return Unit.INSTANCE;

            case 10:
                MeasureScope measureScope = (MeasureScope) object;
                Measurable measurable = (Measurable) object2;
                z4.a_2 constraints = (z4.a_2) object3;

                // The reported width is the placeable width minus the padding on both sides, and
                // the height passes through. With 8 px padding, a 100 px wide placeable reports 84
                // px.
                int hPaddingPx = measureScope.N(Spacing.HORIZONTAL);
                Placeable placeable = measurable.c(
                        ConstraintsFactory.of(
                                hPaddingPx * 2,
                                0,
                                constraints.a
                        )
                );
                int width = placeable.P - 2 * hPaddingPx;
                int height = placeable.Q - 0;
                return measureScope.E(width, height, Sizing.DEFAULT, new PlacementLambda(hPaddingPx, 1, placeable));

            case 11:
                MeasureScope measureScope2 = (MeasureScope) object;
                Measurable measurable2 = (Measurable) object2;
                z4.a_2 constraints2 = (z4.a_2) object3;

                // This is the vertical counterpart of case 10. With 8 px padding, a 100 px tall
                // placeable reports 84 px height, and the width passes through.
                int vPaddingPx = measureScope2.N(Spacing.VERTICAL);
                Placeable placeable2 = measurable2.c(
                        ConstraintsFactory.of(
                                0,
                                vPaddingPx * 2,
                                constraints2.a
                        )
                );
                int width2 = placeable2.P - 0;
                int height2 = placeable2.Q - 2 * vPaddingPx;
                return measureScope2.E(width2, height2, Sizing.DEFAULT, new PlacementLambda(vPaddingPx, 0, placeable2));

            case 12:
                HttpRetryShouldRetryContext retryScope = (HttpRetryShouldRetryContext) object;
                HttpRequestBuilder contentBuilder = (HttpRequestBuilder) object2;
                Throwable outerThrowable = (Throwable) object3;
                Intrinsics.checkNotNullParameter(retryScope, "$this$retryOnExceptionIf");
                Intrinsics.checkNotNullParameter(contentBuilder, "<unused var>");
                Intrinsics.checkNotNullParameter(outerThrowable, "cause");
                gg.b_2 log = RetryDefaults.LOG;
                // The type checks use the mapped throwable, but cancellation is tested on the
                // original cause. A CancellationException therefore stops retries whatever
                // ErrorMapper returns.
                Throwable mappedThrowable = ErrorMapper.map(outerThrowable);
                // No retry for non-retryable causes, response errors, timeouts and cancellation
                if (mappedThrowable instanceof NonRetryable || mappedThrowable instanceof ResponseError ||
                        mappedThrowable instanceof SocketTimeoutException || outerThrowable instanceof CancellationException)
                    return false;
                else return true;

            case 13:
                HttpRetryShouldRetryContext retryScope2 = (HttpRetryShouldRetryContext) object;
                HttpRequest requestContext = (HttpRequest) object2;
                HttpResponse response = (HttpResponse) object3;
                Intrinsics.checkNotNullParameter(retryScope2, "$this$retryIf");
                Intrinsics.checkNotNullParameter(requestContext, "<unused var>");
                Intrinsics.checkNotNullParameter(response, "response");
                int statusCode = response.getStatus().getValue();
                // Retry only on server errors (5xx)
                if (500 > statusCode || statusCode >= 600)
                    return false;
                else return true;

            case 1:
                RowScope buttonScope = (RowScope) object;
                Composer composer2 = (Composer) object2;
                int intValue2 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // (intValue2 & 17) != 16 is false only when bit 16 is set and bit 1 is clear, for
                // example 16 or 18; then U() runs and no text is emitted. The same test guards
                // cases 2 to 5, 7 to 9, 14, 15 and the default.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1))
                    compose.jvm.Material3.Text("Try again", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 6, 0, 262142);
                else composer2.skipToGroupEnd();
                return Unit.INSTANCE;

            case 2:
                LazyItemScope shapeKey = (LazyItemScope) object;
                Composer composer3 = (Composer) object2;
                int intValue3 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey, "$this$item");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1))
                    AboutScreens.SectionTitle("New idea. Press Enter to keep it.", composer3, 6);
                else composer3.skipToGroupEnd();
                return Unit.INSTANCE;

            case 3:
                LazyItemScope shapeKey2 = (LazyItemScope) object;
                Composer composer4 = (Composer) object2;
                int intValue4 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey2, "$this$item");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    AboutScreens.SectionTitle("Private mode: only public ideas show. Search to find a private one.", composer4, 6);
                } else {
                    // skip recomposition and just jump to the end of this group
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 4:
                LazyItemScope shapeKey3 = (LazyItemScope) object;
                Composer composer5 = (Composer) object2;
                int intValue5 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey3, "$this$item");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1))
                    AboutScreens.SectionTitle("New idea. Press Enter to keep it.", composer5, 6);
                else composer5.skipToGroupEnd();
                return Unit.INSTANCE;

            case 5:
                LazyItemScope shapeKey4 = (LazyItemScope) object;
                Composer composer6 = (Composer) object2;
                int intValue6 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(shapeKey4, "$this$item");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    AboutScreens.SectionTitle("Private mode: only public ideas show. Search to find a private one.", composer6, 6);
                } else {
                    // skip recomposition and just jump to the end of this group
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 7:
                RowScope buttonScope2 = (RowScope) object;
                Composer composer7 = (Composer) object2;
                int intValue7 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope2, "$this$TextButton");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1))
                    compose.jvm.Material3.Text("Use this layout for every clip", null, DragDefaults.ACCENT_COLOR, null, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 24966, 0, 262122);
                else composer7.skipToGroupEnd();
                return Unit.INSTANCE;

            case 8:
                RowScope buttonScope3 = (RowScope) object;
                Composer composer8 = (Composer) object2;
                int intValue8 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope3, "$this$TextButton");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1))
                    compose.jvm.Material3.Text("Discard", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 6, 0, 262142);
                else composer8.skipToGroupEnd();
                return Unit.INSTANCE;

            case 9:
                RowScope buttonScope4 = (RowScope) object;
                Composer composer9 = (Composer) object2;
                int intValue9 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope4, "$this$TextButton");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1))
                    compose.jvm.Material3.Text("Keep editing", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 6, 0, 262142);
                else composer9.skipToGroupEnd();
                return Unit.INSTANCE;

            case 14:
                RowScope buttonScope5 = (RowScope) object;
                Composer composer10 = (Composer) object2;
                int intValue10 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope5, "$this$TextButton");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1))
                    compose.jvm.Material3.Text("Cancel", null, k3.q_2.c, null, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 24966, 0, 262122);
                else composer10.skipToGroupEnd();
                return Unit.INSTANCE;

            case 15:
                RowScope buttonScope6 = (RowScope) object;
                Composer composer11 = (Composer) object2;
                int intValue11 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope6, "$this$Button");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1))
                    compose.jvm.Material3.Text("Start", null, 0L, null, TextUnitKt.getSp(18), null, r4.u_2.V, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 1597446, 0, 262062);
                else composer11.skipToGroupEnd();
                return Unit.INSTANCE;

            default:
                RowScope buttonScope7 = (RowScope) object;
                Composer composer12 = (Composer) object2;
                int intValue12 = ((Integer) object3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope7, "$this$OutlinedButton");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1))
                    compose.jvm.Material3.Text("Close", null, k3.q_2.c, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 390, 0, 262138);
                else composer12.skipToGroupEnd();
                return Unit.INSTANCE;

        }
    }
}
