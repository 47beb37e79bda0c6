/*
 * Receives a loaded native ad for the phrases sub-category screen and keeps it in the home view
 * model's nativeAd LiveData. When the container and the NativeAdView are found, it shows the
 * container and fills the ad view through AdsKt.showNativeAd. A null ad is ignored.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;
import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import util.extensions.AdsKt;

public final class PhrasesNativeAdLoadedHandler extends Lambda<Unit> implements Function1<NativeAd, Unit> {
    public final PhrasesFragment fragment;

    public PhrasesNativeAdLoadedHandler(PhrasesFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override 
    public Unit invoke(NativeAd nativeAd) {
        NativeAd nativeAdData = nativeAd;
        if (nativeAdData != null) {
            // The ad is stored before the view lookups, so it stays in the view model even when
            // the fragment's views are gone; setValue needs the main thread.
            this.fragment.getHomeViewModel().nativeAd.setValue(nativeAdData);
            View nativeContainer = this.fragment.findCachedView(R.id.nativePhrasesSubCategory);
            if (nativeContainer != null) {
                PhrasesFragment phrasesFragment = this.fragment;
                nativeContainer.setVisibility(View.VISIBLE);
                NativeAdView nativeAdView = (NativeAdView) phrasesFragment.findCachedView(R.id.nativeAD);
                if (nativeAdView != null) {
                    Context context = nativeAdView.getContext();
                    if (context != null) {
                        AdsKt.showNativeAd(context, nativeAdData, nativeAdView);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
