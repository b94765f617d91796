// Stand-in for androidx.glance.text's Text, TextStyle and FontWeight (androidx.glance is not
// served on Maven Central). Text emits an EmittableText into the stand-in's tree. FontWeight is a
// plain class here (the real one is a value class) so that decompiled Java can pass it.
package androidx.glance.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.glance.Applier
import androidx.glance.Emittable
import androidx.glance.GlanceModifier
import androidx.glance.unit.ColorProvider

class FontWeight private constructor(val value: Int) {
    override fun equals(other: Any?) = other is FontWeight && other.value == value

    override fun hashCode() = value

    override fun toString() = "FontWeight($value)"

    companion object {
        @JvmField val Normal = FontWeight(400)
        @JvmField val Medium = FontWeight(500)
        @JvmField val Bold = FontWeight(700)
    }
}

class TextStyle(
    val color: ColorProvider = ColorProvider(Color.Black),
    val fontSize: TextUnit? = null,
    val fontWeight: FontWeight? = null,
) {
    /**
     * The constructor with defaults in the form decompiled Java calls it (the real one is synthetic
     * and takes a trailing marker): fontSize comes boxed, bit 1 of mask defaults it and bit 2
     * defaults fontWeight.
     */
    constructor(color: ColorProvider, fontSize: Any?, fontWeight: FontWeight?, mask: Int) :
        this(color, if (mask and 2 != 0) null else fontSize as TextUnit?, if (mask and 4 != 0) null else fontWeight)

    override fun equals(other: Any?) =
        other is TextStyle && other.color == color && other.fontSize == fontSize && other.fontWeight == fontWeight

    override fun hashCode() = (color.hashCode() * 31 + fontSize.hashCode()) * 31 + fontWeight.hashCode()

    override fun toString() = "TextStyle(color=$color, fontSize=$fontSize, fontWeight=$fontWeight)"
}

private fun ColorProvider(color: Color): ColorProvider = androidx.glance.unit.ColorProvider(color)

class EmittableText : Emittable() {
    var text: String = ""
    var style: TextStyle? = null
    var maxLines: Int = Int.MAX_VALUE

    override fun describe(indent: String) = super.describe(indent) + " text=\"$text\" style=$style"
}

@Composable
fun Text(
    text: String,
    modifier: GlanceModifier = GlanceModifier,
    style: TextStyle = TextStyle(),
    maxLines: Int = Int.MAX_VALUE,
) {
    ComposeNode<EmittableText, Applier>(
        factory = ::EmittableText,
        update = {
            set(text) { this.text = it }
            set(modifier) { this.modifier = it }
            set(style) { this.style = it }
            set(maxLines) { this.maxLines = it }
        },
    )
}
