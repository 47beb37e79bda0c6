/*
 * Shows app open ads when the app comes to the foreground. In its constructor it registers for
 * per-activity callbacks and for process lifecycle events. On each process start it posts an
 * AppOpenAdRunnable for this manager 500 ms later. loadAd requests one ad at a time and stores the
 * result in appOpenAd. The activity callbacks keep currentActivity pointing at the foreground
 * screen, and destroying HomeActivity drops both the held ad and that reference.
 */
package com.ixvoro.languagelearning.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.AppOpenAdRunnable
import app.support.PreferencesManager
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.koin.LanguageLearningApplication
import com.ixvoro.languagelearning.views.activities.HomeActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date
import org.koin.java.KoinJavaComponent
import util.extensions.logMessage
import util.extensions.showDebugToast

class AppOpenManager(private val myApplication: LanguageLearningApplication) : Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    @JvmField val preferencesManager: Lazy<PreferencesManager> =
        KoinJavaComponent.inject(PreferencesManager::class.java)
    @JvmField var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    @JvmField var currentActivity: Activity? = null
    private val LOG_TAG = "open_ad"


    /**
     * Registration happens on construction, so each instance created adds its own callbacks and
     * observer.
     */
    init {
        myApplication.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
       // The process-level ON_START fires once per return to the foreground, so every return posts
       // a new runnable.
       Handler().postDelayed(AppOpenAdRunnable(this), 500)

    }

    fun loadAd() {
        // Do not load an ad while an unused one is still held.
        if (appOpenAd != null) {
            return;
        }

        // A fresh callback replaces the previous one on every load, which keeps the non-null
        // assertion below valid.
        loadCallback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    // The ad stays held until HomeActivity is destroyed, because nothing else here
                    // clears it.
                    appOpenAd = ad
                    Date().getTime()
                }

                // On failure appOpenAd stays null, so the next loadAd call sends a new request.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                  logMessage(LOG_TAG,"Ad Failed")
                    showDebugToast(myApplication,"$LOG_TAG-> Ad Failed")
                   }
            }
        val request = AdRequest.Builder().build();
            // Loading is asynchronous, so the messages below are logged before any result arrives.
            AppOpenAd.load(
                myApplication,
                myApplication.getString(R.string.open_ad_id),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                loadCallback!!
            )
        logMessage(LOG_TAG,"Call for Ad")
        showDebugToast(myApplication,"$LOG_TAG-> Call for Ad")
    }



    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: Bundle?) {
        // Tracks the latest created, started or resumed activity; destroying that activity, or
        // HomeActivity, clears it.
        currentActivity= activity;
    }

    override fun onActivityStarted(activity: android.app.Activity) {
        currentActivity = activity;
    }

    override fun onActivityResumed(activity: android.app.Activity) {
        currentActivity = activity;
    }

    override fun onActivityStopped(activity: android.app.Activity) {

    }

    override fun onActivityPaused(activity: android.app.Activity) {
    }

    override fun onActivitySaveInstanceState(activity: android.app.Activity, bundle: Bundle) {
    }

    override fun onActivityDestroyed(activity: android.app.Activity) {
        // Identity comparison, so only the activity being tracked is forgotten.
        if (activity === currentActivity) currentActivity = null
        // Dropping the ad here means the next loadAd requests a fresh one.
        if (activity is HomeActivity) {
            appOpenAd=null
            currentActivity = null;
        }
     }

    companion object {
        /**
         * Kept in the companion, so all instances share one flag; nothing in this class reads or
         * sets it.
         */
        @JvmField var isAdShowing = false;
    }
}
