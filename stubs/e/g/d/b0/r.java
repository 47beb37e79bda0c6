package e.g.d.b0;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (firebase-config internal,
 * not served): b(namespace) = get(namespace), one config per namespace ("firebase" is the one of
 * FirebaseRemoteConfig.getInstance()).
 */
public final class r {
    private final Map<String, k_2> configs = new HashMap<>();

    public synchronized k_2 b(String namespace) {
        k_2 config = configs.get(namespace);
        if (config == null) {
            config = new k_2();
            configs.put(namespace, config);
        }
        return config;
    }
}
