package d.a0

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import app.support.PreferencesManager
import app.support.resolveLanguage
import app.support.rotateView
import app.support.swapLanguages
import app.utils.AppUtils
import app.viewmodels.HomeViewModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAdView
import util.extensions.isNetworkAvailable
import util.extensions.loadInterstitialAd
import util.extensions.logMessage
import util.extensions.showDebugToast
import util.extensions.showInterstitialAd
import util.extensions.showNativeAd

/**
 * The app's own helpers under the name R8 gave them: each member calls
 * its readable twin; q0, u, H0, H and N, which have none, hold their bodies here.
 * Callbacks return Any? so that the Java function classes (raw Function1 / Function0) fit.
 */
object s {
    @JvmStatic
    fun c(tag: String, message: String) = logMessage(tag, message)

    @JvmStatic
    fun K0(context: Context, message: String) = showDebugToast(context, message)

    @JvmStatic
    fun l0(context: Context): Boolean = isNetworkAvailable(context)

    @JvmStatic
    fun p0(context: Context, adUnitId: String, onLoaded: (InterstitialAd) -> Any?, onFailed: (LoadAdError) -> Any?) =
        loadInterstitialAd(context, adUnitId, onLoaded, onFailed)

    /**
     * Loads a native ad. The callers' callbacks take the ad and the error under the names the
     * files use (e.g.b.b.a.b0.b = NativeAd, e.g.b.b.a.m_2 = LoadAdError).
     */
    @JvmStatic
    fun q0(context: Context, adUnitId: String, onLoaded: (e.g.b.b.a.b0.b) -> Any?, onFailed: (e.g.b.b.a.m_2) -> Any?) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd(object : e.g.b.b.a.b0.b.c_2 {})
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    onFailed(loadAdError as e.g.b.b.a.m_2)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    @JvmStatic
    fun I0(activity: Activity, ad: InterstitialAd, mode: Int, onDismissed: () -> Any?) =
        showInterstitialAd(activity, ad, mode, onDismissed)

    @JvmStatic
    fun J0(context: Context, ad: e.g.b.b.a.b0.b, view: NativeAdView) = showNativeAd(context, ad, view)

    @JvmStatic
    fun b0(fragment: Fragment, block: (Activity) -> Any?) = AppUtils.runWithActivity(fragment, block)

    @JvmStatic
    fun F0(name: String?, block: (String) -> Any?) = name.resolveLanguage(block)

    @JvmStatic
    fun M(preferences: PreferencesManager, viewModel: HomeViewModel) = preferences.swapLanguages(viewModel)

    @JvmStatic
    fun d(context: Context, view: ImageView) = context.rotateView(view)

    @JvmStatic
    fun U(view: View) = AppUtils.hideKeyboard(view)

    @JvmStatic
    fun V(activity: Activity) = AppUtils.hideKeyboard(activity)

    @JvmStatic
    fun g0(context: Context): Boolean = AppUtils.isDarkMode(context)

    /** Copies the text and says so. */
    @JvmStatic
    fun u(context: Context, text: String) {
        AppUtils.copyToClipboard(context, text)
        AppUtils.showToast(context, "Text copied")
    }

    /** Offers the text to other apps (share chooser). */
    @JvmStatic
    fun H0(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }

    /**
     * Stores the theme ("Light mode", "Dark mode" or "System default") under "isThemeEnable",
     * where the Application and SettingFragment read it, and applies it.
     */
    @JvmStatic
    fun H(context: Context, mode: String) {
        PreferencesManager.getInstance(context).setString("isThemeEnable", mode)
        AppCompatDelegate.setDefaultNightMode(
            when (mode) {
                "Light mode" -> AppCompatDelegate.MODE_NIGHT_NO
                "Dark mode" -> AppCompatDelegate.MODE_NIGHT_YES
                else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            }
        )
    }

    /**
     * PremiumActivity's full-screen window: system bars hidden, shown again by a swipe. Called on
     * create, on resume and after its dialogs close, which bring the bars back.
     */
    @JvmStatic
    fun N(activity: Activity) {
        val controller = WindowInsetsControllerCompat(activity.window, activity.window.decorView)
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.systemBars())
    }
}
