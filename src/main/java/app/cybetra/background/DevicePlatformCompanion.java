package app.cybetra.background;

/**
 * DevicePlatform's companion. DevicePlatform keeps one in a static field; it carries no members of
 * its own.
 */
public final class DevicePlatformCompanion {
}
