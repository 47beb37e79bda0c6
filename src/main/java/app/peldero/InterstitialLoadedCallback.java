/*
 * One-argument callback for a loaded splash interstitial. It stores the ad on the SplashActivity
 * and on the view model's appRepository. It then takes the same path as the failure callback: it
 * cancels splashJob and calls routeAfterSplash when the activity is neither finishing nor paused.
 */
package app.peldero;

import app.viewmodels.SubscriptionViewModel;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvoro.languagelearning.views.activities.SplashActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.Job;

import java.util.Objects;

public final class InterstitialLoadedCallback extends Lambda implements Function1 {
    public final SplashActivity activity;

    public InterstitialLoadedCallback(SplashActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        InterstitialAd interstitialAd = (InterstitialAd) o;
        Intrinsics.checkNotNullParameter(interstitialAd, "it");

        // Both stores happen before the finishing check, so they take place even when no routing
        // follows.
        activity.interstitialAd = interstitialAd;
        SubscriptionViewModel viewModel = activity.getViewModel();
        // If getViewModel returns null, requireNonNull throws NullPointerException before the
        // repository is touched.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        viewModel.appRepository.interstitialAd = interstitialAd;

        if (!activity.isFinishing()) {
            Job splashJobVar = activity.splashJob;
            if (splashJobVar != null) {
                splashJobVar.cancel(null);
            }
            SplashActivity splashActivity = activity;
            if (!splashActivity.paused) {
                splashActivity.routeAfterSplash();
            }
        }

        return Unit.INSTANCE;
    }
}
