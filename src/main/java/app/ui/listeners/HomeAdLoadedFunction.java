/*
 * Callback run with a loaded interstitial ad; it hands the ad to the home view model's
 * homeInterstitialAd LiveData and returns Unit as Function1 requires.
 */
package app.ui.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeAdLoadedFunction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeAdLoadedFunction(HomeFragment homeFragment) {
        super(1);
        this.fragment = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        InterstitialAd it = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // setValue notifies observers synchronously and must run on the main thread.
        this.fragment.getHomeViewModel().homeInterstitialAd.setValue(it);
        return Unit.INSTANCE;
    }
}
