package e.g.d.b0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the SuccessContinuation of FirebaseRemoteConfig.setDefaultsAsync (firebase-config
 * internal, not served): after the defaults are stored it completes with null. a = the instance.
 */
public final class c_2 implements SuccessContinuation<e.g.d.b0.s.k_2, Void> {
    public static final c_2 a = new c_2();

    @Override
    public Task<Void> then(e.g.d.b0.s.k_2 container) {
        return Tasks.forResult(null);
    }
}
