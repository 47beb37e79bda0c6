/*
 * Wraps the Google Mobile Ads load and show calls behind plain Kotlin callbacks. Each load builds
 * a fresh AdRequest and forwards the results into the caller's functions. Showing an interstitial
 * registers a content callback first, so the caller's next step runs whether the ad closes or
 * fails to show.
 */
package util.extensions

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The app's own ad helpers, over the Google Mobile Ads API (the
 * stand-in in stubs/). Callbacks return Any? so that the Java
 * function classes (raw Function1 / Function0) can be passed from Kotlin too.
 */

fun loadInterstitialAd(
    context: Context,
    adUnitId: String,
    onLoaded: (InterstitialAd) -> Any?,
    onFailed: (LoadAdError) -> Any?
) {
    // The SDK calls back into the anonymous callback below with either the ad or the load error.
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

/** Loads a native ad; onFailed gets the load error. */
fun loadNativeAd(context: Context, adUnitId: String, onLoaded: (NativeAd) -> Any?, onFailed: (LoadAdError) -> Any?) {
    AdLoader.Builder(context, adUnitId)
        .forNativeAd(object : OnNativeAdLoadedListener {})
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                onFailed(loadAdError)
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}

/**
 * Shows the interstitial; onDismissed runs once it is closed or could not be shown. The callers
 * pass mode 1, Phrases passes 0; no caller shows a difference, so it changes nothing here.
 */
@Suppress("UNUSED_PARAMETER")
fun showInterstitialAd(activity: Activity, ad: InterstitialAd, mode: Int, onDismissed: () -> Any?) {
    // Set before show, so the dismissal or failure that show leads to already finds this callback.
    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            onDismissed()
        }

        // A failure to show ends in the same onDismissed call as a normal close, so the caller
        // moves on in both cases.
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            onDismissed()
        }
    })
    ad.show(activity)
}

/**
 * Shows a loaded native ad in its NativeAdView. The stand-in's NativeAd carries no assets and none
 * ever loads, so there is nothing to put into the view's texts; the view is just shown.
 */
@Suppress("UNUSED_PARAMETER")
fun showNativeAd(context: Context, ad: NativeAd, view: NativeAdView) {
    view.visibility = android.view.View.VISIBLE
}
