/*
 * Holds suspend helpers for coroutine bodies: a feed of the animator duration scale driven by a
 * settings content observer, a state load and a timed submit for a screen, two mutation runners
 * guarded by a mutex, a flow that recomputes a value when snapshot state it read changes, and
 * image decode and execute steps. The execute step writes shareable results to a memory cache.
 * Shared state lives in the objects passed in, such as mutex.current, the counter and visibility
 * states, and the engine's callbacks and memory cache. The mutation runners publish their mutation
 * before waiting on the lock, so a newer caller is visible before it blocks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.animation

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.Settings
import cache.CacheKey
import chain.ChainState
import core.Coordinator
import engine.ImageEngine
import fetch.FetchResult
import image.Listener
import image.Loader
import image.Registry
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import maps.Maps
import mutation.Mutation
import mutation.MutationMutex
import androidx.compose.foundation.MutatePriority
import priority.PriorityMutation
import priority.PriorityMutex
import request.LoadSuccess
import request.Request
import request.RequestOptions
import androidx.collection.MutableScatterSet
import screen.SubmitMode
import screen.loadStates
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

/**
 * Turns the signals that arrive on source into scale readings; the observer stays registered only
 * while run is executing.
 */
internal class AnimatorScaleCoroutine(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val observer: AnimatorScaleObserver,
    private val source: Channel<*>,
    private val context: Context,
) {
    suspend fun run(collector: FlowCollector<Float>) {
        // The try/finally that follows unregisters the observer when the source channel closes,
        // when emit throws, or when the collecting coroutine is cancelled.
        resolver.registerContentObserver(uri, false, observer)
        try {
            val channel = source.iterator()
            // Each signal from the observer re-reads the current scale and emits it.
            while (channel.hasNext()) {
                channel.next()
                // If the setting is absent, 1f is read, so a collector always receives a number
                // for each signal.
                val scale = Settings.Global.getFloat(context.contentResolver, "animator_duration_scale", 1f)
                collector.emit(scale)
            }
        } finally {
            resolver.unregisterContentObserver(observer)
        }
    }
}

internal suspend fun runStateLoad(
    coordinator: Coordinator,
    firstState: MutableState<*>,
    secondState: MutableState<*>,
    thirdState: MutableState<*>,
    fourthState: MutableState<*>,
    fifthState: MutableState<*>,
    sixthState: MutableState<*>,
) {
    // Forwards all six states to loadStates and passes true as its final flag.
    loadStates(coordinator, firstState, secondState, thirdState, fourthState, fifthState, sixthState, true)
}

/**
 * Timeline for Quick mode: submit, the counter goes from 3 to 4, the view is shown, onQuick runs
 * at 450 ms and the view is hidden at 1850 ms. For other modes it is hidden after 1400 ms. If the
 * coroutine is cancelled during a delay, visible stays true.
 */
internal suspend fun runSubmit(
    coordinator: Coordinator,
    text: String,
    items: List<*>,
    mode: SubmitMode,
    onQuick: () -> Unit,
    counter: MutableIntState,
    visible: MutableState<Boolean>,
) {
    coordinator.submit(text, items)
    counter.intValue = counter.intValue + 1
    visible.value = true
    if (mode == SubmitMode.Quick) {
        delay(450L)
        onQuick()
    }
    delay(1400L)
    visible.value = false
}

internal suspend fun <R> runMutation(
    scope: CoroutineScope,
    priority: MutatePriority,
    mutex: MutationMutex,
    block: suspend () -> R,
): R {
    // The scope must carry a Job, otherwise the !! throws before anything is claimed.
    val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
    MutationMutex.claim(mutex, mutation)
    return mutex.lock.withLock {
        try {
            block()
        } finally {
            // The slot is cleared only if it still holds this mutation, so a mutation claimed
            // later is not erased.
            mutex.current.compareAndSet(mutation, null)
        }
    }
}

internal suspend fun <R> runPriorityMutation(
    scope: CoroutineScope,
    priority: MutatePriority,
    mutex: PriorityMutex,
    block: suspend () -> R,
): R {
    // The scope must carry a Job; that job is what a later, stronger mutation cancels.
    val mutation = PriorityMutation(priority, scope.coroutineContext[Job]!!)
    val current = mutex.current
    // Replaces the running mutation unless it has a higher priority; the replaced one is cancelled.
    while (true) {
        val previous = current.get()
        // Priorities compare by MutatePriority order, and an equal priority replaces the running
        // one. A Default mutation arriving while a UserInput one runs therefore throws here and
        // never waits for the lock.
        if (previous != null && mutation.priority < previous.priority) {
            throw CancellationException("Current mutation had a higher priority")
        }
        // If another caller swapped the slot between get and this compare, the loop re-reads and
        // re-checks the priority.
        if (current.compareAndSet(previous, mutation)) {
            if (previous != null) {
                // Cancelling does not release the lock at once; this mutation waits at withLock
                // until the previous block has finished unwinding.
                previous.job.cancel(null)
            }
            break
        }
    }
    return mutex.lock.withLock {
        try {
            block()
        } finally {
            mutex.current.compareAndSet(mutation, null)
        }
    }
}

/**
 * Never returns normally and ends only by cancellation or an exception. Each evaluation of block
 * runs in a read-only snapshot whose reads fill readSet. Applied snapshot changes are matched
 * against that set to decide when to re-run.
 */
internal suspend fun <T> collectSnapshots(collector: FlowCollector<T>, block: () -> T): Nothing {
    val readSet = MutableScatterSet<Any>()
    val readObserver: (Any) -> Unit = { readSet.add(it) }
    val changes = Channel<Set<Any>>(Channel.UNLIMITED)
    // An unlimited channel lets trySend queue every change set without suspending, whatever thread
    // applies the snapshot.
    val applyObserver: (Set<Any>, Snapshot) -> Unit = { changed, _ -> changes.trySend(changed) }
    val unregister = Snapshot.registerApplyObserver(applyObserver)
    try {
        val first = Snapshot.takeSnapshot(readObserver)
        var lastValue = try {
            val previous = first.makeCurrent()
            try {
                block()
            } finally {
                first.restoreCurrent(previous)
            }
        } finally {
            first.dispose()
        }
        collector.emit(lastValue)
        while (true) {
            var found = false
            // Suspends until at least one change set arrives; the inner loop then drains any
            // others already queued, so a burst leads to one recomputation.
            var changed: Set<Any?>? = changes.receive()
            while (changed != null) {
                if (!found) {
                    // Scans the occupied slots of the read set for any object that changed.
                    val elements = readSet.elements
                    val metadata = readSet.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        groups@ while (true) {
                            var word = metadata[group]
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Groups before the last get 8 slots. For the last group, group
                                // minus lastIndex is 0, its inverse is -1, the unsigned shift
                                // gives 1, so 7 slots are scanned.
                                val slots = 8 - (group - lastIndex).inv().ushr(31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L && changed.contains(elements[(group shl 3) + slot])) {
                                        found = true
                                        break@groups
                                    }
                                    word = word shr 8
                                }
                                // A short group can only be the last one, so the scan ends here.
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                changed = changes.tryReceive().getOrNull()
            }
            if (found) {
                // Cleared before re-running so the set holds only objects read by the newest
                // evaluation.
                readSet.clear()
                val snapshot = Snapshot.takeSnapshot(readObserver)
                val newValue = try {
                    val previous = snapshot.makeCurrent()
                    try {
                        block()
                    } finally {
                        snapshot.restoreCurrent(previous)
                    }
                } finally {
                    snapshot.dispose()
                }
                // Equal results are not re-emitted, so changes that leave the value the same stay
                // silent downstream.
                if (newValue != lastValue) {
                    collector.emit(newValue)
                    lastValue = newValue
                }
            }
        }
    } finally {
        // Removes the apply observer whenever the loop exits, including on cancellation.
        unregister.dispose()
    }
}

internal suspend fun runDecode(
    engine: ImageEngine,
    fetchRef: Ref.ObjectRef<FetchResult>,
    registryRef: Ref.ObjectRef<Registry>,
    request: Request,
    data: Any?,
    optionsRef: Ref.ObjectRef<RequestOptions>,
    listener: Listener,
): Any? {
    // Reads each ref's element at call time, so it uses whatever the caller last stored there.
    return ImageEngine.decode(engine, fetchRef.element, registryRef.element, request, data, optionsRef.element, listener)
}

internal suspend fun runExecute(
    engine: ImageEngine,
    request: Request,
    data: Any?,
    options: RequestOptions,
    listener: Listener,
    memoryKey: CacheKey?,
    chainState: ChainState?,
): LoadSuccess {
    val result = ImageEngine.execute(engine, request, data, options, listener)
    val watcher = engine.callbacks
    // Under the watcher's lock, component callbacks are registered once, on the loader's context,
    // while the loader is still reachable. If the loader reference is empty, the watcher is shut
    // down instead.
    synchronized(watcher) {
        val loader = watcher.loaderRef.get()
        if (loader != null) {
            if (watcher.context == null) {
                val context = loader.config.context
                watcher.context = context
                context.registerComponentCallbacks(watcher.componentCallbacks)
            }
        } else {
            watcher.shutdown()
        }
    }
    val loaderHolder = engine.loaderHolder
    var written = false
    // A cache write needs a key, a memory policy that allows writes, and a shareable image. If any
    // of these is missing, or there is no memory cache, written stays false.
    if (memoryKey != null && request.memoryPolicy.writeEnabled && result.image.shareable) {
        val store = (loaderHolder.value as Loader).memoryCache()
        if (store != null) {
            val extras = LinkedHashMap<String, Any>()
            extras["coil#is_sampled"] = result.isSampled
            val diskCacheKey = result.diskCacheKey
            if (diskCacheKey != null) {
                extras["coil#disk_cache_key"] = diskCacheKey
            }
            val image = result.image
            val frozen = Maps.readOnly(extras)
            synchronized(store.lock) {
                val size = image.size
                // A negative size throws IllegalStateException before anything is put, so nothing
                // is stored.
                check(size >= 0L) { "Image size must be non-negative: $size" }
                store.strong.put(memoryKey, image, frozen, size)
            }
            written = true
        }
    }
    // The memory key is reported only when the entry was actually written. The last flag is true
    // only for a non-null chainState marked cached.
    return LoadSuccess(
        result.image,
        request,
        result.dataSource,
        if (written) memoryKey else null,
        result.diskCacheKey,
        result.isSampled,
        chainState != null && chainState.cached,
    )
}
