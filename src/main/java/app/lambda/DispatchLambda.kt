package app.lambda

import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.core.Transition
// import app.collection.VectorView
// import app.focus.FocusNode
// import app.focus.FocusTarget
// import app.frame.FrameTicker
// import app.graphics.LayerScope
// import app.image.CacheFactory
// import app.image.CacheOwner
// import app.image.LazyHolder
// import app.input.InputNode
// import app.layout.PositionDispatcher
// import app.locals.LocalKey
// import app.locals.LocalsManager
// import app.modifier.ModifierNode
// import app.node.Coordinator
// import app.node.ElementNode
// import app.node.TreeNode
// import app.pager.PageScroller
// import app.platform.PlatformHost
// import app.popup.PopupView
// import app.store.FileStore
// import app.text.InputTarget
// import app.tick.TickTask
// import app.vector.ItemVector
// import app.view.ViewOwner
import androidx.compose.animation.EnterExitState
import java.io.File
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Runs one of many small actions chosen by kind. The type of capture must match the kind, or the
 * cast in that branch throws ClassCastException. Any kind outside 0 to 20 falls through to the
 * FrameTicker branch at the end.
 */
class DispatchLambda(val kind: Int, val capture: Any?) : Lambda<Any?>(0), Function0<Any?> {

    constructor(kind: Int, function: Function0<*>) : this(kind, function as Any)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val entry = capture as ScopeEntry; if (!(entry.activeState.value as Boolean)) { val handle = entry.handle; if (handle != null) handle.release() }; return Unit }
                */
            }
            1 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val registry = (capture as EntryOwner).registry()
                val node = registry.node
                val currentIndex = ((node.children() as VectorView).vector as ItemVector).size
                // Entries are invalidated and a remeasure requested only when the recorded child
                // count differs from the node's current child count.
                if (registry.childCount != currentIndex) {
                    // Marks every occupied slot of the entry table as invalid, eight control bytes per group.
                    val entries = registry.entries
                    val values = entries.values
                    val metadata = entries.metadata
                    // The last metadata word is never scanned. A table with fewer than two words
                    // skips the loop entirely.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        val mask = -0x7f7f7f7f7f7f7f80L
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Groups that fail this test are skipped without reading their bytes.
                            if ((((slot.inv() shl 7) and slot) and mask) != mask) {
                                // Evaluates to 7 on the last group (i == lastIndex) and 8
                                // otherwise. For example, with lastIndex 3 and i 3, inv(0) is -1,
                                // ushr 31 gives 1, so count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // Only the low byte is tested each step, and a value below 128
                                    // means the slot's entry gets invalidated. The shift on the
                                    // next step moves the following slot's byte down.
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as ScopeEntry).invalid = true
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    // The lookahead or the main remeasure is requested, and never both. It is
                    // skipped when one is already pending.
                    if (node.lookaheadRoot != null) { if (!node.delegate.lookaheadMeasurePending) { TreeNode.requestLookaheadRemeasure(node, false, 7) } } else { if (!node.isMeasurePending()) { TreeNode.requestRemeasure(node, false, 7) } }
                }
                return Unit
                */
            }
            2 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                val manager = capture as LocalsManager
                val insertedKeys = manager.insertedKeys
                val insertedNodes = manager.insertedNodes
                val removedKeys = manager.removedKeys
                // Cleared before the work, so an invalidation raised while consumers are notified
                // is not lost.
                manager.invalidated = false
                // A set, so a consumer reached through several keys or nodes is notified only
                // once.
                val consumers = HashSet<ElementNode>()
                val removedNodes = manager.removedNodes
                val removed = removedNodes.items
                val removedCount = removedNodes.size
                for (i in 0 until removedCount) {
                    val removedNode = removed[i] as TreeNode
                    // removedKeys and removedNodes are parallel lists. Index i in one pairs with
                    // index i in the other.
                    val key = removedKeys.items[i] as LocalKey
                    val head = removedNode.chain.head as ModifierNode
                    if (head.isAttached) {
                        LocalsManager.collectConsumers(head, key, consumers)
                    }
                }
                // Both lists are cleared before any consumer is notified.
                removedNodes.clear()
                removedKeys.clear()
                val inserted = insertedNodes.items
                val insertedCount = insertedNodes.size
                for (i in 0 until insertedCount) {
                    val element = inserted[i] as ElementNode
                    val key = insertedKeys.items[i] as LocalKey
                    if (element.isAttached) {
                        LocalsManager.collectConsumers(element, key, consumers)
                    }
                }
                insertedNodes.clear()
                insertedKeys.clear()
                val it = consumers.iterator(); while (it.hasNext()) { val t = it.next(); t.notifyLocalsChanged() }
                return Unit
                */
            }
            // The check and the add happen under one lock, so two callers for the same absolute
            // path cannot both pass. The second one throws.
            3 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val store = capture as FileStore; val f = (store.produceFile as Function0<*>).invoke() as File; val absolutePath = f.absolutePath; synchronized(FileStore.activeFilesLock) { val set = FileStore.activeFiles; if (set.contains(absolutePath)) { throw IllegalStateException("There are multiple DataStores active for the same file: $f. You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).") }; set.add(absolutePath) }; return f }
                */
            }
            4 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val node = capture as TreeNode; val delegate = node.delegate; delegate.mainPass.childrenDirty = true; val lookahead = delegate.lookaheadPass; if (lookahead != null) { lookahead.childrenDirty = true }; return Unit }
                */
            }
            // The outline is built from the shared scope's values after the block has set them.
            // Reading them before the call would use stale values.
            5 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { @Suppress("UNCHECKED_CAST") val block = capture as (LayerScope) -> Any?; val scope = Coordinator.sharedScope; block.invoke(scope); val shape = scope.shape; val size = scope.size; val direction = scope.layoutDirection; val density = scope.density; scope.outline = shape.createOutline(size, direction, density); return Unit }
                */
            }
            6 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val host = capture as PlatformHost; host.scope.cancel(null); return Unit }
                */
            }
            7 -> return Unit
            // True only when the anchor exists, is attached, and the content size is known.
            8 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val popup = capture as PopupView; val childById = PopupView.anchorOf(popup); return childById != null && childById.isAttached() && popup.popupContentSize != null }
                */
            }
            // A name with no dot yields an empty extension, so it throws too.
            9 -> { val file = (capture as Function0<*>).invoke() as File; val extension = file.name.substringAfterLast('.', ""); if (extension == "preferences_pb") { return file }; throw IllegalStateException("File extension for file: $file does not match required extension for Preferences file: preferences_pb") }
            // True only when both the current state and the target state are PostExit.
            10 -> { val m = capture as Transition<*>; val currentExitValue = m.currentState; val g = EnterExitState.PostExit; return currentExitValue == g && m.targetState == g }
            11 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val t = capture as InputNode; t.cancelInput(); return Unit }
                */
            }
            // pending is cleared before dispatching. The trace section is ended even if dispatch
            // throws.
            12 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val dispatcher = capture as PositionDispatcher; dispatcher.pending = null; Trace.beginSection("OnPositionedDispatch"); try { dispatcher.dispatch() } finally { Trace.endSection() }; return Unit }
                */
            }
            13 -> return (capture as Function0<*>).invoke()
            // Reading the value forces the lazy initializer to run. The result is discarded.
            14 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val holder = capture as LazyHolder; holder.lazyValue.value; return Unit }
                */
            }
            // The check and the create share one lock, so only one cache is ever created. It is
            // shared by every owner, and whichever owner gets there first supplies the context.
            15 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val owner = capture as CacheOwner; val lock = CacheOwner.lock; synchronized(lock) { val cached = CacheOwner.sharedCache; if (cached != null) return cached; val context = owner.context; val created = CacheFactory.create(lock, context); CacheOwner.sharedCache = created; return created } }
                */
            }
            // The counter advances only while it still equals expectedCount. Repeated calls
            // therefore bump it at most once per expected value.
            16 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val scroller = capture as PageScroller; val expected = scroller.expectedCount; val counter = scroller.counter; if (expected == counter.read()) { counter.write(counter.read() + 1) }; return Unit }
                */
            }
            17 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                { val n = capture as ViewOwner; val view = n.view as View; val context = view.context; return context.getSystemService("input_method") as InputMethodManager }
                */
            }
            18 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return BaseInputConnection((capture as InputTarget).view, false)
                */
            }
            19 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (capture as FocusTarget).current
                */
            }
            20 -> {
                throw UnsupportedOperationException("parked: see README")
                /*
                return (capture as FocusNode).resolveState()
                */
            }
        }
        // Elapsed time and frame interval are read together under the ticker's lock, so they stay
        // consistent. Both are in nanoseconds. A rate of 60 gives an interval of 16_666_666.
        throw UnsupportedOperationException("parked: see README")
        /*
        val f = capture as FrameTicker; val nanoTime = System.nanoTime(); val objectRef = Ref.LongRef(); val objectRef2 = Ref.LongRef(); synchronized(f.lock) { objectRef.element = nanoTime - f.lastTickNanos; objectRef2.element = 1_000_000_000L / f.rate }; f.scope.launch(block = TickTask(objectRef, objectRef2, f, nanoTime, null)); return Unit
        */
    }
}
