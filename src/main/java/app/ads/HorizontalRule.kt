package app.ads

/** A thematic break (`---`, `***` or `___` on a line of its own). It carries nothing. */
object HorizontalRule : Block {
    override fun toString() = "HorizontalRule"
}
