package app.glance.actions

import androidx.compose.runtime.MutableState
import app.ads.BlockedPerson
import app.ads.IdeaRepository
import app.cybetra.core.Idea
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The settings screens' tasks that the UI launches in its scope; kind picks the task:
 * 6 makes a public idea private (the working flag is cleared at the end),
 * 4 runs the Block button's suspend lambda (MultiTask 2): false sets the failed state, busy clears,
 * 8 unblocks a person (result: the blocked list without them, or the list kept on failure; the
 * pending id is cleared at the end), 9 deletes the account and then calls the done callback (an
 * error message goes into the error state; the saving flag is cleared on failure).
 * Callers build it as (repository, subject, resultState, flagState, null, kind).
 */
class CoroutineActions(
    private val repository: Any?,
    private val subject: Any?,
    private val resultState: Any?,
    private val flagState: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val pad by lazy { repository as IdeaRepository }
        when (kind) {
            6 -> {
                val working = flagState as MutableState<Boolean>
                try {
                    pad.makePrivate((subject as Idea).ideaId)
                } finally {
                    working.value = false
                }
            }
            8 -> {
                val person = subject as BlockedPerson
                val blocked = resultState as MutableState<List<Any?>?>
                val pending = flagState as MutableState<String?>
                try {
                    val username = person.username
                    if (username != null && pad.setBlocked(username, false)) {
                        blocked.value = blocked.value?.filterNot { it == person || (it as? BlockedPerson)?.id == person.id }
                    }
                } finally {
                    pending.value = null
                }
            }
            9 -> {
                val error = resultState as MutableState<String?>
                val saving = flagState as MutableState<Boolean>
                try {
                    pad.deleteAccount()
                    (subject as () -> Unit)()
                } catch (e: Exception) {
                    error.value = e.message ?: "Couldn't delete the account. Try again."
                    saving.value = false
                }
            }
            4 -> {
                val failed = subject as MutableState<Boolean>
                val busy = resultState as MutableState<Boolean>
                try {
                    if (!(repository as suspend () -> Boolean)()) failed.value = true
                } finally {
                    busy.value = false
                }
            }
            else -> throw UnsupportedOperationException("CoroutineActions kind $kind is not written yet")
        }
    }
}
