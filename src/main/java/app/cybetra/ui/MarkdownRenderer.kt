/*
 * Turns markdown text into Compose UI. renderMarkdown parses the text into blocks with
 * MarkdownParser, optionally drops Receipt blocks and rewrites image ids, then renderBlocks stacks
 * the blocks in a column, and renderBlock picks a composable for each block type. Inline markup in
 * headings, paragraphs, list items and quotes becomes an AnnotatedString by walking one regex
 * recursively. Task checkboxes report taps through onLink as a "__toggle:" string, while inline
 * links become URL annotations. Receipt bodies go back through renderBlock, so receipts can hold
 * any block, including other receipts.
 */
@file:JvmName("MarkdownRenderer")

package app.cybetra.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ads.Block
import app.ads.Bullet
import app.ads.Code
import app.ads.Heading
import app.ads.HorizontalRule
import app.ads.Images
import app.ads.MarkdownParser
import app.ads.Numbered
import app.ads.Paragraph
import app.ads.Quote
import app.ads.Receipt
import app.ads.Task

/** Explicit `[text](url)`, bare `http(s)://url` autolink, **bold**, *italic*, ~~strikethrough~~, `inline code`. */
private val markdownPattern = Regex(
    "(\\*\\*|__)(.+?)\\1|" +
    "(?<![\\w*])\\*(?!\\s)(.+?)(?<!\\s)\\*(?![\\w*])|" +
    "(?<![\\w_])_(?!\\s)(.+?)(?<!\\s)_(?![\\w_])|" +
    "~~(.+?)~~|" +
    "`([^`]+)`|" +
    "\\[([^\\]]+)\\]\\(([^)\\s]+)\\)|" +
    "(https?://[^\\s)]+)"
)

/** @param hasReceipts When false, Receipt blocks are filtered out. */
@Composable
fun renderMarkdown(
    text: String,
    modifier: Modifier = Modifier,
    onLink: ((String) -> Unit)? = null,
    hasReceipts: Boolean = true,
    /** Maps image ids inside `Images` blocks (also those nested in receipts); null leaves them as parsed. */
    resolveImage: ((String) -> String)? = null,
) {
    // The cache key holds only whether a resolver is present, not the resolver itself. A lambda
    // recreated on each recomposition therefore reuses the parsed blocks, and a different resolver
    // with the same presence does not trigger a reparse.
    val blocks = remember(text, hasReceipts, resolveImage != null) {
        // The parser is asked to include photos only when a resolver exists. Blocks are then
        // filtered, and each surviving block is rewritten through mapText when there is a
        // resolver; otherwise it is kept as parsed.
        MarkdownParser.parseBlocks(text, includePhotos = resolveImage != null)
            .filter { hasReceipts || it !is Receipt }
            .map { b -> resolveImage?.let { b.mapText(it) } ?: b }
    }
    renderBlocks(blocks, modifier = modifier, onLink = onLink)
}

/**
 * The markdown this renderer understands, shown as a short sample of each form through
 * [renderMarkdown]. Takes no inputs, so callers slot it in where a fixed body is wanted.
 */
@Composable
fun render() {
    // Renders the fixed markdownGuide sample through the normal parse path.
    renderMarkdown(markdownGuide)
}

/**
 * Blank lines split the sample into separate groups: one line of inline forms, then list lines,
 * then a quote line.
 */
private const val markdownGuide = "**bold**, *italic*, ~~struck~~, `code`, [a link](https://example.com)\n\n" +
    "- a bullet\n1. a numbered item\n- [ ] a task\n\n> a quote"

/**
 * Lays out already parsed blocks, so callers holding a block list can skip parsing. A Task
 * checkbox only works when onLink is given.
 */
@Composable
fun renderBlocks(
    blocks: List<Block>,
    modifier: Modifier,
    onLink: ((String) -> Unit)? = null,
) {
    // A 10dp gap goes between every pair of top-level blocks.
    Column(modifier, verticalArrangement = Arrangement.spacedBy(10.dp)) {
        blocks.forEach { renderBlock(it, onLink) }
    }
}

@Composable
private fun renderBlock(b: Block, onLink: ((String) -> Unit)?) {
    // The colors are rebuilt from the theme on each call, so a theme change reaches every block on
    // recomposition.
    val c = LocalPadColors.current
    when (b) {
        is Heading -> {
            // Levels map to sizes 26/22/19sp, and level 4 or deeper gets 17sp. Levels 1 and 2 get
            // tighter letter spacing and 14dp of top padding instead of 8dp. The heading()
            // semantics mark the text as a heading for accessibility navigation.
            Text(toAnnotatedString(b.text, c), color = c.canvas,
                fontSize = when (b.level) { 1 -> 26.sp; 2 -> 22.sp; 3 -> 19.sp; else -> 17.sp },
                fontWeight = FontWeight.SemiBold, letterSpacing = if (b.level <= 2) (-0.3).sp else 0.sp,
                lineHeight = when (b.level) { 1 -> 32.sp; 2 -> 28.sp; else -> 25.sp },
                modifier = Modifier
                    .padding(top = if (b.level <= 2) 14.dp else 8.dp)
                    .semantics { heading() })
        }
        is Paragraph -> Text(toAnnotatedString(b.text, c), color = c.canvas, fontSize = 18.sp,
            lineHeight = 27.sp)
        is Bullet -> renderBulletRow(depth = b.depth,
            markerContent = { renderBulletDot() },
            content = { Text(toAnnotatedString(b.text, c), color = c.canvas, fontSize = 18.sp, lineHeight = 27.sp) })
        is Numbered -> renderBulletRow(depth = b.depth,
            markerContent = { Text("${b.number}.", color = c.accent, fontSize = 18.sp, modifier = Modifier.width(26.dp)) },
            content = { Text(toAnnotatedString(b.text, c), color = c.canvas, fontSize = 18.sp, lineHeight = 27.sp) })
        is Task -> renderBulletRow(depth = b.depth,
            markerContent = { renderCheckbox(b.done, { onLink?.invoke("__toggle:" + b.line) }) },
            content = { Text(toAnnotatedString(b.text, c), color = c.canvas, fontSize = 18.sp, lineHeight = 27.sp) })
        is Quote -> Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
            // The quote bar has a fixed 26dp height, roughly one 27sp text line, so it does not
            // grow with longer quotes.
            Box(Modifier.width(3.dp).height(26.dp).clip(RoundedCornerShape(2.dp)).background(c.faint))
            Spacer(Modifier.width(12.dp))
            Text(toAnnotatedString(b.text, c), color = c.muted, fontSize = 18.sp,
                fontStyle = FontStyle.Italic, lineHeight = 27.sp)
        }
        is Code -> Text(
            b.text, color = c.canvas, fontSize = 14.sp, lineHeight = 20.sp,
            fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace,
            modifier = Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(c.accent)
                .horizontalScroll(rememberScrollState())
                .padding(12.dp),
        )
        // The rule is a 1dp line in hairline color with 4dp of space above and below.
        HorizontalRule -> Box(Modifier.fillMaxWidth().padding(vertical = 4.dp).height(1.dp).background(c.hairline))
        is Images -> renderImages(b.urls, Modifier.fillMaxWidth())
        is Receipt -> renderStatusSection(b, onLink)
    }
}

/**
 * Public under the JVM name "checkbox". Checked shows a faint fill with a faint border and a check
 * mark; unchecked shows a surface fill with a muted border.
 */
@Composable
@JvmName("checkbox")
fun renderCheckbox(checked: Boolean, onToggle: () -> Unit) {
    val c = LocalPadColors.current
    Box(Modifier.size(20.dp)
        .clip(RoundedCornerShape(6.dp))
        .background(if (checked) c.faint else c.surface)
        .border(1.5.dp, if (checked) c.faint else c.muted, RoundedCornerShape(6.dp))
        .clickable(onClick = onToggle)
        .semantics { toggleableState = ToggleableState(checked) }, contentAlignment = Alignment.Center) {
        // The icon has no content description because toggleableState already exposes the checked
        // state to accessibility services.
        if (checked) Icon(Icons.Default.Check, contentDescription = null, modifier = Modifier.size(14.dp), tint = c.onFaint)
    }
}

/** Small round marker for bullet list items. */
@Composable
private fun renderBulletDot() {
    // A 6dp dot with 8dp of top padding, which places it near the middle of the first 27sp text
    // line.
    Box(
        Modifier.padding(start = 4.dp, top = 8.dp)
            .size(6.dp)
            .clip(CircleShape)
            .background(LocalPadColors.current.faint)
    )
}

@Composable
private fun renderBulletRow(
    depth: Int,
    markerContent: @Composable () -> Unit,
    content: @Composable () -> Unit,
) {
    // Indentation is 18dp per depth level, so depth 2 starts 36dp in. The marker sits in a fixed
    // 26dp column and the content takes the rest of the width.
    Row(
        Modifier.fillMaxWidth().padding(start = (depth * 18).dp),
        verticalAlignment = Alignment.Top,
    ) {
        Box(Modifier.width(26.dp).padding(top = 3.dp)) { markerContent() }
        Box(Modifier.weight(1f)) { content() }
    }
}

/** Inline `**bold**`, `*italic*`, `~~strikethrough~~`, `` `code` ``, `[text](url)`, raw URLs. */
@JvmName("annotate")
fun toAnnotatedString(text: String, c: PadColors): AnnotatedString = buildAnnotatedString {
    // Public entry under the JVM name "annotate". It wraps PadColors into MarkdownColors and
    // builds the same inline spans renderBlock uses.
    appendInline(text, MarkdownColors(c))
}

/**
 * The overload used inside renderBlock, where the colors are already MarkdownColors.
 */
private fun toAnnotatedString(text: String, c: MarkdownColors): AnnotatedString = buildAnnotatedString {
    appendInline(text, c)
}

/**
 * The regex groups are 2 bold, 3 star-italic, 4 underscore-italic, 5 strike, 6 code, 7 and 8 link
 * text and url, and 9 a bare url. Text between matches is copied verbatim. For "see **bold** now"
 * the match spans 4..11, so "see " is appended, then a SemiBold "bold", then pos becomes 12 and "
 * now" is appended at the end.
 */
private fun AnnotatedString.Builder.appendInline(s: String, c: MarkdownColors) {
    var pos = 0
    for (m in markdownPattern.findAll(s)) {
        append(s.substring(pos, m.range.first))
        val g = m.groupValues
        when {
            // Bold content is parsed again, so italic, links and other forms nested inside it also
            // get styled.
            g[2].isNotEmpty() -> withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
                appendInline(g[2], c)
            }
            // The lookarounds keep a star from matching inside a word or next to another star, so
            // "**" is not read as italic.
            g[3].isNotEmpty() -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                appendInline(g[3], c)
            }
            // The underscore form rejects word characters on either side, so snake_case names stay
            // plain.
            g[4].isNotEmpty() -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                appendInline(g[4], c)
            }
            g[5].isNotEmpty() -> withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                appendInline(g[5], c)
            }
            // Code content is appended raw, with no recursion, so markdown inside backticks shows
            // literally.
            g[6].isNotEmpty() -> withStyle(SpanStyle(
                background = c.accent,
                fontFamily = androidx.compose.ui.text.font.FontFamily.Monospace,
                fontSize = 15.sp,
            )) { append(g[6]) }
            g[7].isNotEmpty() -> {
                val url = g[8]
                if (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("mailto:")) {
                    // LinkAnnotation.Url is handled by Compose's own link handling, not by the
                    // onLink callback.
                    withLink(
                        LinkAnnotation.Url(
                            url,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = c.accentText,
                                    textDecoration = TextDecoration.Underline,
                                ),
                            ),
                        )
                    ) { appendInline(g[7], c) }
                } else appendInline(g[7], c)
            }
            g[9].isNotEmpty() -> {
                val url = g[9]
                if (url.startsWith("https://") || url.startsWith("http://") || url.startsWith("mailto:")) {
                    withLink(
                        LinkAnnotation.Url(
                            url,
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = c.accentText,
                                    textDecoration = TextDecoration.Underline,
                                ),
                            ),
                        )
                    ) { append(g[9]) }
                } else append(g[9])
            }
        }
        // The match range is inclusive, so the next plain segment starts one past its last index.
        pos = m.range.last + 1
    }
    // Appends the trailing text, or the whole string when nothing matched.
    append(s.substring(pos))
}

/** Applies [id] to the image urls of a block tree, descending into receipt bodies. */
private fun Block.mapText(id: (String) -> String): Block = when (this) {
    is Images -> Images((urls as List<String>).map(id))
    is Receipt -> Receipt(status, agent, body.map { (it as Block).mapText(id) })
    else -> this
}

/** A status-tinted section: a header (status dot · status · agent) over the block-rendered body. */
@Composable
private fun renderStatusSection(r: Receipt, onLink: ((String) -> Unit)?) {
    // The status picks one tint for the dot, the label and the card border. Unknown statuses fall
    // back to muted, and the built/verified color is a fixed value that ignores the theme.
    val c = LocalPadColors.current
    val color = when (r.status) {
        "built", "verified" -> androidx.compose.ui.graphics.Color(0xFF16A34A)
        "failed", "blocked" -> c.danger
        "researched" -> c.accentText
        else -> c.muted
    }
    // The card fill is the accent color, the same fill used for code blocks, with the border at
    // 35% alpha of the status tint.
    Column(
        Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(c.accent)
            .border(1.dp, color.copy(alpha = 0.35f), RoundedCornerShape(16.dp))
            .padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.size(8.dp).clip(CircleShape).background(color))
            Spacer(Modifier.width(8.dp))
            // Capitalizes the first letter, so "built" shows as "Built". An empty status shows
            // "Receipt".
            Text(
                r.status.replaceFirstChar { it.uppercase() }.ifEmpty { "Receipt" },
                color = color, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
            )
            // The agent appears after a middle dot only when it is non-empty.
            if (r.agent.isNotEmpty()) Text("  ·  ${r.agent}", color = c.muted, fontSize = 13.sp)
        }
        // Body items are cast to Block and rendered with the same onLink, so task toggles and
        // nested receipts work inside a receipt.
        r.body.forEach { renderBlock(it as Block, onLink) }
    }
}

/** Photos of an Images block. No image loader is served, so each photo shows as a placeholder. */
@Composable
private fun renderImages(urls: List<*>, modifier: Modifier) {
    // The url values are never read; only their count matters. Each url gives one 180dp rounded
    // box, and an empty list gives an empty column that still takes a spacing slot in its parent.
    val c = LocalPadColors.current
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        urls.forEach { _ ->
            Box(Modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(12.dp)).background(c.surface))
        }
    }
}

/** The theme's PadColors (ThemeColors.themeLocal), read as [MarkdownColors]. */
private object LocalPadColors {
    /**
     * Casts the theme local to PadColors, which throws if the theme supplies another type. A new
     * MarkdownColors is built on each read.
     */
    val current: MarkdownColors
        @Composable @ReadOnlyComposable get() = MarkdownColors(ThemeColors.themeLocal.current as PadColors)
}

/**
 * PadColors holds packed colors; this gives the renderer Compose colors under its own names. Body
 * text ([canvas]) is drawn in the theme's ink, rules in its faint color, checks in onAccent.
 */
private class MarkdownColors(p: PadColors) {
    /**
     * Each packed value is wrapped directly as a Compose Color with no conversion, so PadColors
     * must already hold values in Compose's packed layout.
     */
    val canvas = Color(p.ink.toULong())
    val surface = Color(p.surface.toULong())
    val muted = Color(p.muted.toULong())
    val faint = Color(p.faint.toULong())
    /**
     * Accent fills code blocks, inline code and receipt cards.
     */
    val accent = Color(p.accent.toULong())
    val accentText = Color(p.accentText.toULong())
    val onFaint = Color(p.onAccent.toULong())
    /**
     * Hairline and faint come from the same packed value, so rules match bullet dots and quote
     * bars.
     */
    val hairline = Color(p.faint.toULong())
    val danger = Color(p.danger.toULong())
}
