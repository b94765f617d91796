package app.cybetra.ui

import androidx.compose.runtime.MutableState

/** Opens the editor panel for a new idea ([kind] 5): nothing selected, editing on. */
class PanelCallback(private val panel: IdeaEditorState, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            5 -> {
                (panel.selectedIdeaState as MutableState<Any?>).value = null
                (panel.editingState as MutableState<Boolean>).value = true
            }
            else -> error("PanelCallback kind $kind")
        }
    }
}
