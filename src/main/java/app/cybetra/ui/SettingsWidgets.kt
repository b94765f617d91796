@file:JvmName("SettingsWidgets")

package app.cybetra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A settings row with a label, a short caption under it and a switch at the end. The whole row
 * toggles, so a tap on the text flips the switch as well.
 */
@Composable
fun SwitchRow(label: String, caption: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    val colors = ThemeColors.themeLocal.current as PadColors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .toggleable(value = checked, role = Role.Switch, onValueChange = onCheckedChange)
            .padding(horizontal = 20.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(text = label, color = Color(colors.ink.toULong()), fontSize = 16.sp)
            if (caption.isNotEmpty()) {
                Text(text = caption, color = Color(colors.muted.toULong()), fontSize = 13.sp)
            }
        }
        Spacer(modifier = Modifier.width(16.dp))
        // The row already toggles; the switch only shows the state.
        Switch(checked = checked, onCheckedChange = null)
    }
}

/**
 * One palette to pick ([key], shown as [label]): a swatch of its canvas and accent in the light or
 * [dark] half, ringed in the current accent while [selected]; a tap runs [onSelect].
 */
@Composable
fun backgroundOption(key: String, label: String, selected: Boolean, dark: Boolean, onSelect: () -> Unit) {
    val colors = ThemeColors.themeLocal.current as PadColors
    val palette = ThemeColors.findScheme(key).let { if (dark) it.dark else it.light }
    Column(
        Modifier.selectable(selected, role = Role.RadioButton, onClick = onSelect).padding(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            Modifier.size(44.dp).clip(CircleShape).background(Color(palette.canvas.toULong()))
                .border(if (selected) 3.dp else 1.dp, Color((if (selected) colors.accent else colors.faint).toULong()), CircleShape),
            contentAlignment = Alignment.Center,
        ) { Box(Modifier.size(18.dp).clip(CircleShape).background(Color(palette.accent.toULong()))) }
        Text(text = label, color = Color(colors.ink.toULong()), fontSize = 13.sp)
    }
}
