package com.google.android.gms.ads;

/**
 * Stand-in for com.google.android.gms.ads.AdListener (Google Mobile Ads, not served), for the
 * native-ad load helper (loadNativeAd). Only onAdFailedToLoad is ever called (no fill).
 */
public abstract class AdListener {
    /**
     * The SDK's AdListener also has onAdLoaded and other events; this one has only the failure
     * callback.
     */
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
