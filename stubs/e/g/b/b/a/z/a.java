package e.g.b.b.a.z;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (Google Mobile Ads, not
 * served), under the obfuscated name most files use; it is an InterstitialAd, so it goes where
 * the real name is declared. Never instantiated: no ad ever loads.
 */
public abstract class a extends InterstitialAd {
}
