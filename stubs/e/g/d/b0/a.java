package e.g.d.b0;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * Stand-in for the Callable of FirebaseRemoteConfig.setConfigSettingsAsync (firebase-config
 * internal, not served): it stores the settings on the config.
 */
public final class a implements Callable<Void> {
    private final k_2 config;
    private final FirebaseRemoteConfigSettings settings;

    public a(k_2 config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.configSettings = settings;
        return null;
    }
}
