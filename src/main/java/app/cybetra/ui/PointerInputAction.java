package app.cybetra.ui;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.ViewConfiguration;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.gestures.ForEachGestureKt;
// import interaction.GestureTarget;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.runtime.MutableFloatState;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.Unit;
import androidx.compose.ui.unit.Density;
import androidx.compose.foundation.lazy.LazyListState;
// import shape.ShapeRequest;
// import style.Theme;
// import transform.GestureCoroutine;
// import viewport.ViewportState;

/**
 * Each kind picks the gesture handling and fixes the runtime types of first and second. A mismatch
 * fails with ClassCastException when invoke runs, not at construction.
 */
public final class PointerInputAction implements PointerInputEventHandler {
    public final int kind;
    public final Object first;
    public final Object second;

    public PointerInputAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(PointerInputScope scope, Continuation continuation) {
        // Any kind other than 0, 1 or 2 takes the default branch.
        switch (this.kind) {
            case 0:
                ZoomGestureCoroutine coroutine = new ZoomGestureCoroutine((CoroutineScope) this.first, (LazyListState) this.second, null, 1);
                Object result = ((PointerInputScope) scope).awaitPointerEventScope(coroutine, continuation);
                // The suspension marker is passed back so the caller suspends; a completed result
                // is always reported as Unit.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            case 1:
                throw new UnsupportedOperationException("parked: see README");
                /*
                PointerInputScope receiver = (PointerInputScope) scope;
                receiver.getClass();
                // The configuration is read from the layout node each time invoke starts, not
                // stored with the handler.
                ViewConfiguration configuration = receiver.getViewConfiguration();
                ShapeRequest shapeRequest = new ShapeRequest(configuration);
                GestureCoroutine gestureCoroutine = new GestureCoroutine((GestureTarget) this.first, shapeRequest, (ViewportState) this.second, null);
                Object c = ForEachGestureKt.awaitEachGesture(scope, gestureCoroutine, continuation);
                return c != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c;
                */
            case 2:
                ZoomGestureCoroutine themedCoroutine = new ZoomGestureCoroutine((Density) this.first, (MutableFloatState) this.second, null);
                Object c2 = ForEachGestureKt.awaitEachGesture(scope, themedCoroutine, continuation);
                return c2 != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : c2;
            default:
                throw new UnsupportedOperationException("parked: see README");
                /*
                // This kind runs inside a child coroutine scope instead of handling each gesture.
                Object scopeResult = CoroutineScopeKt.coroutineScope(new SaveToMoviesTask(scope, (ViewportState) this.first, (Theme) this.second, null, 1), continuation);
                return scopeResult != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : scopeResult;
                */
        }
    }
}
