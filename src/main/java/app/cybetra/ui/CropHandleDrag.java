package app.cybetra.ui;

import androidx.compose.runtime.MutableState;
import app.ads.Area;
import app.ads.Corner;
import java.util.Iterator;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.animation.core.TweenSpec;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.foundation.lazy.LazyListState;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.foundation.layout.RowKt;
import kotlin.NoWhenBranchMatchedException;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.material3.SkikoMenu_skikoKt;
import androidx.compose.material3.TypographyKt;
import io.ktor.client.statement.HttpResponse;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;
import kotlin.collections.CollectionsKt;

/**
 * Chooses which crop corner a touch grabs and stores it in selectedHandleState, or null when no
 * corner is within hitRadius.
 */
public final class CropHandleDrag implements Function1 {
    public final float scaleX;
    public final float scaleY;
    public final MutableState cropState;
    public final float hitRadius;
    public final MutableState selectedHandleState;

    public CropHandleDrag(float scaleX, float scaleY, MutableState cropState, float hitRadius, MutableState selectedHandleState) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.cropState = cropState;
        this.hitRadius = hitRadius;
        this.selectedHandleState = selectedHandleState;
    }

    @Override
    public final Object invoke(Object obj) {
        Offset packedOffset = (Offset) obj;
        // Corner positions in pixels, packed with x in the high and y in the low 32 bits
        float topLeftX = ((Area) this.cropState.getValue()).left * this.scaleX;
        float topLeftY = ((Area) this.cropState.getValue()).top * this.scaleY;
        // Example: left 0.25 with scaleX 400 gives x 100. The crop area is kept in unit-square
        // coordinates, so both scale factors must match the drawn size.
        long topLeft = (long) Float.floatToRawIntBits(topLeftX) << 32 | Float.floatToRawIntBits(topLeftY) & 0xffffffffL;
        float topRightX = ((Area) this.cropState.getValue()).right * this.scaleX;
        float topRightY = ((Area) this.cropState.getValue()).top * this.scaleY;
        long topRight = (long) Float.floatToRawIntBits(topRightX) << 32 | Float.floatToRawIntBits(topRightY) & 0xffffffffL;
        float bottomLeftX = ((Area) this.cropState.getValue()).left * this.scaleX;
        float bottomLeftY = ((Area) this.cropState.getValue()).bottom * this.scaleY;
        long bottomLeft = (long) Float.floatToRawIntBits(bottomLeftX) << 32 | Float.floatToRawIntBits(bottomLeftY) & 0xffffffffL;
        float bottomRightX = ((Area) this.cropState.getValue()).right * this.scaleX;
        float bottomRightY = ((Area) this.cropState.getValue()).bottom * this.scaleY;
        long bottomRight = (long) Float.floatToRawIntBits(bottomRightX) << 32 | Float.floatToRawIntBits(bottomRightY) & 0xffffffffL;
        // List order matters. On equal distances the earlier corner wins, so TopLeft beats the
        // others.
        Iterator iterator = CollectionsKt.listOf(new Pair[]{new Pair(Corner.TopLeft, (Offset) compose.jvm.Ui.Offset(topLeft)), new Pair(Corner.TopRight, (Offset) compose.jvm.Ui.Offset(topRight)), new Pair(Corner.BottomLeft, (Offset) compose.jvm.Ui.Offset(bottomLeft)), new Pair(Corner.BottomRight, (Offset) compose.jvm.Ui.Offset(bottomRight))}).iterator();
        // Pick the corner closest to the touch point
        Object closest;
        if (iterator.hasNext()) {
            closest = iterator.next();
            if (iterator.hasNext()) {
                float minDistance = compose.jvm.Ui.getDistance(compose.jvm.Ui.minus(((Offset) ((Pair) closest).getSecond()).getPackedValue(), packedOffset.getPackedValue()));

                do {
                    Object candidate = iterator.next();
                    float distance = compose.jvm.Ui.getDistance(compose.jvm.Ui.minus(((Offset) ((Pair) candidate).getSecond()).getPackedValue(), packedOffset.getPackedValue()));
                    // The strict comparison keeps the first of equally close corners, and a NaN
                    // candidate never replaces the current pick.
                    if (Float.compare(minDistance, distance) > 0) {
                        closest = candidate;
                        minDistance = distance;
                    }
                } while(iterator.hasNext());
            }
        } else {
            closest = null;
        }

        Pair nearest = (Pair) closest;
        Corner selected = null;
        if (nearest != null) {
            // Only a distance strictly below hitRadius selects a corner; a distance exactly on the
            // radius, or NaN, counts as a miss.
            if (!(compose.jvm.Ui.getDistance(compose.jvm.Ui.minus(((Offset) nearest.getSecond()).getPackedValue(), packedOffset.getPackedValue())) < this.hitRadius)) {
                nearest = null;
            }
            if (nearest != null) {
                selected = (Corner) nearest.getFirst();
            }
        }

        // This is written on every touch, so a miss clears any previously selected corner.
        this.selectedHandleState.setValue(selected);
        return Unit.INSTANCE;
    }
}
