package app.cybetra.background;

/**
 * ScreenshotActivity's companion; it holds nothing of its own.
 */
public final class ScreenshotActivityCompanion {
}
