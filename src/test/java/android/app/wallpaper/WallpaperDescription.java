package android.app.wallpaper;

/**
 * Robolectric 4.18.1's WallpaperManager shadow names this Android 16 class in its methods, so WallpaperManager
 * cannot load on SDK 35 without it; nothing here uses it.
 */
public final class WallpaperDescription {
}
