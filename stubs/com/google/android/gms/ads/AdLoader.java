package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for com.google.android.gms.ads.AdLoader (Google Mobile Ads, not served), the native-ad
 * loader for the helper loadNativeAd. No native ad ever loads: loadAd ends in the AdListener's
 * onAdFailedToLoad with a no-fill LoadAdError; the native-ad listener is never called.
 */
public final class AdLoader {
    private final AdListener listener;

    private AdLoader(AdListener listener) {
        this.listener = listener;
    }

    /**
     * The SDK sends the request and can deliver an ad; this always posts no-fill, and nothing at
     * all when no AdListener was set.
     */
    public void loadAd(AdRequest request) {
        if (listener != null) {
            LoadAdError.postNoFill(listener::onAdFailedToLoad);
        }
    }

    public static final class Builder {
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
        }

        /**
         * The listener is dropped, so no native ad ever reaches it, unlike the SDK, which calls it
         * when an ad loads.
         */
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
