@file:JvmMultifileClass
@file:JvmName("InputsKt")

// InputsKt is a multifile facade: other parts of it go in files of their own (Inputs<Area>.kt)
// with the same two @file lines.

package app.cybetra.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction

/**
 * A one-line field holding [text]; [onValueChange] gets each edit, and the keyboard's Done
 * hands the text to [onSubmit].
 */
@Composable
fun LabeledInput(
    text: String,
    modifier: Modifier = Modifier,
    onSubmit: (String) -> Unit,
    enabled: Boolean,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = text,
        onValueChange = onValueChange,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { onSubmit(text) }),
    )
}
