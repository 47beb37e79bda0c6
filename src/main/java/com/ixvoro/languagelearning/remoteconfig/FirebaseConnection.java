package com.ixvoro.languagelearning.remoteconfig;

import android.util.Log;

import androidx.annotation.Keep;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.JsonIOException;

import e.g.d.b0.a;
import e.g.d.b0.c_2;
import e.g.d.b0.k_2;
import e.g.d.b0.r;
import e.g.d.h_2;
import e.g.e.i_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.StringWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Keep
public final class FirebaseConnection {
    private k_2 firebaseRemoteConfig;

    public FirebaseConnection() {
        h_2 firebaseApp = h_2.b();
        firebaseApp.a();
        // The config instance is obtained once, under the key "firebase". initFirebase reuses it
        // on every call.
        k_2 remoteConfig = firebaseApp.g.a(r.class).b("firebase");
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
        this.firebaseRemoteConfig = remoteConfig;
    }

    public final k_2 initFirebase() {
        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
        builder.a(3600L);
        FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings(builder, null);
        Intrinsics.checkNotNullExpressionValue(build, "Builder().setMinimumFetc…                 .build()");
        k_2 firebase = this.firebaseRemoteConfig;
        Tasks.call(firebase.b_3, new a(firebase, build));
        k_2 config = this.firebaseRemoteConfig;
        i_2 gson = new i_2();
        // The value 255 sets all eight mask bits, so every field takes its default before the
        // model is serialized to JSON.
        RemoteConfigModel ad = new RemoteConfigModel();
        StringWriter stringWriter = new StringWriter();
        try {
            gson.e(ad, RemoteConfigModel.class, gson.d(stringWriter));
            // The resulting JSON string is the only entry in the defaults map.
            Map pair = Collections.singletonMap("remote_ad_release_key", stringWriter.toString());
            Intrinsics.checkNotNullExpressionValue(pair, "singletonMap(pair.first, pair.second)");
            Objects.requireNonNull(config);
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) pair.entrySet()) {
                Object value = entry.getValue();
                // byte[] values are decoded with the platform charset. Any other value goes
                // through toString.
                if (value instanceof byte[]) {
                    hashMap.put((String) entry.getKey(), new String((byte[]) value));
                } else {
                    hashMap.put((String) entry.getKey(), value.toString());
                }
            }
            e.g.d.b0.s.k_2 black;
            try {
                black = new e.g.d.b0.s.k_2(new JSONObject(hashMap), e.g.d.b0.s.k_2.a, new JSONArray(), new JSONObject());
            } catch (JSONException e2) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e2);
                Tasks.forResult(null);
                return this.firebaseRemoteConfig;
            }
            config.e_4.c(black).onSuccessTask(c_2.a);
            return this.firebaseRemoteConfig;
        } catch (IOException e3) {
            throw new JsonIOException(e3);
        }
    }

}
