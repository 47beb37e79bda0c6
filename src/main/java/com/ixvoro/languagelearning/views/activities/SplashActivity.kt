/*
 * Shows a splash screen, then sends the user to the tutorial, the premium screen or home, and may
 * show an interstitial ad on the way. onCreate starts a background data load, then either requests
 * an ad (for non-subscribers with network) or schedules a 3 s route. It always starts an 8 s
 * splashJob that calls routeAfterSplash, or goes home for subscribers. onPause cancels splashJob,
 * and onResume either restarts the wait or routes at once if interstitialAd is set. Routing state
 * lives in the shared preference keys "isTutorialView" and "time".
 */
package com.ixvoro.languagelearning.views.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import com.ixvoro.languagelearning.R
import app.viewmodels.SubscriptionViewModel
import app.peldero.InterstitialFailedCallback
import app.peldero.InterstitialLoadedCallback
import app.peldero.SplashAdDismissCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel
import util.extensions.isNetworkAvailable
import util.extensions.loadInterstitialAd
import util.extensions.logMessage
import util.extensions.showDebugToast
import util.extensions.showInterstitialAd

class SplashActivity : AppCompatActivity(), CoroutineScope {

    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var splashJob: Job? = null
    private var routeJob: Job? = null

    private val exceptionHandler: CoroutineExceptionHandler = ScopeExceptionHandler(this)

    // A new job is created on every access.
    override val coroutineContext: CoroutineContext
        get() = SupervisorJob() + exceptionHandler

    /**
     * The view model is built on first use, through Koin with this activity as the store owner.
     * Synchronized mode matters because the IO coroutine in onCreate and the main thread can both
     * reach it first.
     */
    val viewModel: SubscriptionViewModel by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelResolver(activity = this@SplashActivity, viewModelStoreProvider = ViewModelStoreProvider(this@SplashActivity))
            .resolveViewModel()
    }

    private class ViewModelResolver(
        private val activity: ComponentActivity,
        private val viewModelStoreProvider: ViewModelStoreProvider
    ) {
        /**
         * The Koin owner factory is passed as a function reference, so the store is read from the
         * activity only when resolution happens.
         */
        fun resolveViewModel(): SubscriptionViewModel = activity.getViewModel(
            null, null,
            viewModelStoreProvider::createViewModel,
            SubscriptionViewModel::class, null
        )
    }

    /**
     * Subscribers go home. Non-subscribers who have seen the tutorial get the premium screen or an
     * ad, and first-time users get the tutorial. The returning branches skip the finish() at the
     * end.
     */
    fun routeAfterSplash() {
        if (viewModel.appRepository.preferences.sharedPreferences.getBoolean("isTutorialView", false)) {
            val time = viewModel.appRepository.preferences.sharedPreferences.getLong("time", 0)
            if (viewModel.isSubscriber()) {
                navigateToHome()
                return
            } else {
                // The premium screen is shown at most once a day; otherwise a loaded interstitial is shown.
                if (time == 0L || (System.currentTimeMillis() - time) > (24 * 60 * 60 * 1000)) {
                    // Stamping the time before opening premium sends any call within the next
                    // 86,400,000 ms to the ad branch. For example, a stamp 10 hours old gives
                    // 36,000,000 ms, which is below the limit.
                    viewModel.appRepository.preferences.putLong("time", System.currentTimeMillis())
                    val intent = Intent(this, PremiumActivity::class.java)
                    intent.putExtra("navigation", "splashScreen")
                    startActivity(intent)
                } else {
                    val currentAd = interstitialAd
                    if (currentAd != null) {
                        showInterstitialAd(this, currentAd, 1, SplashAdDismissCallback(this))
                    } else {
                        navigateToHome()
                    }
                    return
                }
            }
        } else {
            // The flag is written before the tutorial starts, so later routing takes the branches
            // above. splashJob is cancelled so the 8 s timer cannot route a second time.
            viewModel.appRepository.preferences.putBoolean("isTutorialView", true)
            val intent = Intent(this@SplashActivity, TutorialActivity::class.java)
            this@SplashActivity.startActivity(intent)
            this@SplashActivity.splashJob?.cancel()
        }
        // Only the premium and tutorial branches reach this call; navigateToHome finishes by
        // itself.
        this@SplashActivity.finish()
    }

    fun delayStartSplash() {
        // Each call replaces the stored job reference and waits the full 8000 ms again on the main
        // thread.
        splashJob = launch(Dispatchers.Main) {
            kotlinx.coroutines.delay(8000)
            if (!viewModel.isSubscriber())
                routeAfterSplash()
            else
                navigateToHome()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The data load is not awaited, so routing can happen before it completes.
        launch(Dispatchers.IO) {
            viewModel.appRepository.loadInitialData()
        }

        if (!viewModel.isSubscriber() && isNetworkAvailable(this@SplashActivity)) {
            logMessage("splash_Interstitial_Ad", "Call for Ad")
            showDebugToast(this@SplashActivity, "splash_Interstitial_Ad-> Call for Ad")

            val adId = resources.getString(R.string.splash_interstitial_ad_id)
            // The ad load result is reported to the two callback objects, each holding this
            // activity.
            loadInterstitialAd(this@SplashActivity, adId, InterstitialLoadedCallback(this@SplashActivity), InterstitialFailedCallback(this))

        } else {
            // Subscribers, or cases where isNetworkAvailable is false, wait 3 s and then go home or to the
            // tutorial. Starting the next screen pauses this one, and onPause cancels splashJob,
            // so the 8 s route does not fire as well.
            routeJob = launch(Dispatchers.IO) {
                delay(3000)
                // Preference access and starting activities are moved back to the main thread
                // after the IO delay.
                launch(Dispatchers.Main) {
                    if (viewModel.appRepository.preferences.sharedPreferences.getBoolean("isTutorialView", false)) {
                        navigateToHome()
                    } else {
                        viewModel.appRepository.preferences.putBoolean("isTutorialView", true)
                        val intent = Intent(this@SplashActivity, TutorialActivity::class.java)
                        this@SplashActivity.startActivity(intent)
                        this@SplashActivity.splashJob?.cancel()
                        this@SplashActivity.finish()
                    }
                }
            }
        }

        // Runs in both branches, so the 8 s route is pending unless a pause or a tutorial start
        // cancels it.
        delayStartSplash()
    }

    /**
     * Plays a slide transition and finishes the splash so it is not kept in the back stack.
     */
    fun navigateToHome() {
        logMessage("Splash", "MyLogs: navigateToHomeScreen")
        val intent = Intent(this, HomeActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        splashJob?.cancel()
        routeJob?.cancel()
    }

    /**
     * This flag separates the first onResume after onCreate from a return from another screen or
     * from an ad.
     */
    @JvmField var paused = false

    override fun onPause() {
        paused = true
        splashJob?.cancel()
        super.onPause()
    }

    override fun onResume() {
        if (paused) {
            paused = false
            // With no ad held, the full 8 s wait starts again; with an ad, routing happens at
            // once.
            if (interstitialAd == null) {
                delayStartSplash()
            } else {
                routeAfterSplash()
            }
        }
        super.onResume()
    }

    companion object {
        const val RESULT_CODE = 0
    }

    /**
     * Cancels the Job found in the activity's context, then prints the trace. The getter always
     * adds a SupervisorJob, so the throw branch is not reached.
     */
    private class ScopeExceptionHandler(private val activity: SplashActivity) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            (activity as CoroutineScope).coroutineContext[Job]?.cancel()
                ?: throw IllegalStateException("Scope cannot be cancelled because it does not have a job: $activity")

            exception.printStackTrace()
        }
    }

    /**
     * Wraps the activity's ViewModelStore into a Koin ViewModelOwner, so the view model is scoped
     * to this activity.
     */
    private class ViewModelStoreProvider(private val activity: ComponentActivity) {
        fun createViewModel(): ViewModelOwner = ViewModelOwner(activity.viewModelStore, activity)
    }
}
