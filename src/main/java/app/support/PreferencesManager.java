/*
 * Wraps the default SharedPreferences behind a lazily created shared instance. Typed setters write
 * with apply(), and getters return fixed defaults for missing keys. The put* methods forward to
 * the set* methods, but putString goes through setStringSafely, which drops null values, rather
 * than through setString.
 */
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import java.util.Objects;

public class PreferencesManager {
    public static PreferencesManager instance = null;
    public final SharedPreferences prefs;
    /** The names the callers use for prefs. */
    public final SharedPreferences preferences, sharedPreferences;

    public PreferencesManager(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // All three fields are one object, so a write through any of them is seen through the
        // others.
        this.preferences = this.sharedPreferences = this.prefs;
    }

    /**
     * The first context passed builds the instance; later contexts are ignored while instance is
     * non-null.
     */
    public static PreferencesManager getInstance(Context context) {
        PreferencesManager preferencesManager = instance;
        if (preferencesManager != null) {
            return preferencesManager;
        }
        PreferencesManager created = new PreferencesManager(context);
        instance = created;
        return created;
    }

    public void setBoolean(String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read right after a set already sees the new value.
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public void setInt(String key, int value) {
        this.prefs.edit().putInt(key, value).apply();
    }

    public void setLong(String key, long value) {
        this.prefs.edit().putLong(key, value).apply();
    }

    /**
     * A null value makes requireNonNull throw, and the catch swallows it, so nothing is stored and
     * the old value stays.
     */
    public void setStringSafely(String key, String value) {
        try {
            Objects.requireNonNull(value);
            this.prefs.edit().putString(key, value).apply();
        } catch (Exception ignored) {
        }
    }

    public void setString(String key, String value) {
        this.prefs.edit().putString(key, value).apply();
    }

    public String getThemeMode(String key) {
        // The default depends on the API level: from Q (Android 10) a missing key reads "System
        // default", below Q it reads "Light mode".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return this.prefs.getString(key, "System default");
        }
        return this.prefs.getString(key, "Light mode");
    }

    // The names the callers use, forwarding to the members above.
    public SharedPreferences getPrefs() { return prefs; }
    public boolean getBoolean(String key) { return prefs.getBoolean(key, false); }
    /**
     * A missing key reads as the empty string, not null.
     */
    public String getString(String key) { return prefs.getString(key, ""); }
    public String getString(String key, String defaultValue) { return prefs.getString(key, defaultValue); }
    public void putBoolean(String key, boolean value) { setBoolean(key, value); }
    public void putInt(String key, int value) { setInt(key, value); }
    public void putLong(String key, long value) { setLong(key, value); }
    public void putString(String key, String value) { setStringSafely(key, value); }
}
