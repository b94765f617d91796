package app.ads

/**
 * A small Markdown *parser* (not a renderer) for message text.
 *
 * Three jobs:
 *  1. [parseBlocks] — text → structural blocks (headings, lists, task lists,
 *     quotes, code, photo runs, rules, receipts).
 *  2. [stripInlineMarkup] — inline marks: emphasis, code, strikethrough,
 *     inline images and `[text](url)` links → their plain text.
 *  3. [toPlainLines] — text → clean plain-text lines for text-to-speech.
 *
 * When photos are requested, an image-only line that follows a photo block is
 * merged into that block.
 */
object MarkdownParser {
    /**
     * Group 1 is the URL without optional angle brackets or a quoted title. For example,
     * ![a](<x.png> "t") gives x.png.
     */
    private val imagePattern = "!\\[[^\\]\\n]*\\]\\(\\s*<?([^)\\s>]+)>?(?:\\s+\"[^\"]*\")?\\s*\\)".toRegex()
    private val headingPattern = "^(#{1,6})\\s+(.+?)\\s*#*\\s*$".toRegex()
    private val taskPattern = "^(\\s*)[-*+]\\s+\\[([ xX])\\]\\s+(.*)$".toRegex()
    private val bulletPattern = "^(\\s*)[-*+]\\s+(.*)$".toRegex()
    /**
     * At most four digits, so toInt below cannot overflow.
     */
    private val numberedPattern = "^(\\s*)(\\d{1,4})[.)]\\s+(.*)$".toRegex()
    private val rulePattern = "^\\s*([-*_])(\\s*\\1){2,}\\s*$".toRegex()
    private val photoLinePattern = "^\\s*(!\\[[^\\]]*\\]\\([^)]*\\)\\s*)+$".toRegex()
    private val receiptPattern = "^:::receipt\\{(.*)\\}\\s*$".toRegex()
    private val attributePattern = "(\\w+)=\"([^\"]*)\"".toRegex()

    /**
     * A tab counts as two spaces and every two columns is one level, capped at 4. For example, "\t
     * " is 4 columns, so level 2.
     */
    private fun indentLevel(raw: String): Int =
        (raw.replace("\t", "  ").length / 2).coerceAtMost(4)

    /**
     * Only CRLF is normalised. A lone carriage return stays inside the line.
     */
    fun parseBlocks(text: String, includePhotos: Boolean = false): ArrayList<Block> =
        this.parseLines(0, text.replace("\r\n", "\n").split('\n'), includePhotos)

    /**
     * Parse a span of raw lines into blocks. [offset] is the index of the
     * first line within the whole text, so a task's `lineIndex` is correct
     * both at the top level and inside a receipt body.
     */
    private fun parseLines(offset: Int, lines: List<String>, includePhotos: Boolean): ArrayList<Block> {
        val blocks = ArrayList<Block>()
        val paragraph = StringBuilder()
        var i = 0

        fun flushParagraph() {
            if (paragraph.isNotBlank()) blocks += Paragraph(paragraph.toString().trim())
            paragraph.setLength(0)
        }

        while (i < lines.size) {
            val line = lines[i]
            val trimmed = line.trim()
            when {
                trimmed.isEmpty() -> flushParagraph()
                trimmed.startsWith("```") -> {
                    flushParagraph()
                    val code = mutableListOf<String>()
                    // An unclosed fence swallows every remaining line into the code block. A
                    // closing fence is skipped by the shared i++ below.
                    i++
                    while (i < lines.size && !lines[i].trim().startsWith("```")) code += lines[i++]
                    blocks += Code(code.joinToString("\n"))
                }
                receiptPattern.matches(trimmed) -> {
                    flushParagraph()
                    val attrs = receiptPattern.matchEntire(trimmed)!!
                    val attributes = attributePattern.findAll(attrs.groupValues[1])
                        .associate { it.groupValues[1] to it.groupValues[2] }
                    i++
                    val innerStart = i
                    // Scan to the standalone ::: closer.
                    while (i < lines.size && lines[i].trim() != ":::") i++
                    blocks += Receipt(
                        attributes["status"].orEmpty(),
                        attributes["agent"].orEmpty(),
                        parseLines(offset + innerStart, lines.subList(innerStart, minOf(i, lines.size)), includePhotos),
                    )
                }
                // Image-only lines are tested on the raw line and before headings and lists. When
                // photos are not requested the line still ends the paragraph but yields no block,
                // so images disappear.
                photoLinePattern.matches(line) -> {
                    flushParagraph()
                    if (includePhotos) {
                        val urls = imagePattern.findAll(line).map { it.groupValues[1] }.toList()
                        val last = blocks.lastOrNull()
                        // A blank line adds no block, so image lines separated by blank lines
                        // still merge. Output of appendPhotos, which joins with "\n\n", comes back
                        // as one Images block.
                        if (last is Images) blocks[blocks.lastIndex] = Images(last.urls + urls)
                        else blocks += Images(urls)
                    }
                }
                headingPattern.matches(trimmed) -> {
                    flushParagraph()
                    val headingMatch = headingPattern.matchEntire(trimmed)!!
                    blocks += Heading(headingMatch.groupValues[1].length, headingMatch.groupValues[2])
                }
                // Rules must be tested before bullets: "- - -" and "* * *" also match
                // bulletPattern.
                rulePattern.matches(line) -> {
                    flushParagraph()
                    blocks += HorizontalRule
                }
                // Tasks must be tested before bullets, because every task line also matches
                // bulletPattern. An "x" or "X" in the box marks it done.
                taskPattern.matches(line) -> {
                    flushParagraph()
                    val taskMatch = taskPattern.matchEntire(line)!!
                    blocks += Task(offset + i, indentLevel(taskMatch.groupValues[1]), taskMatch.groupValues[3], taskMatch.groupValues[2].isNotBlank())
                }
                bulletPattern.matches(line) -> {
                    flushParagraph()
                    val bulletMatch = bulletPattern.matchEntire(line)!!
                    blocks += Bullet(bulletMatch.groupValues[2], indentLevel(bulletMatch.groupValues[1]))
                }
                numberedPattern.matches(line) -> {
                    flushParagraph()
                    val numberedMatch = numberedPattern.matchEntire(line)!!
                    blocks += Numbered(
                        numberedMatch.groupValues[3],
                        numberedMatch.groupValues[2].toInt(),
                        indentLevel(numberedMatch.groupValues[1]),
                    )
                }
                trimmed.startsWith(">") -> {
                    flushParagraph()
                    val quoteLines = mutableListOf<String>()
                    while (i < lines.size && lines[i].trim().startsWith(">")) {
                        quoteLines += lines[i].trim().removePrefix(">").trim()
                        i++
                    }
                    blocks += Quote(quoteLines.joinToString(" "))
                    continue // i already advanced past the quote run
                }
                else -> {
                    // Consecutive plain lines join into one paragraph with single spaces.
                    if (paragraph.isNotEmpty()) paragraph.append(' ')
                    paragraph.append(trimmed)
                }
            }
            i++
        }
        flushParagraph()
        return blocks
    }

    /** Strip inline markup (emphasis, code, links, images) down to its text. */
    @JvmStatic
    fun stripInlineMarkup(text: String): String {
        // Images vanish, links keep their text, emphasis and code lose their marks.
        var s = text
        for ((pattern, replacement) in inlineRules) s = pattern.replace(s, replacement)
        return s
    }

    /**
     * Order matters. Images go before links, or "![a](u)" would become "!a". Bold goes before
     * single emphasis, or "**x**" would be read as italic.
     */
    private val inlineRules: List<Pair<Regex, String>> = listOf(
        "!\\[[^\\]]*\\]\\([^)]*\\)".toRegex() to "",
        "\\[([^\\]]+)\\]\\([^)]+\\)".toRegex() to "$1",
        "(\\*\\*|__)(.+?)\\1".toRegex() to "$2",
        "(?<![\\w*])\\*(?!\\s)(.+?)(?<!\\s)\\*(?![\\w*])".toRegex() to "$1",
        "(?<![\\w_])_(?!\\s)(.+?)(?<!\\s)_(?![\\w_])".toRegex() to "$1",
        "~~(.+?)~~".toRegex() to "$1",
        "`([^`]+)`".toRegex() to "$1",
    )

    private val statusLabels = mapOf(
        "built" to "Built",
        "verified" to "Verified",
        "researched" to "Researched",
        "blocked" to "Blocked · needs you",
        "failed" to "Didn't work",
    )

    /**
     * Flatten a message's Markdown into clean plain-text lines for speech —
     * inline markup, images and rules dropped; list glyphs (•, 1.) and
     * checkbox symbols kept; blank lines removed.
     */
    @JvmStatic
    fun toPlainLines(text: String): List<String> = parseBlocks(text).flatMap { block ->
        when (block) {
            is Heading -> listOf(stripInlineMarkup(block.text))
            is Paragraph -> listOf(stripInlineMarkup(block.text))
            is Bullet -> listOf("• ${stripInlineMarkup(block.text)}")
            is Numbered -> listOf("${block.number}. ${stripInlineMarkup(block.text)}")
            is Task -> listOf("${if (block.done) "☑" else "☐"} ${stripInlineMarkup(block.text)}")
            is Quote -> listOf(stripInlineMarkup(block.text))
            is Code -> block.text.lines().take(1) // only the first line of code is read
            // A receipt reads as a short status line.
            is Receipt -> listOf("Receipt: ${block.status}".trim())
            is Images, HorizontalRule -> emptyList()
            else -> emptyList() // Block is a Java interface, so Kotlin does not know the list above is complete
        }
    }.filter { it.isNotBlank() }

    /** Append photo URLs as Markdown image lines to a (pure) message body. */
    fun appendPhotos(text: String, urls: List<String>): String =
        (listOf(text.trim()) + urls.map { "![photo](${it})" })
            .filter { it.isNotEmpty() }.joinToString("\n\n")

    /**
     * Extract every `:::receipt` block from a message's Markdown into work
     * summaries: a status label, a subject (the first non-blank line) and a
     * shortened detail (the rest).
     */
    fun extractReceipts(text: String): List<Work> =
        parseBlocks(text).filterIsInstance<Receipt>().map { receipt ->
            val flat = receipt.body.mapNotNull { block ->
                when (block) {
                    is Heading -> "#" + stripInlineMarkup(block.text)
                    is Paragraph -> stripInlineMarkup(block.text)
                    is Bullet -> stripInlineMarkup(block.text)
                    is Numbered -> stripInlineMarkup(block.text)
                    is Task -> stripInlineMarkup(block.text)
                    is Quote -> stripInlineMarkup(block.text)
                    else -> null
                }
            }.filter { it.isNotBlank() }
            // Stripping "#" removes the heading marker added above.
            var subject = flat.firstOrNull().orEmpty().removePrefix("#").trim()
            var detail = flat.drop(1).joinToString(" ") { it.removePrefix("#") }
            // The detail is capped at 180 characters: 179 kept, trailing space trimmed, then an
            // ellipsis.
            if (detail.length > 180) detail = detail.take(179).trimEnd() + "…"
            val label = statusLabels[receipt.status]
                ?: receipt.status.replaceFirstChar { it.uppercase() }.ifEmpty { "Reported" }
            // The subject is capped the same way at 120 characters.
            if (subject.length > 120) subject = subject.take(119).trimEnd() + "…"
            Work(
                receipt.status,
                label,
                receipt.agent,
                subject,
                detail,
                receipt.body,
            )
        }.toList()
}
