/*
 * Lacks setNativeAd and the asset-view setters of the library class.
 */
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for com.google.android.gms.ads.nativead.NativeAdView (Google Mobile Ads, not served):
 * a plain FrameLayout for the layouts; it never holds an ad, since none ever loads.
 */
public final class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
