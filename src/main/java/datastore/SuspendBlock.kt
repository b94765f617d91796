// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST", "OPT_IN_USAGE_ERROR")

package datastore

import android.view.View
import android.view.textclassifier.TextClassifier
// import androidx.lifecycle.p_2
import app.cybetra.R
import app.cybetra.core.Appearance
import app.cybetra.core.Idea
import app.cybetra.core.Session
import androidx.datastore.core.DataMigration
import app.ads.IdeaRepository
import app.ads.ListenResult
import androidx.compose.foundation.gestures.ScrollingLogic
import app.cybetra.ui.IdeaEditorState
import app.cybetra.ui.ModeLambda
// import editor.ScopedCollector
// import frames.FrameTask
import androidx.compose.foundation.gestures.AnimationThreshold
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
// import gestures.PendingMotion
import androidx.compose.foundation.gestures.AnimationSpeed
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.gestures.NestedScrollScope
// import items.ScheduledItem
import androidx.datastore.core.AtomicInt
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import androidx.compose.foundation.lazy.LazyListState
import androidx.datastore.core.DataMigrationInitializer
// import models.EditorModel
// import pending.PendingAction
import androidx.compose.ui.platform.InfiniteAnimationPolicy
// import platform.ForwardingCollector
// import platform.InputNode
import androidx.datastore.core.InitializerApi
import androidx.datastore.core.SimpleActor
import androidx.compose.ui.platform.PlatformTextInputModifierNode
import androidx.compose.ui.platform.PlatformTextInputSessionScope
import androidx.compose.ui.platform.establishTextInputSession
// import popup.PopupHost
// import reminders.ReminderScheduler
import androidx.compose.runtime.withFrameNanos
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
// import screens.DetailAction
// import screens.DetailModel
// import screens.DetailOutcome
// import screens.ListAction
// import screens.ListModel
// import screens.ListOutcome
import androidx.compose.foundation.MutatePriority
// import sheet.SheetController
// import sync.ActionRequest
// import sync.BackgroundTask
// import sync.SyncController
// import tasks.ActionTask
// import tasks.NoOpCallback
import androidx.compose.foundation.text.input.internal.CursorAnimationState
// import text.TextHost
// import text.TextNode
// import ui.IdeaLoader
import androidx.compose.ui.unit.Density
// import work.Flusher

/**
 * One suspend lambda whose body is chosen by kind; primary and secondary hold the captured values
 * each body casts back to its expected type.
 */
class SuspendBlock(
    primary: Any?,
    secondary: Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {
    var primary: Any? = primary
    val secondary: Any? = secondary
    var label: Int = 0

    /**
     * Classifier blocks always run as kind 20.
     */
    constructor(
        classifier: TextClassifier?,
        block: suspend (TextClassifier) -> Any?,
        completion: Continuation<Any?>?
    ) : this(classifier, block, completion, 20)

    /**
     * Kinds that take the invocation argument get it as primary later, in create.
     */
    constructor(secondary: Any?, completion: Continuation<Any?>?, kind: Int) :
            this(null, secondary, completion, kind)

    /**
     * Kinds 0, 2, 5, 18, 25 and 26 take the argument as primary, kind 1 drops it, the listed kinds
     * copy both captures, and any unlisted kind is rebuilt as 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (kind) {
            0, 2, 5, 18, 25, 26 -> SuspendBlock(secondary, continuation, kind).also { it.primary = value }
            1 -> SuspendBlock(secondary, continuation, 1)
            20 -> SuspendBlock(
                primary as TextClassifier?,
                secondary as suspend (TextClassifier) -> Any?,
                continuation
            )
            3, 4, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 19, 21, 22, 23, 24, 27, 28 ->
                SuspendBlock(primary, secondary, continuation, kind)
            // every other kind runs as the model collector
            else -> SuspendBlock(secondary, continuation, 29).also { it.primary = value }
        }
    }

    /**
     * A fresh block per call keeps label and primary from leaking between invocations.
     */
    override fun invoke(value: Any?, value2: Continuation<Any?>): Any? {
        return (create(value, value2) as SuspendBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        // A nonzero label means execute has already finished, so obj holds its result or failure.
        if (label != 0) {
            return obj.getOrThrow()
        }
        label = 1
        // The body resumes this block with its result once it completes.
        return (::execute).startCoroutineUninterceptedOrReturn(this)
    }

    private suspend fun execute(): Any? {
        val ideaRepository: IdeaRepository
        return when (kind) {
            0 -> {
                val api = primary as InitializerApi<Any?>
                val migrations = secondary as List<*>
                DataMigrationInitializer.getInitializer(migrations as List<DataMigration<Any?>>).invoke(api)
                Unit
            }

            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val actor = secondary as SimpleActor<Any?>
                val remaining = actor.remainingMessages as AtomicInt
                // Precondition: at least one message must be counted before the drain starts.
                check(remaining.get() > 0)
                do {
                    (actor.scope as CoroutineScope).coroutineContext.ensureActive()
                    val consumer = actor.consumeMessage as Function2<*, *, *>
                    val queue = actor.messageQueue as Channel<Any?>
                    val message = queue.receive()
                    (consumer as suspend (Any?) -> Any?).invoke(message)
                } while (remaining.decrementAndGet() != 0)
                Unit
                */
            }

            2 -> {
                val scope = primary as CoroutineScope
                val host = secondary as TextInputService
                // Never resumes normally, so the input session stays current until cancellation
                // runs CancelCallback.
                suspendCancellableCoroutine<Nothing> { continuation ->
                    val service = host
                    service.startInput()
                    continuation.invokeOnCancellation { service.stopInput() }
                }
            }

            3 -> {
                val recomposer = primary as Recomposer
                val view = secondary as View
                try {
                    recomposer.join()
                } finally {
                    // The tag is cleared only if the view still points at this recomposer, so one
                    // attached in the meantime is kept.
                    if (view.getTag(R.id.androidx_compose_ui_view_composition_context) === recomposer) {
                        view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
                    }
                }
                Unit
            }

            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val flow = primary as SharedFlow<Any?>
                flow.collect(ForwardingCollector(0, secondary as InputNode))
                */
            }

            5 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val scope = primary as CoroutineScope
                while (scope.isActive) {
                    val callback: (Long) -> Unit = {}
                    // any animation policy found in the context fails the cast
                    if (coroutineContext[InfiniteAnimationPolicy.Key] != null) {
                        throw ClassCastException()
                    }
                    withFrameNanos(callback)
                    val popup = secondary as PopupHost
                    val location = popup.location
                    // Old coordinates are read first because getLocationOnScreen overwrites the
                    // same array.
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchor.getLocationOnScreen(location)
                    // The popup is repositioned only when the anchor moved since the previous
                    // frame.
                    if (oldX != location[0] || oldY != location[1]) {
                        popup.updatePosition()
                    }
                }
                Unit
                */
            }

            6 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val model = primary as ListModel
                val actions = model.actions
                val request = secondary as ActionRequest
                actions.perform(
                    request,
                    ListAction(model, 1),
                    ListOutcome(model, 1),
                    ListOutcome(model, 2),
                    NoOpCallback(17)
                )
                Unit
                */
            }

            7 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val model = primary as DetailModel
                val actions = model.actions
                val request = secondary as ActionRequest
                actions.perform(
                    request,
                    DetailAction(model, 1),
                    DetailOutcome(model, 0),
                    DetailOutcome(model, 1),
                    DetailOutcome(model, 2)
                )
                Unit
                */
            }

            8 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val store = (primary as DetailModel).store
                val query = secondary as String
                withContext(Dispatchers.IO, p_2(query, store, null, 17) as suspend CoroutineScope.() -> Any?)
                */
            }

            9 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val queue = (primary as SyncController).queue
                val action = secondary as PendingAction
                queue.submit(ActionTask(7, action))
                */
            }

            10 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val mode = ModeLambda(20)
                // One frame passes before the focus flow is read; a null flow ends the block.
                withFrameNanos(FrameTask(mode, 1))
                val flow = (primary as TextHost).focusFlow() ?: return Unit
                (flow as MutableStateFlow<Any?>).collect(ForwardingCollector(1, secondary as TextNode))
                */
            }

            11 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val cursor = secondary as CursorAnimationState
                (primary as Job?)?.cancelAndJoin()
                try {
                    cursor.cursorAlpha = 1.0f
                    if (!cursor.animate) {
                        awaitCancellation()
                    }
                    while (true) {
                        // 500 ms visible, 500 ms hidden: one blink per second.
                        delay(500L)
                        cursor.cursorAlpha = 0.0f
                        delay(500L)
                        cursor.cursorAlpha = 1.0f
                    }
                } finally {
                    // On cancellation the cursor is left hidden.
                    cursor.cursorAlpha = 0.0f
                }
                */
            }

            12 -> (primary as PlatformTextInputModifierNode).establishTextInputSession(secondary as suspend PlatformTextInputSessionScope.() -> Nothing)

            13 -> {
                val state = primary as IdeaEditorState
                val result = state.repository.listen(state.text, secondary as String?) as ListenResult
                // Loading clears before the status branches, whatever the status is.
                (state.editingState as MutableState<Any?>).value = false
                val status = result.outcome
                val message = result.message
                if (status == "choose") {
                    (state.errorState as MutableState<Any?>).value = result.desktops
                } else if (result.outcome != "none" && result.outcome != "update") {
                    (state.selectedIdeaState as MutableState<Any?>).value = message
                    state.updateLambda.invoke(message)
                } else {
                    (state.pendingState as MutableState<Any?>).value = message
                }
                Unit
            }

            14 -> {
                // The draft is written 250 ms after the block starts.
                delay(250L)
                val repository = primary as IdeaRepository
                val text = ((secondary as State<*>).value as TextFieldValue).annotatedString.text
                // Blank text, including whitespace only, is stored as null.
                repository.setDraft(if (!text.isBlank()) text else null)
                Unit
            }

            15 -> {
                // An empty list has no index 0 to scroll to.
                if ((secondary as List<*>).count() > 0) {
                    (primary as LazyListState).scrollToItem(0)
                }
                Unit
            }

            16 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val loader = primary as IdeaLoader
                val repository = loader.repository as IdeaRepository
                val id = (secondary as Idea).ideaId
                val idea = repository.findIdea(id) as Idea?
                if (idea != null) {
                    (loader.onLoaded as (Idea) -> Any?).invoke(idea)
                }
                Unit
                */
            }

            17 -> {
                ideaRepository = primary as IdeaRepository
                val session = secondary as Session
                ideaRepository.onSignedIn(session)
                Unit
            }

            18 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                delay(60L)
                val flusher = secondary as Flusher
                // Flush failures are swallowed, so this block completes normally even when
                // flushing throws.
                runCatching { Flusher.flush(flusher) }
                Unit
                */
            }

            19 -> {
                ideaRepository = primary as IdeaRepository
                val appearance: Appearance = secondary as Appearance
                ideaRepository.setAppearance(appearance)
                Unit
            }

            20 -> {
                val classifier = primary as TextClassifier?
                if (classifier != null) {
                    (secondary as suspend (TextClassifier) -> Any?).invoke(classifier)
                } else {
                    null
                }
            }

            21 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val sheet = primary as SheetController
                val offset = sheet.offset
                // Animates by the negative of the current value, so the offset ends at 0; e.g. 120
                // becomes 120 + (-120).
                offset.animateBy(0.0f - offset.value)
                (sheet.visibility.state as MutableState<Boolean>).value = false
                (secondary as Runnable).run()
                Unit
                */
            }

            22 -> {
                (primary as MutableInteractionSource).emit(secondary as PressInteraction.Press)
                Unit
            }

            23 -> {
                (primary as MutableInteractionSource).emit(secondary as PressInteraction.Release)
                Unit
            }

            24 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (primary as ReminderScheduler).schedule(secondary as ScheduledItem, 1)
                */
            }

            25 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val job = (primary as CoroutineScope).launch(block = BackgroundTask(2, null))
                // The background job lives only while the first drag event is awaited; finally
                // cancels it even if receive throws.
                try {
                    (secondary as ReceiveChannel<*>).receive() as MouseWheelScrollingLogic.MouseWheelScrollDelta
                } finally {
                    job.cancel()
                }
                */
            }

            26 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val handler = secondary as MouseWheelScrollingLogic
                val scope = primary as CoroutineScope
                try {
                    while (scope.coroutineContext.isActive) {
                        val event = (handler.channel as Channel<Any?>).receive() as MouseWheelScrollingLogic.MouseWheelScrollDelta
                        // Thresholds are converted for each event, so a changed density applies to
                        // the next event.
                        val first = (handler.density as Density).run { AnimationThreshold.toPx() }
                        val second = (handler.density as Density).run { AnimationSpeed.toPx() }
                        val target = handler.scrollingLogic as ScrollingLogic
                        with(handler) { target.dispatchMouseWheelScroll(event, first, second) }
                    }
                } finally {
                    // Clearing the handler job on any exit lets a new drag loop start.
                    handler.receivingMouseWheelEventsJob = null
                }
                Unit
                */
            }

            27 -> {
                (primary as ScrollingLogic).scroll(MutatePriority.UserInput, secondary as suspend NestedScrollScope.() -> Unit)
                Unit
            }

            28 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                (primary as Job).join()
                (secondary as PendingMotion).finish()
                Unit
                */
            }

            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val scope = primary as CoroutineScope
                val model = secondary as EditorModel
                val values = model.store.values
                values.collect(ScopedCollector(model, scope, 2))
                */
            }
        }
    }
}
