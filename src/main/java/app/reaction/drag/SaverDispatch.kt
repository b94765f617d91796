package app.reaction.drag

import app.geometry.PackedOffset
import app.graphics.ColorKt
import androidx.compose.ui.graphics.Shadow
import app.lambda.IntrinsicNode
import androidx.compose.runtime.Composer
import app.cybetra.export.IntValueBox
import app.dispatch.SaveHolder
import app.text.AnnotatedText
import app.text.AnnotationKind
import app.text.ExtraSavers
import app.text.FocusEvent
import app.text.FocusGranted
import app.text.LinkClickable
import app.text.LinkStyles
import androidx.compose.ui.text.ParagraphStyle
import app.text.Savers
import app.text.Size
import androidx.compose.ui.text.SpanStyle
import app.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import app.text.intl.TextLocale
import androidx.compose.ui.text.style.BaselineShift
import app.text.style.GeometricTransform
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import app.text.style.LineHeightAlignment
import app.text.style.LineHeightMode
import androidx.compose.ui.text.style.LineHeightStyle
import app.text.style.LineHeightTrim
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import app.widgets.AnimatedValue
import app.widgets.ExpandValue
import app.widgets.TextComposable
import java.util.ArrayList

/**
 * One function type serves many save and read operations; kind picks the branch, op is usually the
 * save scope or composer, and value is the item handled.
 */
class SaverDispatch(val kind: Int) : Function2<Any?, Any?, Any?> {

   override fun invoke(op: Any?, value: Any?): Any? {
      return when (kind) {
         0 -> {
            val composer = op as Composer
            val changed = value as Int
            // The body runs or is skipped by the composer based on the low two bits of changed;
            // the else branch skips the group instead of emitting text.
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               TextComposable(
                  "Discard this reaction?", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
                  null, composer, 6, 0, 262142
               )
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }

         1 -> {
            val composer = op as Composer
            val changed = value as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
               TextComposable(
                  "It isn't saved anywhere yet.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                  0, 0, null, composer, 6, 0, 262142
               )
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }

         2 -> (value as IntValueBox).state.floatValue()

         3 -> (op as IntrinsicNode).maxIntrinsicWidth(value as Int)

         4 -> (op as IntrinsicNode).minIntrinsicWidth(value as Int)

         5 -> (op as IntrinsicNode).maxIntrinsicHeight(value as Int)

         6 -> (op as IntrinsicNode).minIntrinsicHeight(value as Int)

         7 -> (value as AnimatedValue).transition.targetState.value as ExpandValue

         8 -> {
            val scope = op as SaveHolder
            val text = value as AnnotatedText
            // The result holds the plain text first, then the annotation ranges saved as one list.
            listOf(text.text, Savers.save(text.annotations, Savers.annotationRangeListSaver, scope))
         }

         9 -> (value as TextDecoration).mask

         10 -> {
            val transform = value as GeometricTransform
            listOf(transform.scaleX, transform.skewX)
         }

         11 -> {
            val scope = op as SaveHolder
            val indent = value as TextIndent
            val unitSaver = Savers.textUnitSaver
            listOf(
               Savers.save(TextUnit(indent.firstLine), unitSaver, scope),
               Savers.save(TextUnit(indent.restLine), unitSaver, scope)
            )
         }

         12 -> (value as FontWeight).weight

         13 -> {
            val scope = op as SaveHolder
            val link = value as FocusGranted
            listOf(link.url, Savers.save(link.styles, Savers.textLinkStylesSaver, scope))
         }

         14 -> (value as BaselineShift).multiplier

         15 -> {
            val scope = op as SaveHolder
            val list = value as List<*>
            // Capacity is set to the input size; an empty input gives an empty list.
            val saved = ArrayList<Any?>(list.size)
            val size = list.size
            for (index in 0 until size) {
               saved.add(Savers.save(list[index] as FocusEvent, Savers.annotationRangeSaver, scope))
            }
            saved
         }

         16 -> {
            val range = value as Size
            // Start and end are packed into the high and low 32 bits
            listOf((range.packed shr 32).toInt(), (range.packed and 0xFFFFFFFFL).toInt())
         }

         17 -> {
            val scope = op as SaveHolder
            val shadow = value as Shadow
            listOf(
               Savers.save(ColorKt(shadow.color), Savers.colorSaver, scope),
               Savers.save(PackedOffset(shadow.offset), Savers.offsetSaver, scope),
               shadow.blurRadius
            )
         }

         18 -> {
            val unit = value as TextUnit?
            if (unit != null && TextUnit.isSame(unit.packed, TextUnit.UNSPECIFIED)) {
               false
            } else {
               listOf(TextUnit.unitValue(unit!!.packed), TextUnitType(TextUnit.typeOf(unit.packed)))
            }
         }

         19 -> {
            val offset = value as PackedOffset?
            // 9205357640488583168L is the packed form of an unspecified offset
            if (offset != null && PackedOffset.isSame(offset.packed, 9205357640488583168L)) {
               false
            } else {
               // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
               listOf(
                  java.lang.Float.intBitsToFloat((offset!!.packed shr 32).toInt()),
                  java.lang.Float.intBitsToFloat((offset.packed and 0xFFFFFFFFL).toInt())
               )
            }
         }

         20 -> {
            val scope = op as SaveHolder
            val locales = (value as LocaleList).locales
            val saved = ArrayList<Any?>(locales.size)
            val size = locales.size
            for (index in 0 until size) {
               saved.add(Savers.save(locales[index] as TextLocale, Savers.localeSaver, scope))
            }
            saved
         }

         // The locale is stored only as its language tag string.
         21 -> (value as TextLocale).platformLocale.toLanguageTag()

         22 -> {
            val style = value as LineHeightStyle
            listOf(LineHeightAlignment(style.alignment), LineHeightTrim(style.trim), LineHeightMode())
         }

         23 -> {
            val scope = op as SaveHolder
            val range = value as FocusEvent
            val item = range.item
            // The kind is saved first so each entry records which saver produced it; any other
            // annotation item type throws UnsupportedOperationException.
            val type = when (item) {
               is ParagraphStyle -> AnnotationKind.Paragraph
               is SpanStyle -> AnnotationKind.Span
               is VerbatimTtsAnnotation -> AnnotationKind.VerbatimTts
               is UrlAnnotation -> AnnotationKind.Url
               is FocusGranted -> AnnotationKind.Link
               is LinkClickable -> AnnotationKind.Clickable
               is StringAnnotation -> AnnotationKind.String
               else -> throw UnsupportedOperationException()
            }
            val saved: Any? = when (type) {
               AnnotationKind.Paragraph -> Savers.save(item as ParagraphStyle, Savers.paragraphStyleSaver, scope)
               AnnotationKind.Span -> Savers.save(item as SpanStyle, Savers.spanStyleSaver, scope)
               AnnotationKind.VerbatimTts ->
                  Savers.save(item as VerbatimTtsAnnotation, Savers.verbatimTtsAnnotationSaver, scope)
               AnnotationKind.Url -> Savers.save(item as UrlAnnotation, Savers.urlAnnotationSaver, scope)
               AnnotationKind.Link -> Savers.save(item as FocusGranted, Savers.focusGrantedSaver, scope)
               AnnotationKind.Clickable -> Savers.save(item as LinkClickable, Savers.clickableSaver, scope)
               // String annotations store their raw value without a saver.
               AnnotationKind.String -> (item as StringAnnotation).value
            }
            // Each entry is always five items in this order: kind, saved item, start, end, tag.
            listOf(type, saved, range.start, range.end, range.tag)
         }

         24 -> {
            val scope = op as SaveHolder
            val link = value as LinkClickable
            listOf(link.tag, Savers.save(link.styles, Savers.textLinkStylesSaver, scope))
         }

         25 -> (value as VerbatimTtsAnnotation).verbatim

         26 -> (value as UrlAnnotation).url

         27 -> {
            val scope = op as SaveHolder
            val style = value as ParagraphStyle
            // Each field is identified only by its index, so reordering these nine entries changes
            // what every later index means.
            listOf(
               TextAlign(style.textAlign),
               TextDirection(style.textDirection),
               Savers.save(TextUnit(style.lineHeight), Savers.textUnitSaver, scope),
               Savers.save(style.textIndent, Savers.textIndentSaver, scope),
               Savers.save(style.platformStyle, ExtraSavers.platformStyleSaver, scope),
               Savers.save(style.lineHeightStyle, Savers.lineHeightStyleSaver, scope),
               Savers.save(LineBreak(style.lineBreak), ExtraSavers.lineBreakSaver, scope),
               Hyphens(style.hyphens),
               Savers.save(style.textMotion, ExtraSavers.textMotionSaver, scope)
            )
         }

         28 -> {
            val scope = op as SaveHolder
            val style = value as SpanStyle
            val colorSaver = Savers.colorSaver
            val unitSaver = Savers.textUnitSaver
            // Entries are positional, and the sixth slot always holds -1 whatever the style.
            listOf(
               Savers.save(ColorKt(style.foreground.color()), colorSaver, scope),
               Savers.save(TextUnit(style.fontSize), unitSaver, scope),
               Savers.save(style.fontWeight, Savers.fontWeightSaver, scope),
               style.fontStyle,
               style.fontSynthesis,
               -1,
               style.fontFeatureSettings,
               Savers.save(TextUnit(style.letterSpacing), unitSaver, scope),
               Savers.save(style.baselineShift, Savers.baselineShiftSaver, scope),
               Savers.save(style.geometricTransform, Savers.textGeometricTransformSaver, scope),
               Savers.save(style.localeList, Savers.localeListSaver, scope),
               Savers.save(ColorKt(style.background), colorSaver, scope),
               Savers.save(style.textDecoration, Savers.textDecorationSaver, scope),
               Savers.save(style.shadow, Savers.shadowSaver, scope)
            )
         }

         else -> {
            // Every kind not matched above, including negative ones, ends here and casts value to
            // LinkStyles.
            val scope = op as SaveHolder
            val styles = value as LinkStyles
            val spanSaver = Savers.spanStyleSaver
            // The four link states are saved in a fixed order, each through the span style saver.
            listOf(
               Savers.save(styles.style, spanSaver, scope),
               Savers.save(styles.focusedStyle, spanSaver, scope),
               Savers.save(styles.hoveredStyle, spanSaver, scope),
               Savers.save(styles.pressedStyle, spanSaver, scope)
            )
         }
      }
   }
}
