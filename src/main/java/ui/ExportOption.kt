package ui

import app.reaction.drag.ReactionScope

/**
 * One way out of the editor ("Save to Cybetra", "Download to your phone"): its title, the line
 * under it, whether it is the main choice, and the work, which gets the edit and a progress line.
 */
class ExportOption(
    val title: String,
    val subtitle: String,
    val primary: Boolean,
    val action: suspend (ReactionScope, (String) -> Unit) -> Unit,
)
