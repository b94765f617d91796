package app.cybetra.background;

/**
 * ScreenshotService's companion; the running service is ScreenshotService.instance.
 */
public final class ScreenshotServiceCompanion {
}
