/*
 * Wraps three pointer-input loops as one restartable suspend lambda, and the case index chooses
 * which loop runs on the shared PointerInputScope. Case 0 runs ReactionTaskCoroutine (variant 3)
 * inside coroutineScope, and case 1 runs ZoomGestureCoroutine (variant 6) for each gesture. Every
 * other index detects drags and forwards start, drag, stop and cancel to the TextDragObserver.
 * invoke builds a fresh instance through create and drives its invokeSuspend, where label records
 * whether the inner call has been started. When that call suspends, this object is its
 * continuation, so resuming re-enters invokeSuspend with label 1 and finishes with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package app.cybetra.layout

// import binding.ModelBinding
import kotlinx.coroutines.coroutineScope
// import app.cybetra.export.ElementBuilder
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.gestures.awaitEachGesture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
// import app.concurrent.UiLambda
// import refs.ObjectHolder
import app.cybetra.notes.ReactionTaskCoroutine
// import app.cybetra.ui.ResultMapLambda
import app.cybetra.ui.ZoomGestureCoroutine
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

class MultiCaseCoroutine(
    private val canvas: PointerInputScope,
    private val viewModel: TextDragObserver,
    completion: Continuation<Any?>?,
    private val caseIndex: Int
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * Label 0 means nothing has started and 1 means the inner suspend call has been started. Any
     * other value is rejected as an invalid resume.
     */
    private var label: Int = 0

    /**
     * All three branches do the same thing. Each call gets a new instance, so label starts at 0
     * every time. The scope is handed to create but not stored.
     */
    override fun invoke(context: CoroutineScope, completion: Continuation<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                var multiCaseCoroutine = create(context, completion) as MultiCaseCoroutine
                multiCaseCoroutine.invokeSuspend(Result.success(Unit))
            }
            1 -> {
                (create(context, completion) as MultiCaseCoroutine).invokeSuspend(Result.success(Unit))
            }
            else -> {
                (create(context, completion) as MultiCaseCoroutine).invokeSuspend(Result.success(Unit))
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        var multiCaseCoroutine =
            MultiCaseCoroutine(canvas, viewModel, completion as Continuation<Any?>, caseIndex)
        return multiCaseCoroutine as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (caseIndex) {
            0 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        // Label is set before the inner call starts so that a later resumption
                        // lands in branch 1 and does not start the work a second time.
                        label = 1
                        // Passing this as the completion means a suspended coroutineScope resumes
                        // this state machine when it finishes.
                        val outcome = (suspend { coroutineScope(ReactionTaskCoroutine(canvas, viewModel, null, 3) as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        // On resume, a failure from the inner call is rethrown here. Otherwise the
                        // case simply completes.
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                // This is also reached when the inner call returned without suspending.
                return Unit
            }
            1 -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // awaitEachGesture repeats the zoom block for every new gesture, so this
                        // call normally suspends until the coroutine is cancelled.
                        val outcome = (suspend { canvas.awaitEachGesture(ZoomGestureCoroutine(viewModel, null, 6) as suspend AwaitPointerEventScope.() -> Unit) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
                return Unit
            }
            else -> {
                when (label) {
                    0 -> {
                        result.throwOnFailure()
                        label = 1
                        // onDragStart's offset is passed to onStart with SelectionAdjustment.None.
                        // For drags, only the drag amount reaches onDrag and the pointer change is
                        // dropped.
                        val outcome = (suspend { canvas.detectDragGestures(
                            { viewModel.onStart(it, SelectionAdjustment.None) }, { viewModel.onStop() }, { viewModel.onCancel() }, { _, delta -> viewModel.onDrag(delta) }) }).startCoroutineUninterceptedOrReturn(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        result.throwOnFailure()
                    }
                    else -> {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                }
            }
        }
        // Only the drag case reaches this line, because cases 0 and 1 return Unit inside their own
        // branches.
        return Unit
    }

}
