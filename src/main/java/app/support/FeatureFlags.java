package app.support;

/**
 * Process-wide mutable statics with no synchronization. Only enabledFlag starts true.
 */
public final class FeatureFlags {
    public static boolean primaryFlag = false;
    public static boolean secondaryFlag = false;
    public static boolean tertiaryFlag = false;
    public static boolean enabledFlag = true;
    /** HomeActivity is resumed (set in onResume, cleared in onStop and onDestroy). */
    public static boolean isHomeInForeground = false;
    /** Set when the app opens an outside screen; the next app open ad is skipped once. */
    public static boolean skipNextAppOpenAd = false;
    /** Cleared by the premium close button; set by nothing else. */
    public static boolean canShowAppOpenAd = true;
    /** Set to keep the clipboard service from opening the quick-translate popup. */
    public static boolean skipClipboardPopup = false;
    /** Set when the settings screen sends the user to the overlay permission screen. */
    public static boolean overlayPermissionRequested = false;

    /** The history screen is in selection mode (RecentFragment; cleared when it leaves). */
    public static boolean selectionMode = false;

    /** The rating prompt may follow a translation; cleared when an interstitial is shown instead. */
    public static boolean canShowRating = true;
}
