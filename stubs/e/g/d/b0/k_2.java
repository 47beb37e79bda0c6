package e.g.d.b0;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import org.json.JSONObject;

import java.util.concurrent.Executor;

/**
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not
 * served), under the obfuscated name the files use, with the internals FirebaseConnection reads:
 * b_3 = the executor of setConfigSettingsAsync (runs at once), e_4 = the defaults cache, whose
 * c(container) stores the defaults and answers a completed Task. No server: the active values are
 * the defaults, and a() (fetchAndActivate) completes at once with true.
 */
public class k_2 extends FirebaseRemoteConfig {
    public final Executor b_3 = Runnable::run;
    public final Defaults e_4 = new Defaults();
    public volatile FirebaseRemoteConfigSettings configSettings;
    private volatile JSONObject defaults = new JSONObject();

    @Override
    public String getString(String key) {
        return defaults.optString(key, "");
    }

    @Override
    public Task<Boolean> a() {
        return Tasks.forResult(Boolean.TRUE);
    }

    public final class Defaults {
        public Task<e.g.d.b0.s.k_2> c(e.g.d.b0.s.k_2 container) {
            defaults = container.getConfigs();
            return Tasks.forResult(container);
        }
    }
}
