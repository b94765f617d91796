package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.cybetra.permission.PermissionLauncher

class ApplyPairUpdate(private val mode: Int, private val repository: PermissionLauncher, private val primary: MutableState<String>, private val second: MutableState<String>) {
    /**
     * Both values are read at invocation; primary is always passed before second.
     */
    suspend operator fun invoke() = when (mode) {
        0 -> repository.update(primary.value, second.value)
        else -> repository.update(primary.value, second.value)
    }
}
