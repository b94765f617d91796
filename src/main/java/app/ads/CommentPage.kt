package app.ads

/**
 * The comments on a public idea (the messages of its thread). `asBook` pages are in reading
 * order, oldest first; otherwise newest first.
 */
data class CommentPage(val comments: List<ThreadMessage>, val asBook: Boolean)
