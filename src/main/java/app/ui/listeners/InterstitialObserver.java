/*
 * Observer that, when told true, either shows the stored camera interstitial ad or switches the
 * main pager and tab bar straight to position 1. The ad path hands control to showInterstitialAd
 * with a ShowHomeTabAction, while the direct path also posts false to the view model's
 * openCameraTab flag. A false value does nothing.
 */
package app.ui.listeners;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.utils.RevealViewPager;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import util.extensions.AdsKt;

public final class InterstitialObserver implements Observer {
    public final MainFragment fragment;

    public InterstitialObserver(MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        MainFragment mainFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(mainFragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(bool, "it");
        if (bool.booleanValue()) {
            // With an ad loaded, the ad and a ShowHomeTabAction go to showInterstitialAd, and no tab
            // changes here. With no activity, nothing happens.
            if (mainFragment.getHomeViewModel().cameraInterstitialAd.getValue() != null) {
                FragmentActivity activity = mainFragment.getActivity();
                if (activity != null) {
                    AdsKt.showInterstitialAd(activity,
                            (InterstitialAd) Objects.requireNonNull(mainFragment.getHomeViewModel().cameraInterstitialAd.getValue(), "homeViewModel.cameraInterstitialAd.value!!"), 1,
                            new ShowHomeTabAction(mainFragment));
                    return;
                }
                return;
            }
            ((RevealViewPager) mainFragment.findCachedView(R.id.viewpager)).setCurrentItem(1);
            TabLayout.Tab tab = ((TabLayout) mainFragment.findCachedView(R.id.tabs)).getTabAt(1);
            if (tab != null) {
                tab.select();
            }
            // postValue delivers false later on the main thread; the flag is reset only in this
            // branch, not after an ad is shown.
            mainFragment.getHomeViewModel().openCameraTab.postValue(Boolean.FALSE);
        }
    }
}
