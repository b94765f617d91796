/*
 * Defers a repository process call on one Compose text state, reading the state's value only when
 * invoked.
 */
package app.cybetra.ui

import androidx.compose.runtime.MutableState
import app.cybetra.permission.PermissionLauncher

class ReadStateValue(private val mode: Int, private val repository: PermissionLauncher, private val record: MutableState<String>) {
    suspend operator fun invoke() = when (mode) {
        0 -> repository.process(record.value)
        else -> repository.process(record.value)
    }
}
