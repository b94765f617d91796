// Stand-in for androidx.work's ListenableWorker, Worker, CoroutineWorker and WorkerParameters
// (androidx.work is not served on Maven Central). The WorkManager stand-in (WorkManager.kt) makes
// a worker by reflection from its (Context, WorkerParameters) constructor and runs it off the
// main thread.
package androidx.work

import android.content.Context
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

class WorkerParameters internal constructor(
    val id: UUID,
    val inputData: Data,
    val runAttemptCount: Int,
)

abstract class ListenableWorker(appContext: Context, private val workerParams: WorkerParameters) {
    val applicationContext: Context = appContext.applicationContext ?: appContext
    val id: UUID get() = workerParams.id
    val inputData: Data get() = workerParams.inputData
    val runAttemptCount: Int get() = workerParams.runAttemptCount

    /** True once the work was cancelled or replaced while this run was going on. */
    @Volatile var isStopped: Boolean = false
        internal set

    /** Runs the work on the caller's coroutine (a background dispatcher). */
    internal abstract suspend fun execute(): Result

    sealed class Result {
        class Success internal constructor() : Result()
        class Failure internal constructor() : Result()
        class Retry internal constructor() : Result()

        companion object {
            @JvmStatic fun success(): Result = Success()
            @JvmStatic fun failure(): Result = Failure()
            @JvmStatic fun retry(): Result = Retry()
        }
    }
}

/** A worker whose doWork blocks; it runs on the IO dispatcher. */
abstract class Worker(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {
    abstract fun doWork(): Result
    override suspend fun execute(): Result = runInterruptible(Dispatchers.IO) { doWork() }
}

/** A worker whose doWork suspends; it runs on the default dispatcher and is cancelled on stop. */
abstract class CoroutineWorker(appContext: Context, params: WorkerParameters) : ListenableWorker(appContext, params) {
    abstract suspend fun doWork(): Result
    override suspend fun execute(): Result = doWork()
}
