/*
 * Home screen activity that first checks whether it was relaunched from recent history and, if so,
 * restarts the app from SplashActivity. Then, for a non-subscriber with network access, it asks
 * HomeViewModel for remote-config ad settings and may start the open-ad fetch through
 * AppRepository. HomeViewModel and PreferencesManager come from Koin lazily, through the nested
 * providers built in the constructor, so neither is resolved until onCreate first reads it. The
 * lifecycle callbacks keep FeatureFlags.isHomeInForeground true only from onResume until the next
 * onStop or onDestroy.
 */
package com.ixvoro.languagelearning.views.activities;

import android.annotation.SuppressLint;
import android.content.ComponentCallbacks;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.ComponentActivity;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.remoteconfig.RemoteConfigModel;
import com.ixvoro.languagelearning.utils.LocaleHelper;


import app.repository.AppOpenAdListener;
import app.repository.AppRepository;
import app.support.FeatureFlags;
import app.support.PreferencesManager;
import app.viewmodels.HomeViewModel;


import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.ActivityExtKt;
import org.koin.core.qualifier.Qualifier;

import java.util.LinkedHashMap;

import static kotlin.LazyKt.lazy;
import util.extensions.ExtensionsKt;

public final class HomeActivity extends AppCompatActivity {
    /**
     * Built with LazyThreadSafetyMode.NONE, so there is no locking: the first getValue must come
     * from one thread, as onCreate does on the main thread.
     */
    public final Lazy<HomeViewModel> viewModelLazy;
    /**
     * SYNCHRONIZED mode makes concurrent first reads wait, so PreferencesManager is looked up from
     * Koin only once.
     */
    public final Lazy<PreferencesManager> prefsLazy;

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExtensionsKt.logMessage("123", "MyLogs: HomeScreen");
        LocaleHelper.INSTANCE.onAttach(this);
        setContentView(R.layout.activity_home);
        {
            Intent intent = getIntent();
            Intrinsics.checkNotNullExpressionValue(intent, "intent");

            Intrinsics.checkNotNullParameter(intent, "<this>");
            // Only the FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY bit decides the result. For example,
            // flags of 0x10100000 contain 0x00100000, so the test is true whatever other bits are
            // set.
            boolean ifTaskRoot = ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY);

            // Opened again from recent history: start over from the splash screen
            if (ifTaskRoot) {
                Intent intent1 = new Intent(this, SplashActivity.class);
                // finishAffinity finishes this activity and those below it in the task with the
                // same affinity, so the splash screen starts on a cleared stack rather than above
                // an old home screen.
                finishAffinity();
                startActivity(intent1);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            }
        }

        // The open-ad flow runs only when ExtensionsKt.isNetworkAvailable(this) holds and the user isn't a subscriber. A
        // missing "subscriber_user" key counts as not subscribed.
        if (ExtensionsKt.isNetworkAvailable(this) &&
                !prefsLazy.getValue().sharedPreferences.getBoolean("subscriber_user", false)) {
            // The callback receives the fetched RemoteConfigModel; it logs the model, checks the
            // open-ad switch and returns Unit as the Kotlin Function1 contract requires.
            viewModelLazy.getValue().getRemoteConfigDataAd(this, new Function1<RemoteConfigModel, Unit>() {
                @Override
                public Unit invoke(RemoteConfigModel remoteConfigModel) {
                    Intrinsics.checkNotNullParameter(remoteConfigModel, "it");
                    ExtensionsKt.logMessage("homescreen", String.valueOf(remoteConfigModel));
                    if (remoteConfigModel.getOpenAd().getAdShow()) {
                        AppRepository appRepository = viewModelLazy.getValue().appRepository;
                        // AppOpenAdListener is added as a success listener, so it runs only when
                        // fetchAndActivate succeeds; on failure nothing more happens here.
                        appRepository.openAdSource.fetchAndActivate().addOnSuccessListener(new AppOpenAdListener(appRepository));
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        // Cleared here as well as in onStop, so the flag is false once the activity is gone.
        FeatureFlags.isHomeInForeground = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Set before super.onResume. onPause is not overridden, so a paused but still visible
        // screen keeps the flag true until onStop.
        FeatureFlags.isHomeInForeground = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        FeatureFlags.isHomeInForeground = false;
        super.onStop();
    }

    public HomeActivity() {
        new LinkedHashMap<>();
        // The activity serves as the Koin component callbacks; the null qualifier and parameters
        // request the unqualified PreferencesManager.
        prefsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrefsProvider(this, null, null));
        ScopeOwnerProvider scopeOwnerProvider = new ScopeOwnerProvider(this);
        viewModelLazy = lazy(LazyThreadSafetyMode.NONE, new ViewModelProvider(this, null, null, scopeOwnerProvider, null));
    }

    @Override
    public void recreate() {
        // The transition is set before super.recreate so the recreated screen slides in like the
        // other navigations.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        super.recreate();
    }

    public static final class ViewModelProvider extends Lambda<HomeViewModel> implements Function0<HomeViewModel> {
        public final ComponentActivity activity;
        public final Function0<ViewModelOwner> scopeOwnerProvider;

        /**
         * Only activity and scopeOwnerProvider are stored; invoke passes null for the qualifier,
         * state and extras whatever the constructor received.
         */
        public ViewModelProvider(ComponentActivity activity, Qualifier qualifier, Function0<?> function, Function0<ViewModelOwner> scopeOwnerProvider, Function0<?> extrasProducer) {
            super(0);
            this.activity = activity;
            this.scopeOwnerProvider = scopeOwnerProvider;
        }

        @Override
        public HomeViewModel invoke() {
            return (HomeViewModel) ActivityExtKt.getViewModel(activity, null, null, scopeOwnerProvider, Reflection.getOrCreateKotlinClass(HomeViewModel.class), null);
        }
    }

    public static final class PrefsProvider extends Lambda<PreferencesManager> implements Function0<PreferencesManager> {
        public final ComponentCallbacks callbacks;

        @Override
        public PreferencesManager invoke() {
            // Resolves from Koin's root scope rather than an activity scope; Koin throws if no
            // PreferencesManager definition is registered.
            return (PreferencesManager) ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(PreferencesManager.class), null, null);
        }

        public PrefsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0<?> parameters) {
            super(0);
            this.callbacks = callbacks;
        }
    }

    public static final class ScopeOwnerProvider extends Lambda<ViewModelOwner> implements Function0<ViewModelOwner> {
        public final ComponentActivity activity;

        public ScopeOwnerProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public ViewModelOwner invoke() {
            // The activity is both ViewModelStoreOwner and SavedStateRegistryOwner, so
            // HomeViewModel lives in this activity's store and survives configuration changes.
            return ViewModelOwner.Companion.from(activity, activity);
        }
    }
}
