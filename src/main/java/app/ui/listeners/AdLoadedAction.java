/*
 * One-argument callback that takes a loaded interstitial ad and publishes it through the main
 * fragment's home view model, so observers of recentResult receive the ad; ShowHomeTabAction later
 * sets that same field back to null.
 */
package app.ui.listeners;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdLoadedAction extends Lambda implements Function1 {
    public final MainFragment fragment;

    public AdLoadedAction(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Any other argument type throws ClassCastException, and a null ad fails the not-null
        // check that follows. setValue is LiveData's main-thread setter, so this callback has to
        // be invoked on the main thread.
        InterstitialAd ad = (InterstitialAd) obj;
        Intrinsics.checkNotNullParameter(ad, "it");
        this.fragment.getHomeViewModel().recentResult.setValue(ad);
        return Unit.INSTANCE;
    }
}
