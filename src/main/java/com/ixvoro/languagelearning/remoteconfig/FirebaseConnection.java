/*
 * Prepares the Firebase Remote Config instance. initFirebase sets a one-hour minimum fetch
 * interval and registers one default, remote_ad_release_key, holding a default RemoteConfigModel
 * serialized to JSON with Gson. It then returns the same instance it configured. Neither
 * asynchronous call is awaited, so the settings and defaults may not yet be applied when the
 * instance is returned.
 */
package com.ixvoro.languagelearning.remoteconfig;

import androidx.annotation.Keep;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;

@Keep
public final class FirebaseConnection {
    private FirebaseRemoteConfig firebaseRemoteConfig;

    public FirebaseConnection() {
        // The config instance is obtained once. initFirebase reuses it on every call.
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        this.firebaseRemoteConfig = remoteConfig;
    }

    public final FirebaseRemoteConfig initFirebase() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds means a fetch within an hour of the last successful one is served from the
        // cached values instead of the server.
        builder.setMinimumFetchIntervalInSeconds(3600L);
        FirebaseRemoteConfigSettings build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder().setMinimumFetc…                 .build()");
        FirebaseRemoteConfig firebase = this.firebaseRemoteConfig;
        firebase.setConfigSettingsAsync(build);
        FirebaseRemoteConfig config = this.firebaseRemoteConfig;
        Gson gson = new Gson();
        // Every field of the model keeps its default when it is serialized to JSON.
        RemoteConfigModel ad = new RemoteConfigModel();
        StringWriter stringWriter = new StringWriter();
        try {
            gson.toJson(ad, RemoteConfigModel.class, gson.newJsonWriter(stringWriter));
            // The JSON string becomes the local fallback for this single key until fetched values
            // replace it.
            Map pair = Collections.singletonMap("remote_ad_release_key", stringWriter.toString());
            Intrinsics.checkNotNullExpressionValue(pair, "singletonMap(pair.first, pair.second)");
            Objects.requireNonNull(config);
            config.setDefaultsAsync(pair);
            return this.firebaseRemoteConfig;
        } catch (IOException e3) {
            // Writing into a StringWriter can raise IOException only through the checked
            // signature. It is rethrown unchecked as Gson's JsonIOException.
            throw new JsonIOException(e3);
        }
    }

}
