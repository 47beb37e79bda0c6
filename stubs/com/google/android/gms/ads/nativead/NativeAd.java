/*
 * Declares none of the library's ad accessors, such as getHeadline.
 */
package com.google.android.gms.ads.nativead;

/**
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads, not served). Never
 * instantiated: no native ad ever loads. No ad is ever delivered, so OnNativeAdLoadedListener
 * declares no method.
 */
public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
    }
}
