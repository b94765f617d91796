@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.text.ExperimentalTextApi::class)

package app.reaction.drag

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.runtime.Composer
// import app.cybetra.export.IntValueBox
import androidx.compose.runtime.saveable.SaverScope
// import app.text.AnnotatedText
// import app.text.AnnotationKind
import androidx.compose.ui.text.PlatformParagraphStyle
// import app.text.FocusEvent
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.save
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.SpanStyle
// import app.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.text.SpanStyleSaver
// import app.widgets.ExpandValue
import app.cybetra.ui.UiLambdaCalls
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
               UiLambdaCalls.text(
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
               UiLambdaCalls.text(
                  "It isn't saved anywhere yet.", null, 0L, 0L, null, null, null, 0L, null, 0L, 0, false,
                  0, 0, null, composer, 6, 0, 262142
               )
            } else {
               composer.skipToGroupEnd()
            }
            Unit
         }

         2 -> {
             throw UnsupportedOperationException("parked: see README")
             /*
             (value as IntValueBox).state.floatValue()
             */
         }

         3 -> (op as IntrinsicMeasurable).maxIntrinsicWidth(value as Int)

         4 -> (op as IntrinsicMeasurable).minIntrinsicWidth(value as Int)

         5 -> (op as IntrinsicMeasurable).maxIntrinsicHeight(value as Int)

         6 -> (op as IntrinsicMeasurable).minIntrinsicHeight(value as Int)

         7 -> {
             throw UnsupportedOperationException("parked: see README")
             /*
             (value as AnimatedValue).transition.targetState.value as ExpandValue
             */
         }

         8 -> {
             throw UnsupportedOperationException("parked: see README")
             /*
            val scope = op as SaveHolder
            val text = value as AnnotatedText
            // The result holds the plain text first, then the annotation ranges saved as one list.
            listOf(text.text, Savers.save(text.annotations, Savers.annotationRangeListSaver, scope))
             */
         }

         9 -> (value as TextDecoration).mask

         10 -> {
            val transform = value as TextGeometricTransform
            listOf(transform.scaleX, transform.skewX)
         }

         11 -> {
            val scope = op as SaverScope
            val indent = value as TextIndent
            val unitSaver = TextUnit.Saver
            listOf(
               save(indent.firstLine, unitSaver, scope),
               save(indent.restLine, unitSaver, scope)
            )
         }

         12 -> (value as FontWeight).weight

         13 -> {
            val scope = op as SaverScope
            val link = value as LinkAnnotation.Url
            listOf(link.url, save(link.styles, TextLinkStylesSaver, scope))
         }

         14 -> (value as BaselineShift).multiplier

         15 -> {
             throw UnsupportedOperationException("parked: see README")
             /*
            val scope = op as SaveHolder
            val list = value as List<*>
            // Capacity is set to the input size; an empty input gives an empty list.
            val saved = ArrayList<Any?>(list.size)
            val size = list.size
            for (index in 0 until size) {
               saved.add(Savers.save(list[index] as FocusEvent, Savers.annotationRangeSaver, scope))
            }
            saved
             */
         }

         16 -> {
            val range = value as TextRange
            // Start and end are packed into the high and low 32 bits
            listOf((range.packedValue shr 32).toInt(), (range.packedValue and 0xFFFFFFFFL).toInt())
         }

         17 -> {
            val scope = op as SaverScope
            val shadow = value as Shadow
            listOf(
               save(shadow.color, Color.Saver, scope),
               save(shadow.offset, Offset.Saver, scope),
               shadow.blurRadius
            )
         }

         18 -> {
            val unit = value as TextUnit?
            if (unit != null && unit == TextUnit.Unspecified) {
               false
            } else {
               listOf(unit!!.value, unit.type)
            }
         }

         19 -> {
            val offset = value as Offset?
            // 9205357640488583168L is the packed form of an unspecified offset
            if (offset != null && offset.packedValue == 9205357640488583168L) {
               false
            } else {
               // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits.
               listOf(
                  java.lang.Float.intBitsToFloat((offset!!.packedValue shr 32).toInt()),
                  java.lang.Float.intBitsToFloat((offset.packedValue and 0xFFFFFFFFL).toInt())
               )
            }
         }

         20 -> {
            val scope = op as SaverScope
            val locales = (value as LocaleList).localeList
            val saved = ArrayList<Any?>(locales.size)
            val size = locales.size
            for (index in 0 until size) {
               saved.add(save(locales[index] as Locale, Locale.Saver, scope))
            }
            saved
         }

         // The locale is stored only as its language tag string.
         21 -> (value as Locale).platformLocale.toLanguageTag()

         22 -> {
            val style = value as LineHeightStyle
            listOf(style.alignment, style.trim, style.mode)
         }

         23 -> {
             throw UnsupportedOperationException("parked: see README")
             /*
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
             */
         }

         24 -> {
            val scope = op as SaverScope
            val link = value as LinkAnnotation.Clickable
            listOf(link.tag, save(link.styles, TextLinkStylesSaver, scope))
         }

         25 -> (value as VerbatimTtsAnnotation).verbatim

         26 -> (value as UrlAnnotation).url

         27 -> {
            val scope = op as SaverScope
            val style = value as ParagraphStyle
            // Each field is identified only by its index, so reordering these nine entries changes
            // what every later index means.
            listOf(
               style.textAlign,
               style.textDirection,
               save(style.lineHeight, TextUnit.Saver, scope),
               save(style.textIndent, TextIndent.Saver, scope),
               save(style.platformStyle, PlatformParagraphStyle.Saver, scope),
               save(style.lineHeightStyle, LineHeightStyle.Saver, scope),
               save(style.lineBreak, LineBreak.Saver, scope),
               style.hyphens,
               save(style.textMotion, TextMotion.Saver, scope)
            )
         }

         28 -> {
            val scope = op as SaverScope
            val style = value as SpanStyle
            val colorSaver = Color.Saver
            val unitSaver = TextUnit.Saver
            // Entries are positional, and the sixth slot always holds -1 whatever the style.
            listOf(
               save(style.color, colorSaver, scope),
               save(style.fontSize, unitSaver, scope),
               save(style.fontWeight, FontWeight.Saver, scope),
               style.fontStyle,
               style.fontSynthesis,
               -1,
               style.fontFeatureSettings,
               save(style.letterSpacing, unitSaver, scope),
               save(style.baselineShift, BaselineShift.Saver, scope),
               save(style.textGeometricTransform, TextGeometricTransform.Saver, scope),
               save(style.localeList, LocaleList.Saver, scope),
               save(style.background, colorSaver, scope),
               save(style.textDecoration, TextDecoration.Saver, scope),
               save(style.shadow, Shadow.Saver, scope)
            )
         }

         else -> {
            // Every kind not matched above, including negative ones, ends here and casts value to
            // LinkStyles.
            val scope = op as SaverScope
            val styles = value as TextLinkStyles
            val spanSaver = SpanStyleSaver
            // The four link states are saved in a fixed order, each through the span style saver.
            listOf(
               save(styles.style, spanSaver, scope),
               save(styles.focusedStyle, spanSaver, scope),
               save(styles.hoveredStyle, spanSaver, scope),
               save(styles.pressedStyle, spanSaver, scope)
            )
         }
      }
   }
}
