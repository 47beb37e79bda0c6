package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

/**
 * Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config, not
 * served). There is no Remote Config server: the values are the defaults the app sets, getString
 * answers them ("" for a key without one), and a() = fetchAndActivate() completes at once. The
 * instance is the obfuscated e.g.d.b0.k_2, which holds the values.
 */
public abstract class FirebaseRemoteConfig {
    public abstract String getString(String key);

    public abstract Task<Boolean> a();
}
