package app.cybetra.ui

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isSecondaryPressed
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The pointer watch an idea card adds beside its long press (ReportPointerHandler kind 0): a press
 * with the secondary mouse button runs [handler], the same action a long press runs. The watch
 * lasts as long as the card's pointer input.
 */
class ViewTreeScanCoroutine(
    private val handler: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<AwaitPointerEventScope, Continuation<in Unit>, Any?> {
    private val watch: suspend AwaitPointerEventScope.() -> Unit = {
        while (true) {
            val event = awaitPointerEvent()
            if (event.type == PointerEventType.Press && event.buttons.isSecondaryPressed) {
                event.changes.forEach { it.consume() }
                handler()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<in Unit>): Any? =
        watch.startCoroutineUninterceptedOrReturn(scope, continuation as Continuation<Unit>)
}
