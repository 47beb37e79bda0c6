/*
 * Full-screen callback for an app open ad that keeps AppOpenManager's shared state in step:
 * showing sets the static isAdShowing flag, and dismissing clears the held ad, clears the flag and
 * starts loading the next one.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.ixvoro.languagelearning.ads.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AppOpenAdCallback extends FullScreenContentCallback {
    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.appOpenManager;
        // The dismissed ad is dropped first so AppOpenAdRunnable cannot show it a second time.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isAdShowing = false;
        appOpenManager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isAdShowing = true;
    }
}
