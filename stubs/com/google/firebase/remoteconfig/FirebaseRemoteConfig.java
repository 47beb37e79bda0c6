package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not
 * served). There is no Remote Config server: the values are the defaults the app sets, getString
 * answers them ("" for a key without one), and fetchAndActivate() completes at once. Nothing is
 * fetched, so the settings have no effect.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private volatile Map<String, String> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    /** Replaces the defaults; byte[] values are decoded with the platform charset, others go through toString. */
    public Task<Void> setDefaultsAsync(Map<String, Object> values) {
        Map<String, String> stored = new HashMap<>();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            Object value = entry.getValue();
            stored.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : value.toString());
        }
        defaults = stored;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // The library's Task gives true only when newly fetched values were activated; here it is
        // always true, though nothing has changed.
        return Tasks.forResult(Boolean.TRUE);
    }

    public String getString(String key) {
        String value = defaults.get(key);
        return value != null ? value : "";
    }
}
