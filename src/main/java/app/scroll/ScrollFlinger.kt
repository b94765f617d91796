/*
 * Holds untyped fields that three constructors fill for unrelated roles: posting results through
 * an executor and opening assets, keeping a context with standard presets, or driving a fling from
 * scroll deltas. In the fling role, owner is the ScrollLogic, target the queue of pending deltas,
 * velocityTracker a TrackerPair whose two AxisTrackers take x and y samples, and data the
 * FlingCallback. performFling folds queued deltas into the incoming one, runs a FlingStep inside
 * runGuarded, then launches the resulting packed velocity on the scroll node's coroutine scope.
 * Every delta consumed by performFling or settleAfterDelay is fed to recordVelocity first, so the
 * trackers see the whole gesture.
 */
package app.scroll

import android.content.Context
import android.content.res.AssetManager
import android.os.Build
import app.animation.AnimationStates
import app.callbacks.ReceiveNext
import app.config.ScrollConfig
import app.fling.NextEventTask
import app.generators.DrainTask
import app.gesture.FlingCallback
import app.gesture.FlingStep
import androidx.compose.foundation.gestures.Orientation
import app.gesture.ScrollDelta
import app.gesture.ScrollHandle
import app.gesture.ScrollLogic
import app.gesture.ScrollMath
import app.gesture.ScrollNode
import app.gesture.VelocityLaunch
import app.handler.Handlers
import app.iteration.Iterators
import app.pipe.Pipes
import app.profile.InstallCallback
import app.profile.ProfileVersions
import app.queue.EventQueue
import app.registry.Presets
import app.registry.Registry
import app.store.ScopedTask
import app.strategy.Strategies
import app.tasks.ResultTask
import app.tracker.AxisTracker
import app.tracker.VelocityPacking
import app.unit.DensityInfo
import app.velocity.TrackerPair
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class ScrollFlinger {
    /**
     * True only between the two assignments in runGuarded, while the child scope runs.
     */
    var running: Boolean = false
    val owner: Any?
    val listener: Any?
    val target: Any?
    var cache: Any? = null
    var velocityTracker: Any? = null
    var animationSpec: Any? = null
    var data: Any? = null

    constructor(context: AssetManager, executor: Executor, listener: InstallCallback?, assetName: String?, reusableOptions: File?) {
        this.running = false
        this.owner = executor
        this.listener = listener
        this.target = assetName
        this.animationSpec = reusableOptions
        val sdkVersion = Build.VERSION.SDK_INT
        // SDK 31 and above, 26, 27 and 28 to 30 each pick a table; for example SDK 29 falls in
        // 28..30 and gets forSdk28, while anything below 26 leaves data null.
        this.data = when {
            sdkVersion >= 31 -> ProfileVersions.forSdk31
            sdkVersion == 26 -> ProfileVersions.forSdk26
            sdkVersion == 27 -> ProfileVersions.forSdk27
            sdkVersion in 28..30 -> ProfileVersions.forSdk28
            else -> null
        }
    }

    constructor(context: Context, listener: Settings?) {
        // Keeps the application context rather than the one passed in.
        this.owner = context.applicationContext
        this.listener = listener
        // Only read; the value is not used.
        Registry.shared
        this.target = Presets.standard
        this.cache = Strategies.standard
        this.velocityTracker = Handlers.standard
    }

    constructor(logic: ScrollLogic, density: DensityInfo?, callback: FlingCallback?, config: ScrollConfig?) {
        this.owner = logic
        this.listener = density
        this.data = callback
        this.animationSpec = config
        // Cast to EventQueue in performFling, so the fling methods rely on this constructor.
        this.target = Pipes.create(Int.MAX_VALUE, 6, null)
        // Split into first and second AxisTrackers by recordVelocity and performFling.
        this.velocityTracker = TrackerPair(5)
    }

    fun postMessage(code: Int, message: Serializable?) {
        // Works only for the executor constructor; in the other roles owner is not an Executor and
        // the cast throws ClassCastException.
        val executor = this.owner as Executor
        executor.execute(ResultTask(code, 3, this, message))
    }

    @Throws(IOException::class)
    fun openAssetStream(assetManager: AssetManager, fileName: String): FileInputStream? {
        return try {
            val fd = assetManager.openFd(fileName)
            fd.createInputStream()
        } catch (fnf: FileNotFoundException) {
            // openFd fails on assets stored compressed; in that case the listener is told before
            // null is returned, and listener must then be an InstallCallback.
            if (fnf.message?.contains("compressed") == true) {
                (this.listener as InstallCallback).reportCompressed()
            }
            null
        }
    }

    /**
     * Runs [step] in a child coroutine scope while [running] is set.
     */
    suspend fun runGuarded(logic: ScrollLogic, step: FlingStep) {
        this.running = true
        coroutineScope(ScopedTask(logic, step, null, 27))
        this.running = false
    }

    /**
     * Feeds the x and y halves of the packed offset of [delta] into the two velocity trackers.
     */
    fun recordVelocity(delta: ScrollDelta) {
        val tracker = this.velocityTracker as TrackerPair
        val time = delta.uptime
        // The offset packs two float bit patterns: x in the high 32 bits, y in the low 32. For
        // example, a high word of 0x3F800000 yields an x sample of 1.0.
        val offset = delta.offset
        (tracker.first as AxisTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (tracker.second as AxisTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    companion object {
        // Merges queued deltas into the event, runs the fling step and then hands the resulting velocity to the scroll node.
        @JvmStatic
        suspend fun performFling(
            instance: ScrollFlinger,
            logic: ScrollLogic,
            event: ScrollDelta,
            speedFactor: Float,
            maxSpeed: Float
        ) {
            val pending = Ref.ObjectRef<Any?>()
            pending.element = event
            instance.recordVelocity(event)
            // Queued deltas are recorded and merged after the incoming event, so the fling starts
            // from their combined offset.
            val queued = reduceBounds(instance.target as EventQueue)
            if (queued != null) {
                instance.recordVelocity(queued)
                pending.element = (pending.element as ScrollDelta).merge(queued)
            }
            val offset = Ref.FloatRef()
            offset.element = logic.axisValue(logic.reverseOffset((pending.element as ScrollDelta).offset))
            // A near-zero offset ends here, so no step runs and no velocity is launched.
            if (ScrollMath.isNearZero(offset.element)) {
                return
            }
            val animation = Ref.ObjectRef<Any?>()
            // Each fling starts from a fresh animation state.
            animation.element = AnimationStates.create(0.0f, 0.0f, 30)
            instance.runGuarded(logic, FlingStep(offset, animation, pending, speedFactor, instance, maxSpeed, logic, null))
            val trackers = instance.velocityTracker as TrackerPair
            var velocity = VelocityPacking.pack(
                (trackers.first as AxisTracker).velocity(Float.MAX_VALUE),
                (trackers.second as AxisTracker).velocity(Float.MAX_VALUE)
            )
            // Fallback when both trackers give zero: speed is min(|offset| / 100, maxSpeed). For
            // an offset of 250 and maxSpeed 2, 2.5 is capped to 2, and scaled is the reversed sign
            // times 2 times 1000, giving 2000 or -2000.
            if (velocity == 0L) {
                val speed = Math.min(Math.abs(offset.element) / 100, maxSpeed)
                val scaled = logic.reverseDelta(Math.signum(offset.element)) * speed * 1000
                // The scaled value goes on the orientation's axis only, and the other component is
                // zero.
                velocity = if (scaled == 0.0f) {
                    0L
                } else if (logic.orientation == Orientation.Horizontal) {
                    VelocityPacking.pack(scaled, 0.0f)
                } else {
                    VelocityPacking.pack(0.0f, scaled)
                }
            }
            val callback = instance.data as FlingCallback
            val node = callback.boundReceiver as ScrollNode
            // Launched on the node's scope, so performFling returns without waiting for the
            // velocity to be applied.
            node.attachedNode.coroutineScope().launch(block = VelocityLaunch(node, velocity, null, 2))
        }

        // Waits up to the given time for the next delta; returns whether one arrived with a non-negligible offset.
        @JvmStatic
        suspend fun settleAfterDelay(
            instance: ScrollFlinger,
            pending: Ref.ObjectRef<Any?>,
            offset: Ref.FloatRef,
            logic: ScrollLogic,
            animation: Ref.ObjectRef<Any?>,
            timeoutMillis: Long
        ): Boolean {
            // A negative timeout returns false at once without waiting.
            if (timeoutMillis < 0L) {
                return false
            }
            val next = withTimeoutOrNull(timeoutMillis, NextEventTask(instance, null, 9)) as ScrollDelta?
            if (next == null) {
                return false
            }
            val immediate = (pending.element as ScrollDelta).immediate
            val nextOffset = next.offset
            // Takes offset and uptime from the new delta but keeps the immediate flag of the delta
            // it replaces.
            pending.element = ScrollDelta(nextOffset, next.uptime, immediate)
            offset.element = logic.axisValue(logic.reverseOffset(nextOffset))
            // Resets the animation so the next step starts again from zero.
            animation.element = AnimationStates.create(0.0f, 0.0f, 30)
            instance.recordVelocity(next)
            return !ScrollMath.isNearZero(offset.element)
        }

        // Drains the queued deltas and merges them into one, or returns null if none were queued.
        @JvmStatic
        fun reduceBounds(queue: EventQueue): ScrollDelta? {
            val next = ReceiveNext(3, queue)
            var accumulator: ScrollDelta? = null
            val instructions = Iterators.build(DrainTask(next, null, 4))
            // Left fold in arrival order: each delta is merged onto the accumulated one; an empty
            // drain leaves null.
            while (instructions.hasNext()) {
                var insn = instructions.next() as ScrollDelta
                if (accumulator != null) {
                    insn = accumulator.merge(insn)
                }
                accumulator = insn
            }
            return accumulator
        }
    }

    /**
     * Converts a scalar delta into an offset through the owner's logic, dispatches it through the
     * handle's logic and its scrollScope, and reduces the consumed offset back to a value on this
     * logic's axis.
     */
    fun computeOffset(handle: ScrollHandle, delta: Float): Float {
        val logic = this.owner as ScrollLogic
        val offset = logic.toOffset(logic.reverseDelta(delta))
        val other = handle.logic
        return logic.axisValue(logic.reverseOffset(other.dispatchScroll(other.scrollScope, offset, 1)))
    }
}
