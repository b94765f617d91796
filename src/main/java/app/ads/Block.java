package app.ads;

/**
 * One structural block of a message's Markdown, as MarkdownParser.parseBlocks makes them:
 * Paragraph, Heading, Task, Bullet, Numbered, Quote, Code, Images, Receipt or HorizontalRule.
 * (Not sealed: HorizontalRule is a Kotlin object, and Kotlin may not implement a Java sealed
 * interface, while a Kotlin sealed one would shut out the Java blocks.)
 */
public interface Block {
}
