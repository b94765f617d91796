@file:JvmMultifileClass
@file:JvmName("AboutScreens")

package app.cybetra.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.dispatch.UiBlocks
import datastore.SuspendBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The idea's "Send to computer": a tap hands the idea [text] (its id) to a desktop agent
 * (SuspendBlock kind 13); the answer shows below it, [editorContent] asks the rest.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun showAskDialog(state: IdeaEditorState, text: String, modifier: Modifier) {
    Column(modifier) {
        TextButton(enabled = !state.isEditing, onClick = {
            state.text = text
            (state.editingState as MutableState<Any?>).value = true
            state.scope.launch(block = SuspendBlock(state, null, null, 13) as suspend CoroutineScope.() -> Unit)
        }) { Text("Send to computer") }
        val answer = state.selectedIdeaState.value as String?
        if (answer != null) Text(answer, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
    editorContent(state, Modifier)
}

/**
 * The dialogs of a send: "Which computer?" with the desktops to pick from (ComposeLambda kind 3,
 * Cancel), or the notice that no computer is listening (Not now). The answer goes to the state's
 * onResolved (the pad's snackbar) or shows under showAskDialog. [modifier] is not used: dialogs
 * take no place.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun editorContent(state: IdeaEditorState, modifier: Modifier) {
    val colors = ThemeColors.themeLocal.current as PadColors
    val choices = state.errorState.value as List<*>?
    val notice = state.pendingState.value as String?
    if (choices != null) {
        AlertDialog(
            onDismissRequest = ClearStateTask(state, 3) as () -> Unit,
            confirmButton = SheetContentLambda(state, colors, 0) as @Composable () -> Unit,
            title = UiBlocks(7) as @Composable () -> Unit,
            text = ComposeLambda(choices, colors, state, 3) as @Composable () -> Unit,
        )
    }
    if (notice != null) {
        AlertDialog(
            onDismissRequest = ClearStateTask(state, 4) as () -> Unit,
            confirmButton = SheetContentLambda(state, colors, 1) as @Composable () -> Unit,
            title = { Text(notice) },
            text = UiBlocks(8) as @Composable () -> Unit,
        )
    }
}
