package com.google.android.gms.ads;

/**
 * Stand-in for com.google.android.gms.ads.AdRequest (Google Mobile Ads, not served). A request
 * carries nothing: no ad is ever served for it.
 */
public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        /**
         * Builds an empty request; the SDK's builder also accepts keywords and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
