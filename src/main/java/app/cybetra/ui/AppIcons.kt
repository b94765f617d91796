package app.cybetra.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** Icons of the notes sources, in the order of IdeaFilter: Screen, Call, Room, File. */
object AppIcons {
    @JvmField val firstModeIcon: ImageVector = Icons.Filled.PlayArrow
    @JvmField val secondModeIcon: ImageVector = Icons.Filled.Call
    @JvmField val thirdModeIcon: ImageVector = Icons.Filled.Person
    @JvmField val fourthModeIcon: ImageVector = Icons.Filled.List
}
