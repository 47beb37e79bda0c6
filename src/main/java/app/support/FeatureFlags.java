package app.support;

/**
 * Process-wide mutable statics with no synchronization. Only enabledFlag starts true.
 */
public final class FeatureFlags {
    public static boolean primaryFlag = false;
    public static boolean secondaryFlag = false;
    public static boolean tertiaryFlag = false;
    public static boolean enabledFlag = true;
}
