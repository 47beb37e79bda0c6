package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for com.google.android.gms.ads.MobileAds (Google Mobile Ads, not served). There is no ad
 * server, so initialisation has nothing to set up and completes at once.
 */
public final class MobileAds {
    private MobileAds() {
    }

    /**
     * The SDK's two-argument initialize with a completion listener is absent, and the context is
     * ignored.
     */
    public static void initialize(Context context) {
    }
}
