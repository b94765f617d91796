package app.ads;

/**
 * One structural block of a message's Markdown, as MarkdownParser.parseBlocks makes them.
 */
public sealed interface Block permits Paragraph, Heading, Task, Bullet, Numbered, Quote, Code, Images, Receipt, HorizontalRule {
}
