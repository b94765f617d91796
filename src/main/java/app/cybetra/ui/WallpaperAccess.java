package app.cybetra.ui;

/** Whether the device wallpaper may be offered as the pad's background. */
public interface WallpaperAccess {
    boolean canUseWallpaper();
}
