package e.g.d.b0.s;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;

/**
 * Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config, not
 * served), under the obfuscated name FirebaseConnection uses: a set of config values. a =
 * DEFAULTS_FETCH_TIME.
 */
public final class k_2 {
    public static final Date a = new Date(0L);

    private final JSONObject configs;

    public k_2(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata) throws JSONException {
        this.configs = new JSONObject(configs.toString());
    }

    public JSONObject getConfigs() {
        return configs;
    }
}
