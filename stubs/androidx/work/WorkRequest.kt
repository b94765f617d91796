// Stand-in for androidx.work's WorkRequest, OneTimeWorkRequest, PeriodicWorkRequest, Constraints, NetworkType and Data
// (androidx.work is not served on Maven Central): the members the app calls, run by the
// WorkManager stand-in in WorkManager.kt.
package androidx.work

import java.util.UUID
import java.util.concurrent.TimeUnit

/** Key-value input of a worker. */
class Data internal constructor(private val values: Map<String, Any?>) {
    fun getLong(key: String, defaultValue: Long): Long = values[key] as? Long ?: defaultValue

    class Builder {
        private val values = LinkedHashMap<String, Any?>()
        fun putLong(key: String, value: Long): Builder = apply { values[key] = value }
        /**
         * Builds with no size check, unlike WorkManager's Data, whose build throws
         * IllegalStateException when the serialized values exceed its byte limit.
         */
        fun build(): Data = Data(LinkedHashMap(values))
    }

    companion object {
        @JvmField val EMPTY = Data(emptyMap())
    }
}

enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED }

class Constraints internal constructor(val requiredNetworkType: NetworkType) {
    class Builder {
        private var networkType = NetworkType.NOT_REQUIRED
        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { this.networkType = networkType }
        fun build(): Constraints = Constraints(networkType)
    }

    companion object {
        @JvmField val NONE = Constraints(NetworkType.NOT_REQUIRED)
    }
}

abstract class WorkRequest internal constructor(
    val id: UUID,
    internal val workerClass: Class<out ListenableWorker>,
    internal val constraints: Constraints,
    internal val inputData: Data,
    internal val initialDelayMillis: Long,
) {
    abstract class Builder<B : Builder<B, *>, W : WorkRequest> internal constructor(
        internal val workerClass: Class<out ListenableWorker>,
    ) {
        internal var constraints = Constraints.NONE
        internal var inputData = Data.EMPTY
        internal var initialDelayMillis = 0L

        internal abstract val thisObject: B
        internal abstract fun buildInternal(): W

        fun setConstraints(constraints: Constraints): B = thisObject.also { this.constraints = constraints }
        fun setInputData(inputData: Data): B = thisObject.also { this.inputData = inputData }
        fun setInitialDelay(duration: Long, timeUnit: TimeUnit): B =
            thisObject.also { initialDelayMillis = timeUnit.toMillis(duration) }

        fun build(): W = buildInternal()
    }
}

class OneTimeWorkRequest private constructor(builder: Builder) : WorkRequest(
    UUID.randomUUID(), builder.workerClass, builder.constraints, builder.inputData, builder.initialDelayMillis,
) {
    class Builder(workerClass: Class<out ListenableWorker>) : WorkRequest.Builder<Builder, OneTimeWorkRequest>(workerClass) {
        override val thisObject: Builder get() = this
        override fun buildInternal() = OneTimeWorkRequest(this)
    }
}

/** Work that runs again each [intervalMillis] after its run ends. */
class PeriodicWorkRequest private constructor(builder: Builder) : WorkRequest(
    UUID.randomUUID(), builder.workerClass, builder.constraints, builder.inputData, builder.initialDelayMillis,
) {
    internal val intervalMillis = builder.intervalMillis

    class Builder(workerClass: Class<out ListenableWorker>, repeatInterval: Long, repeatIntervalTimeUnit: TimeUnit) :
        WorkRequest.Builder<Builder, PeriodicWorkRequest>(workerClass) {
        /**
         * Takes any interval as given, unlike WorkManager, which raises a periodic interval
         * shorter than its 15-minute minimum up to that minimum.
         */
        internal val intervalMillis = repeatIntervalTimeUnit.toMillis(repeatInterval)
        override val thisObject: Builder get() = this
        override fun buildInternal() = PeriodicWorkRequest(this)
    }
}
