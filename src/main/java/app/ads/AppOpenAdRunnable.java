/*
 * When run, decides whether to show the app open ad held by AppOpenManager on its current
 * activity. Nothing happens over the splash screen, over an AdActivity or when the stored
 * subscriber_user preference is true. Otherwise a held ad is shown, unless
 * FeatureFlags.skipNextAppOpenAd is set, in which case the flag is used up instead. If no ad is
 * held or one is already showing, loadAd is called. Any exception ends the run without effect.
 */
package app.ads;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixvoro.languagelearning.ads.AppOpenManager;
import com.ixvoro.languagelearning.views.activities.SplashActivity;
import com.google.android.gms.ads.AdActivity;

import app.support.FeatureFlags;
import app.support.PreferencesManager;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdRunnable implements Runnable {
    public final AppOpenManager appOpenManager;

    public AppOpenAdRunnable(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppOpenManager appOpenManager = this.appOpenManager;
        try {
            Activity currentActivity = appOpenManager.currentActivity;
            // No app open ad over the splash screen, over another ad or for subscribers
            if (!(currentActivity instanceof SplashActivity) && !(currentActivity instanceof AdActivity)
                    && !((PreferencesManager) appOpenManager.preferencesManager.getValue()).sharedPreferences.getBoolean("subscriber_user", false)) {
                if (!AppOpenManager.isAdShowing) {
                    AppOpenAd appOpenAd = appOpenManager.appOpenAd;
                    if (appOpenAd != null) {
                        AppOpenAdCallback callback = new AppOpenAdCallback(appOpenManager);
                        // The skip flag works once: it stops one show and is reset below, so the
                        // ad stays held for the next run.
                        if (!FeatureFlags.skipNextAppOpenAd) {
                            if (appOpenAd != null) {
                                Activity activity = appOpenManager.currentActivity;
                                // A null currentActivity passes both instanceof checks above and
                                // reaches this line; checkNotNull then throws and the catch below
                                // ends the run silently.
                                Intrinsics.checkNotNull(activity);
                                appOpenAd.show(activity);
                            }
                            AppOpenAd shownAd = appOpenManager.appOpenAd;
                            if (shownAd == null) {
                                return;
                            }
                            // The callback goes on whatever appOpenAd holds after show(). It is
                            // what later sets isAdShowing and, on dismissal, clears the ad and
                            // reloads.
                            shownAd.setFullScreenContentCallback(callback);
                            return;
                        }
                        FeatureFlags.skipNextAppOpenAd = false;
                        return;
                    }
                }
                appOpenManager.loadAd();
            }
        } catch (Exception ignored) {
        }
    }
}
