/*
 * Holds the reaction editor's icons as ImageVector fields, created once when the object is first
 * used. Five fields reuse Material filled icons. The rest are drawn by glyph from path commands on
 * a 24-unit square.
 */
package app.reaction.drag

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The reaction editor's icons: the stock ones where the icon set has them, and plain 24-unit
 * glyphs for the rest (pause, undo, redo, the tracks and the muted level).
 */
object EditorIcons {
    /**
     * These fields point at the shared Material icon instances rather than building new vectors.
     */
    @JvmField val close: ImageVector = Icons.Filled.Close
    @JvmField val done: ImageVector = Icons.Filled.Done
    @JvmField val more: ImageVector = Icons.Filled.MoreVert
    @JvmField val play: ImageVector = Icons.Filled.PlayArrow
    @JvmField val you: ImageVector = Icons.Filled.Person

    /**
     * Two bars 4 units wide, from y 5 to 19, at x 6 to 10 and x 14 to 18, with a 4-unit gap
     * between them.
     */
    @JvmField val pause: ImageVector = glyph("Pause") {
        moveTo(6f, 5f); horizontalLineTo(10f); verticalLineTo(19f); horizontalLineTo(6f); close()
        moveTo(14f, 5f); horizontalLineTo(18f); verticalLineTo(19f); horizontalLineTo(14f); close()
    }

    /**
     * A left-pointing arrow. The tip is at (4,12), the head spans y 6 to 18 at x 10, and the shaft
     * runs from x 10 to 20 between y 10 and 14.
     */
    @JvmField val undo: ImageVector = glyph("Undo") {
        moveTo(4f, 12f); lineTo(10f, 6f); verticalLineTo(10f); horizontalLineTo(20f); verticalLineTo(14f)
        horizontalLineTo(10f); verticalLineTo(18f); close()
    }

    /**
     * The undo arrow mirrored about x 12: the tip is at (20,12) and the shaft reaches back to x 4.
     */
    @JvmField val redo: ImageVector = glyph("Redo") {
        moveTo(20f, 12f); lineTo(14f, 6f); verticalLineTo(10f); horizontalLineTo(4f); verticalLineTo(14f)
        horizontalLineTo(14f); verticalLineTo(18f); close()
    }

    /** The screen recording: a screen. */
    @JvmField val mainTrack: ImageVector = glyph("Screen") {
        // An 18 by 12 rectangle from (3,5) to (21,17), with a stand from x 8 to 16 between y 19
        // and 21.
        moveTo(3f, 5f); horizontalLineTo(21f); verticalLineTo(17f); horizontalLineTo(3f); close()
        moveTo(8f, 19f); horizontalLineTo(16f); verticalLineTo(21f); horizontalLineTo(8f); close()
    }

    /** The microphone track: a microphone. */
    @JvmField val voice: ImageVector = glyph("Voice") {
        // The capsule is a 4-wide rectangle from y 3 to 14, centred on x 12.
        moveTo(10f, 3f); horizontalLineTo(14f); verticalLineTo(14f); horizontalLineTo(10f); close()
        // The holder is a U from x 6 to 18 that narrows to a stem at x 11 to 13 and reaches the
        // bottom edge at y 21.
        moveTo(6f, 11f); horizontalLineTo(8f); verticalLineTo(14f); lineTo(12f, 17f); lineTo(16f, 14f)
        verticalLineTo(11f); horizontalLineTo(18f); verticalLineTo(15f); lineTo(13f, 19f); verticalLineTo(21f)
        horizontalLineTo(11f); verticalLineTo(19f); lineTo(6f, 15f); close()
    }

    /** The played sound: a speaker with a wave. */
    @JvmField val playing: ImageVector = glyph("Sound") {
        // The speaker body runs from x 3 to 12. The wave is a 2-wide bar at x 15 to 17, from y 7
        // to 17.
        moveTo(3f, 9f); verticalLineTo(15f); horizontalLineTo(7f); lineTo(12f, 20f); verticalLineTo(4f); lineTo(7f, 9f); close()
        moveTo(15f, 7f); horizontalLineTo(17f); verticalLineTo(17f); horizontalLineTo(15f); close()
    }

    /** A level at zero: the speaker with a bar across. */
    @JvmField val muted: ImageVector = glyph("Muted") {
        // The same speaker outline as playing. The second shape is a 1.5-unit-thick chevron whose
        // point is at (21,12).
        moveTo(3f, 9f); verticalLineTo(15f); horizontalLineTo(7f); lineTo(12f, 20f); verticalLineTo(4f); lineTo(7f, 9f); close()
        moveTo(14f, 8f); lineTo(15.5f, 6.5f); lineTo(21f, 12f); lineTo(15.5f, 17.5f); lineTo(14f, 16f); lineTo(18f, 12f); close()
    }

    /**
     * Width and height of 24dp over a 24-unit viewport map one path unit to one dp. Only a black
     * fill is set, with no stroke, so each shape must be closed to show.
     */
    private fun glyph(name: String, block: PathBuilder.() -> Unit): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = block).build()
}
