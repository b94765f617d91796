@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.ads

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import androidx.compose.animation.core.MutatorMutex
// import export.ExportListener
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.MutatePriority
// import androidx.compose.animation.core.MutationInterruptedException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.media3.transformer.Transformer
// import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
// import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
// import progress.ProgressPollBlock
// import recognition.RecognitionRequest
// import reporting.ProgressReporter
// import speech.SpeechSession
// import speechmodel.LoadedModels
// import speechmodel.StopListener
// import tasks.CancelAction
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Several suspend blocks sharing one class; [caseIndex] selects the block that runs.
 */
class SuspendBlockRunner private constructor(
    val caseIndex: Int,
    var scope: Any?,
    var operand: Any?,
    var source: Any?,
    var target: Any?,
    val handler: Any?,
    val extra: Any?,
) : suspend (Any?) -> Any? {

    constructor(
        context: Context,
        widgetId: AppWidgetId,
        widget: GlanceAppWidget,
        options: Bundle,
        block: suspend (Any?, Any?) -> Any?,
        completion: Continuation<Any?>?,
    ) : this(7, null, context, widgetId, widget, options, block)

    constructor(
        repository: Any?,
        firstValue: String,
        secondValue: String,
        completion: Continuation<Any?>?,
    ) : this(0, null, null, null, repository, firstValue, secondValue)

    constructor(
        mutatorMutex: MutatorMutex,
        block: suspend () -> Any?,
        completion: Continuation<Any?>?,
    ) : this(4, null, null, null, null, mutatorMutex, block)

    constructor(
        operand: Any?,
        source: Any?,
        target: Any?,
        handler: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, null, operand, source, target, handler, extra)

    constructor(
        source: Any?,
        scope: Any?,
        target: Any?,
        handler: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
        marker: Boolean,
    ) : this(caseIndex, scope, null, source, target, handler, extra)

    constructor(
        source: Any?,
        target: Any?,
        handler: Any?,
        extra: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, null, null, source, target, handler, extra)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(receiver: Any?): Any? {
        when (caseIndex) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val secondValue = extra as String
                val firstValue = handler as String
                val repository = target as ListRepository
                val receiverScope = receiver as CoroutineScope
                // Both loads start before either is awaited, so they run at the same time; a
                // failure in either one comes out of its await and no pair is returned.
                val first = receiverScope.async(block = ListLoadBlock(repository, firstValue, secondValue, null))
                val second = receiverScope.async(block = ListLoadBlock(secondValue, repository, firstValue, null))
                val firstList = first.await() as List<*>
                val secondList = second.await() as List<*>
                return ListPair(firstList, secondList)
                */
            }
            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val observer = handler as LifecycleEventObserver
                val owner = target as LifecycleOwner
                val receiverScope = receiver as CoroutineScope
                var scaleJob: Job? = null
                try {
                    // When the ref holds no duration scale, recomposition runs with no scale
                    // tracking and no job to cancel.
                    val durationScale = (operand as Ref.ObjectRef<*>).element as d4.i2_2?
                    if (durationScale != null) {
                        val scaleFlow = j3_2.a((extra as View).context.applicationContext)
                        // The current scale is applied before the collecting job starts, so the
                        // first frames already use it rather than waiting for the first emission.
                        val scale = (scaleFlow.value as Number).toFloat()
                        durationScale.P.i(scale)
                        scaleJob = receiverScope.launch(block = b6.c_2(scaleFlow, durationScale, null, 4))
                    }
                    (source as Recomposer).runRecomposeAndApplyChanges()
                } finally {
                    scaleJob?.cancel()
                    owner.lifecycle.removeObserver(observer)
                }
                return Unit
                */
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val session = source as SpeechSession
                val request = handler as RecognitionRequest
                val modelsDeferred = scope as Deferred<*>
                try {
                    val models = modelsDeferred.await() as LoadedModels
                    SpeechSession.transcribe(session, models, target as Channel<*>, request)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    (extra as StopListener).onStop()
                    // A model that finished loading means the failure came from the recognition itself
                    val message = if (modelsDeferred.isCompleted && !modelsDeferred.isCancelled)
                        "Speech stopped. Try again."
                    else
                        "Couldn't get the speech model. Check your connection and try again."
                    request.messages.post(message)
                    request.finished.complete(Unit)
                    return Unit
                }
                // finished is completed on both the success and the failure path, so anything
                // waiting on it always resumes once transcription stops.
                request.finished.complete(Unit)
                val cache = session.modelCache
                val lock = cache.lock
                // Release the cached models only when no one else is using them
                if (lock.tryLock()) {
                    try {
                        val models = cache.models
                        if (models != null) {
                            models.primary.release()
                            models.secondary.release()
                        }
                        // The cache is cleared together with the release, so it never hands out
                        // models that were already released.
                        cache.models = null
                    } finally {
                        lock.unlock()
                    }
                }
                return Unit
                */
            }
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val channel = source as Channel<*>
                val receiverScope = receiver as CoroutineScope
                for (item in channel) {
                    // Skip ahead to the newest pending item, if any
                    val latest = channel.tryReceive().getOrNull() ?: item
                    receiverScope.launch(
                        block = d3.v_2(latest, target as Animatable<*, *>, handler as MutableState<*>, extra as MutableState<*>, null, 2)
                    )
                }
                return Unit
                */
            }
            4 -> {
                val mutatorMutex = handler as MutatorMutex
                // The mutex's own mutate does the swap and lock below on its private state
                return mutatorMutex.mutate(MutatePriority.Default, extra as suspend () -> Any?)
                /*
                val receiverScope = receiver as CoroutineScope
                // A scope without a Job fails here; the Job is what a later mutator cancels to
                // interrupt this one.
                val job = receiverScope.coroutineContext[Job]!!
                val mutator = MutatorMutex.Mutator(MutatePriority.Default, job)
                val current = mutatorMutex.currentMutator
                // Installs this mutator as the current one with a compare-and-set, retrying when
                // another mutator swapped in between the read and the write.
                replace@ while (true) {
                    val previous = current.get() as MutatorMutex.Mutator?
                    if (previous != null) {
                        val priority = MutatePriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do {
                        if (current.compareAndSet(previous, mutator)) {
                            if (previous != null) {
                                // The replaced mutator's job is cancelled, so at most one mutation
                                // block keeps running after the swap.
                                previous.job.cancel(MutationInterruptedException())
                            }
                            break@replace
                        }
                    } while (current.get() === previous)
                }
                val lock = mutatorMutex.mutex
                // The lock is taken only after the swap, so the interrupted block has to finish
                // unwinding before this block starts.
                lock.lock()
                try {
                    try {
                        return (extra as suspend () -> Any?)()
                    } finally {
                        // Clear the current mutator unless another one has replaced it meanwhile
                        val active = mutatorMutex.currentMutator
                        while (!active.compareAndSet(mutator, null) && active.get() === mutator) {
                        }
                    }
                } finally {
                    lock.unlock()
                }
                */
            }
            5 -> {
                val resultState = handler as MutableState<Boolean>
                val check = source as suspend (String, String) -> Any?
                val first = (scope as State<*>).value as String
                val second = (target as MutableState<*>).value as String
                val matched = check(first, second) as Boolean
                // The result state holds the inverse of the check, true when the two values did
                // not match.
                resultState.value = !matched
                (extra as MutableState<Boolean>).value = false
                return Unit
            }
            6 -> {
                val pointerScope = operand as PointerInputScope
                val receiverScope = receiver as CoroutineScope
                pointerScope.detectTapGestures(
                    onPress = source as suspend PressGestureScope.(Offset) -> Unit,
                    onLongPress = target as ((Offset) -> Unit)?,
                    onDoubleTap = handler as ((Offset) -> Unit)?,
                    onTap = extra as ((Offset) -> Unit)?,
                )
                return Unit
            }
            7 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val widgetId = source as AppWidgetId
                val appWidgetId = widgetId.appWidgetId
                val context = operand as Context
                val manager = receiver as w6.l_2
                // A session for this widget id is created and registered only when the manager
                // does not already have one, so repeated runs reuse the same session.
                if (!manager.a(context, na.v_2.s(appWidgetId))) {
                    val newSession = o6.l_2(target as GlanceAppWidget, widgetId, handler as Bundle, 248)
                    manager.b(context, newSession)
                }
                val session = manager.a.get(na.v_2.s(appWidgetId)) as o6.l_2
                (extra as suspend (w6.l_2, o6.l_2) -> Any?)(manager, session)
                return Unit
                */
            }
            8 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val cacheResponseRef = handler as Ref.ObjectRef<Any?>
                val snapshotRef = source as Ref.ObjectRef<Any?>
                val fetcher = target as vb.n_2
                val url = fetcher.a
                val response = receiver as vb.q_2
                snapshotRef.element = vb.n_2.c(
                    fetcher,
                    snapshotRef.element as pb.f_2?,
                    cacheResponseRef.element as vb.q_2?,
                    response,
                )
                // A non-null snapshot means the result is served from the cache, with the content
                // type taken from the cached response headers when they exist.
                if (snapshotRef.element != null) {
                    cacheResponseRef.element = fetcher.i(snapshotRef.element as pb.f_2)
                    val imageSource = fetcher.h(snapshotRef.element!! as pb.f_2)
                    var contentType: String? = null
                    val cacheResponse = cacheResponseRef.element as vb.q_2?
                    if (cacheResponse != null) {
                        val headers = cacheResponse.d
                        if (headers != null) {
                            contentType = headers.a()
                        }
                    }
                    return qb.i_2(imageSource, vb.n_2.f(url, contentType), ob.h_2.NETWORK)
                }
                // Without a cache hit the network body is required; a missing body is an error,
                // not an empty result.
                val body = response.e ?: throw IllegalStateException("body == null")
                val buffer = yf.g_2.n0(body) as dg.g_2
                // An empty body yields null instead of an empty image source.
                if (buffer.Q > 0L) {
                    return qb.i_2(
                        ob.r_2(buffer, fetcher.e(), null),
                        vb.n_2.f(url, response.d.a()),
                        ob.h_2.NETWORK,
                    )
                }
                return null
                */
            }
            9 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val context = target as Context
                val session = scope as o6.l_2
                try {
                    val composition = source as Composition
                    composition.setContent(z2.c_2(o6.j_2(context, session), true, -1784282257))
                    (handler as Recomposer).runRecomposeAndApplyChanges()
                } catch (e: CancellationException) {
                    // Cancellation ends recomposition without reporting an error
                } catch (e: Throwable) {
                    session.a(context, e)
                    (extra as w6.x_2).cancel("Error in recomposition coroutine", e)
                }
                return Unit
                */
            }
            else -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val file = source as File
                val transformer = target as Transformer
                val receiverScope = receiver as CoroutineScope
                // Progress polling runs beside the export and is always cancelled in the finally
                // block, whatever the export's outcome.
                val progressJob = receiverScope.launch(
                    block = ProgressPollBlock(transformer, handler as ProgressReporter, null, 20, false)
                )
                try {
                    val composition = extra as androidx.media3.transformer.Composition
                    suspendCancellableCoroutine<Any?> { continuation ->
                        val listener = ExportListener(continuation)
                        transformer.addListener(listener)
                        // The cancellation hook is registered before the export starts, so
                        // cancelling the coroutine also reaches the transformer.
                        continuation.invokeOnCancellation(CancelAction(8, transformer))
                        transformer.start(composition, file.absolutePath)
                    }
                } catch (e: Throwable) {
                    // Remove the partial output before passing the failure on
                    file.delete()
                    throw e
                } finally {
                    progressJob.cancel()
                }
                return Unit
                */
            }
        }
    }
}
