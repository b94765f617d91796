@file:JvmMultifileClass
@file:JvmName("AgentViews")

// The agent's views (class AgentViews). Written for TitledTextLambda's restart of AgentAvatar;
// another helper adding AgentViews composables puts them in a file of its own with the same two
// @file lines.

package app.cybetra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An agent's round mark: the first letter of [name] on the theme's accent, [size] dp across. */
@Composable
fun AgentAvatar(name: String, size: Int = 32) {
    Box(
        Modifier.size(size.dp).background(MaterialTheme.colorScheme.primaryContainer, CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            name.trim().take(1).uppercase(),
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            fontSize = (size * 0.45f).sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
