/*
 * Handles a loaded native ad by first storing it in the home view model's adState. Then, if both
 * the ad container and the NativeAdView exist and the pager is not on page 0, it makes the
 * container visible and binds the ad through AdsKt.showNativeAd. A null ad is ignored entirely.
 * Because storing comes first, the ad is kept in adState even when the views are missing or the
 * first page is showing.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.utils.RevealViewPager;
import com.ixvoro.languagelearning.views.fragments.MainFragment;
import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.AdsKt;

public final class NativeAdLoadedLambda extends Lambda implements Function1 {
    public final MainFragment fragment;

    public NativeAdLoadedLambda(MainFragment mainFragment) {
        super(1);
        this.fragment = mainFragment;
    }

    @Override
    public Object invoke(Object obj) {
        NativeAd bVar = (NativeAd) obj;
        if (bVar != null) {
            this.fragment.getHomeViewModel().adState.setValue(bVar);
            MainFragment mainFragment = this.fragment;
            // Both the container (nativeAdHome) and the ad view (nativeAD) must be found,
            // otherwise nothing is shown.
            if (mainFragment._$_findCachedViewById(R.id.nativeAdHome) != null) {
                MainFragment mainFragment2 = this.fragment;
                NativeAdView nativeAdView = (NativeAdView) mainFragment2._$_findCachedViewById(R.id.nativeAD);
                if (nativeAdView != null) {
                    RevealViewPager revealViewPager = (RevealViewPager) mainFragment2._$_findCachedViewById(R.id.viewpager);
                    // the ad is shown unless the pager sits on its first page
                    if (revealViewPager == null || revealViewPager.getCurrentItem() != 0) {
                        View adHomeView = mainFragment2._$_findCachedViewById(R.id.nativeAdHome);
                        if (adHomeView != null) {
                            adHomeView.setVisibility(View.VISIBLE);
                        }
                        // The binding context is taken from the ad view itself rather than from
                        // the fragment.
                        Context context = nativeAdView.getContext();
                        if (context != null) {
                            AdsKt.showNativeAd(context, bVar, nativeAdView);
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
