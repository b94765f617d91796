package app.ads;

/**
 * The app's updater as the device platform hands it to the screens (DevicePlatform.getTheme).
 * It declares nothing itself: the one implementation, AppUpdater, carries the status flow and the
 * check.
 */
public interface UpdateSource {
}
