package util.extensions

import android.app.Activity
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The app's own ad helpers (CONVENTIONS.md section 4), over the Google Mobile Ads API (the
 * stand-in in stubs/). d.a0.s.p0, I0 and J0 call these. Callbacks return Any? so that the Java
 * function classes (raw Function1 / Function0) can be passed from Kotlin too.
 */

fun loadInterstitialAd(
    context: Context,
    adUnitId: String,
    onLoaded: (InterstitialAd) -> Any?,
    onFailed: (LoadAdError) -> Any?
) {
    InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(),
        object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(interstitialAd: InterstitialAd) {
                onLoaded(interstitialAd)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onFailed(loadAdError)
            }
        })
}

/**
 * Shows the interstitial; onDismissed runs once it is closed or could not be shown. The callers
 * pass mode 1, Phrases passes 0; no caller shows a difference, so it changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun showInterstitialAd(activity: Activity, ad: InterstitialAd, mode: Int, onDismissed: () -> Any?) {
    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            onDismissed()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            onDismissed()
        }
    }
    ad.show(activity)
}

/** Puts the native ad's texts into the views the NativeAdView has registered, then binds it. */
@Suppress("UNUSED_PARAMETER")
fun showNativeAd(context: Context, ad: NativeAd, view: NativeAdView) {
    (view.headlineView as? TextView)?.text = ad.headline
    (view.bodyView as? TextView)?.text = ad.body
    (view.callToActionView as? Button)?.text = ad.callToAction
    view.setNativeAd(ad)
}
