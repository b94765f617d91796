/*
 * Packages a repository update of two Compose text states as a suspend function value yielding a
 * Session, usable wherever a no-argument suspending producer is expected.
 */
package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.cybetra.permission.PermissionLauncher
import app.cybetra.core.Session
import kotlin.coroutines.Continuation

class ApplyPairUpdate(private val mode: Int, private val repository: PermissionLauncher, private val primary: MutableState<String>, private val second: MutableState<String>) : suspend () -> Session {
    /** The form the Java callers use: the two states, an unused completion, the mode last. */
    constructor(repository: PermissionLauncher, primary: MutableState<String>, second: MutableState<String>, completion: Continuation<*>?, mode: Int) :
        this(mode, repository, primary, second)

    override suspend operator fun invoke(): Session = when (mode) {
        // Both states are read at invocation, not construction, so later edits are sent.
        0 -> repository.update(primary.value, second.value)
        else -> repository.update(primary.value, second.value)
    }
}
