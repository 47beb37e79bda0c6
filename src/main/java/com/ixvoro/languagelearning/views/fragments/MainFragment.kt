/*
 * Runs the app's main tabbed screen: a RevealViewPager whose pages sit at positions 0 to 3, a side
 * frame revealed behind the pager, a native ad container and a premium animation. onViewCreated
 * seeds default language preferences, shows or fetches the home native ad for online
 * non-subscribers, links the tabs and the pager to each other, and installs a back handler. That
 * handler steps back to page 1, shows the camera interstitial, or runs the exit flow, which is
 * either a double press or a rate-us dialog. State is shared through HomeViewModel (ads, page
 * index, flags) and PreferencesManager ("rated", "subscriber_user"). Listener classes receive this
 * fragment and reach it through its public members, and onActivityResult finishes the host
 * activity after the store or feedback launch.
 */
package com.ixvoro.languagelearning.views.fragments

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager

import com.airbnb.lottie.LottieAnimationView
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.utils.DragRatingView
import com.ixvoro.languagelearning.utils.RevealViewPager
import com.ixvoro.languagelearning.views.activities.PremiumActivity
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

import app.adapters.TabPagerAdapter
import app.support.PreferencesManager
import app.ui.listeners.AdLoadedAction
import app.ui.listeners.BackPressAdErrorHandler
import app.ui.listeners.CameraTranslateFragment
import app.ui.listeners.DialogDismissClickListener as DismissDialogClickListener2
import app.ui.listeners.ExitDialogClickListener
import app.ui.listeners.HomeAdLoadCallback
import app.ui.listeners.HomeFragment
import app.ui.listeners.InterstitialObserver
import app.ui.listeners.MainNavClickListener
import app.ui.listeners.MainTabSelectedListener
import app.ui.listeners.RatingListener
import app.ui.listeners.ResetFlagRunnable
import app.ui.listeners.ShowHomeTabAction as ShowViewPagerPageAction
import app.viewmodels.HomeViewModel

import util.extensions.isNetworkAvailable
import util.extensions.loadInterstitialAd
import util.extensions.logMessage
import util.extensions.showDebugToast
import util.extensions.showInterstitialAd
import util.extensions.showNativeAd

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.util.Locale

/**
 * Implements View.OnClickListener so the premium animation and the delete icon both route to
 * onClick, which branches on the clicked view's id.
 */
class MainFragment : Fragment(), View.OnClickListener {
    /**
     * Obtained with sharedViewModel, so it is scoped to the host activity: ads and flags set here
     * are seen by other fragments of that activity and outlive this fragment's view.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()
    val prefs: PreferencesManager by inject()
    private lateinit var pageAdapter: TabPagerAdapter
    private lateinit var frameLayout: FrameLayout
    @JvmField var hasPressedBack = false
    /**
     * Assigned only when the back handler builds the rate-us dialog, so reading it earlier,
     * including through getRateUsDialog, throws because a lateinit property is still unset.
     */
    lateinit var rateUsDialogOnExit: AlertDialog

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so if subscriber_user became true while the fragment was away,
        // ViewModel ads are cleared and the premium animation is hidden before the screen is shown
        // again.
        if (prefs.getBoolean("subscriber_user")) {
            resetAdViews()
            val loadingIllustration = requireView().findViewById<LottieAnimationView>(R.id.animationViews)
            loadingIllustration?.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try {
            // Writes the default language pair, codes and flag drawables only while fromlanguage
            // is empty, so a stored user choice is never overwritten; any exception from the
            // preferences layer is printed and otherwise ignored.
            if (prefs.getString("fromlanguage") == "") {
                prefs.setStringSafely("fromlanguage", "Auto-Detect")
                prefs.setStringSafely("tolanguage", "Spanish (Espanol)")

                prefs.setStringSafely("languageFromCode", "dt")
                prefs.setStringSafely("languageToCode", "es")
                prefs.setInt("flagfrom", R.drawable.us)
                prefs.setInt("flagto", R.drawable.es)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val context = context
        // Ads are handled only with a network and only for non-subscribers: a native ad already
        // held in the ViewModel is bound and shown at once, otherwise remote config is queried
        // with HomeAdLoadCallback, and activity?.let skips the query when the fragment is
        // detached.
        if (context != null && isNetworkAvailable(context)) {
            if (!prefs.getBoolean("subscriber_user")) {
                if (homeViewModel.homeNativeAd.value != null) {
                    val testAds = requireView().findViewById<View>(R.id.nativeAdHome)
                    if (testAds != null) {
                        testAds.visibility = View.VISIBLE
                        val nativeAdView = requireView().findViewById<NativeAdView?>(R.id.nativeAD)
                        nativeAdView?.let {
                            it.context?.let { it1 ->
                                showNativeAd(
                                    it1,
                                    homeViewModel.homeNativeAd.value!!, it
                                )
                            }
                        }
                    }
                } else {
                    activity?.let {
                        homeViewModel.getRemoteConfigDataAd(it,
                            HomeAdLoadCallback(this)
                        )
                    }
                }
            }

        }

        // The premium animation's visibility follows subscriber_user: visible for non-subscribers
        // and gone for subscribers.
        if (!prefs.getBoolean("subscriber_user")) {
            val loadingIllustration = requireView().findViewById<LottieAnimationView>(R.id.animationViews)
            loadingIllustration?.visibility = View.VISIBLE
        } else {
            val loadingIllustration = requireView().findViewById<LottieAnimationView>(R.id.animationViews)
            loadingIllustration?.visibility = View.GONE
        }

        // This collects on the view's lifecycleScope, so it stops with this view and the next
        // view starts its own.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Every true emission clears ads at once; false emissions change nothing here, so ad
            // views keep their current state until a page change or a new view updates them.
            homeViewModel.billingState.collect { isSubscribedUser ->
                if (isSubscribedUser) {
                    resetAdViews()
                }
            }
        }

        val loadingIllustration = requireView().findViewById<LottieAnimationView>(R.id.animationViews)
        // The animation and the delete icon share this fragment as their click listener, handled
        // in onClick.
        loadingIllustration?.setOnClickListener(this)

        val deleteIcon = requireView().findViewById<ImageView?>(R.id.deleteIcon)

        deleteIcon?.setOnClickListener(this)

        // Kept in a field and handed to setResidingView, which installs it in the pager as its
        // spare page.
        frameLayout = view.findViewById(R.id.reside_content)

        // initialize the pageAdapter
        pageAdapter = TabPagerAdapter(childFragmentManager)
        val viewPager = requireView().findViewById<RevealViewPager>(R.id.viewpager)
        viewPager.adapter = pageAdapter
        // Keeps pages up to four positions from the current one alive, so moving among positions 0
        // to 3 handled below does not destroy their views.
        viewPager.offscreenPageLimit = 4

        // Tabs and pager are linked both ways: this listener moves the tab indicator as pages
        // scroll, and the ViewPagerOnTabSelectedListener added further down moves the pager when a
        // tab is tapped.
        viewPager.addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout>(R.id.tabs))
        )
        // Page 1 is the home page: the back handler returns here, and the exit flow runs only
        // while it is current; setResidingView then adds the side frame with reveal position 0.
        viewPager.currentItem = 1
        setResidingView(frameLayout, 0)

        val residingView = requireView().findViewById<AppBarLayout?>(R.id.appbar)
        val revealView = requireView().findViewById<RelativeLayout?>(R.id.reside_view_foreground)
        // The app bar and the foreground layout are given to the pager only when the layout
        // contains them; restoreRevealState receives savedInstanceState, which is null on first
        // creation.
        if (residingView != null) {
            viewPager.residingView = residingView
        }
        if (revealView != null) {
            viewPager.sideView = revealView
        }
        viewPager.restoreRevealState(savedInstanceState, false)
        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(
            TabLayout.ViewPagerOnTabSelectedListener(requireView().findViewById<RevealViewPager>(R.id.viewpager))
        )
        // Added after the pager-syncing listener, and TabLayout notifies listeners in the order
        // they were added, so MainTabSelectedListener runs after the pager has been asked to
        // switch.
        requireView().findViewById<TabLayout>(R.id.tabs).addOnTabSelectedListener(MainTabSelectedListener(this))
        // Let the first tab take only the width it needs
        val tabView = requireView().findViewById<TabLayout>(R.id.tabs).getTabAt(0)?.view as LinearLayout
        // The cast holds because each tab view is laid out inside TabLayout's LinearLayout strip;
        // weight 0 gives this tab no share of the spare width, so WRAP_CONTENT alone sets its
        // size.
        var lp = tabView.layoutParams
        lp = lp as LinearLayout.LayoutParams
        lp.weight = 0f
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        tabView.layoutParams = lp

        // Tied to viewLifecycleOwner, so the callback is removed with the view; enabled from the
        // start, it replaces default back handling. On pages 2 and 3 it returns to page 1; on page
        // 0 it signals visibleFlag, shows the camera interstitial or returns to page 1; on page 1
        // it runs the exit flow.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (requireView().findViewById<RevealViewPager>(R.id.viewpager).currentItem != 1) {
                    if (requireView().findViewById<RevealViewPager>(R.id.viewpager).currentItem != 0) {
                        val viewPager = requireView().findViewById<RevealViewPager?>(R.id.viewpager)
                        viewPager?.setCurrentItem(1, true)
                    } else {
                        // With a camera image loaded, back only raises visibleFlag and leaves the
                        // pager on page 0.
                        if (CameraTranslateFragment.imageLoaded) {
                            homeViewModel.visibleFlag.value = true
                        } else {
                            // The interstitial path needs both a cached camera ad and a network;
                            // the early return skips the page switch below and leaves
                            // ShowViewPagerPageAction as the follow-up handed to
                            // showInterstitialAd.
                            if (homeViewModel.cameraInterstitialAd.value != null) {
                                val context = context
                                if (context != null && isNetworkAvailable(context)) {
                                    val activity = activity ?: return
                                    showInterstitialAd(activity,
                                        homeViewModel.cameraInterstitialAd.value!!,
                                        1,
                                        ShowViewPagerPageAction(this@MainFragment)
                                    )
                                    return
                                }
                            }
                            // Reached with no cached ad or no network: raises visibleFlag and
                            // animates back to page 1.
                            homeViewModel.visibleFlag.value = true
                            val viewPager = requireView().findViewById<RevealViewPager?>(R.id.viewpager)
                            viewPager?.setCurrentItem(1, true)
                        }
                    }
                } else {
                    // For rated users the first press sets hasPressedBack, shows a toast and posts
                    // ResetFlagRunnable 2000 ms later; a press while the flag is still true
                    // finishes the host activity. When HomeFragment.fromRecent is set, flagThree
                    // is raised instead.
                    if (prefs.getBoolean("rated")) {
                        if (hasPressedBack) {
                            // A null context means the fragment is detached, so the press is
                            // ignored; otherwise the context is cast to the host Activity to
                            // finish it.
                            if ((context == null)) {
                                return
                            } else {
                                (context as Activity).finish()
                            }
                        } else if (!HomeFragment.fromRecent) {
                            hasPressedBack = true
                            Toast.makeText(
                                requireActivity(),
                                requireContext().getString(R.string.again_press_to_exit),
                                Toast.LENGTH_SHORT
                            ).show()
                            Handler(Looper.getMainLooper()).postDelayed(
                                ResetFlagRunnable(
                                    this@MainFragment),
                                2000
                            )
                        } else {
                            homeViewModel.flagThree.value = true
                        }
                    } else {
                        // Users who have not rated get a new rate-us dialog on every back press on
                        // page 1, unless fromRecent is set, in which case flagThree is raised
                        // instead.
                        if (!HomeFragment.fromRecent) {
                            val builder = AlertDialog.Builder(requireActivity(), R.style.CustomAlertDialog)
                            val inflater = layoutInflater
                            val exitDialogView = inflater.inflate(R.layout.exit_rate_us_dialog, null)
                            builder.setView(exitDialogView)
                            // Stored in rateUsDialogOnExit so listeners given this fragment can
                            // reach the dialog through getRateUsDialog.
                            rateUsDialogOnExit = builder.create()
                            rateUsDialogOnExit.show()
                            // setCancelable(false) still applies after show(), so the back key and
                            // taps outside do not close the dialog and only its own controls can.
                            rateUsDialogOnExit.setCancelable(false)

                            val ratingBar = exitDialogView.findViewById<DragRatingView>(R.id.exitRatingBar)
                            // RatingListener, ExitDialogClickListener and the dismiss listener
                            // each receive this fragment; openMarketPage and sendFeedbackEmail in
                            // the companion take the fragment as well.
                            ratingBar.setCallback(RatingListener(this@MainFragment))

                            // Set click listener for the "Exit" and "Cancel" buttons
                            exitDialogView.findViewById<TextView>(R.id.exit)
                                .setOnClickListener(ExitDialogClickListener(this@MainFragment))

                            exitDialogView.findViewById<TextView>(R.id.cancel)
                                .setOnClickListener(DismissDialogClickListener2(this@MainFragment))

                        } else {
                            homeViewModel.flagThree.value = true
                        }
                    }
                }
            }

        })

        requireView().findViewById<Toolbar?>(R.id.toolbarID)?.setNavigationOnClickListener(MainNavClickListener(this))

        // successFlag changes go to InterstitialObserver, observed on the view lifecycle so
        // observation stops when the view is destroyed.
        homeViewModel.successFlag.observe(viewLifecycleOwner, InterstitialObserver(this))
        // A second page-change listener: every selected position is written to indexValue. Page 0
        // hides the native ad and may load the camera interstitial, while pages 1 to 3 rebind and
        // show the cached home native ad when one exists.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        val testAds = requireView().findViewById<View>(R.id.nativeAdHome)
                        if (testAds != null) {
                            testAds.visibility = View.GONE
                        }
                        homeViewModel.indexValue.value = position
                        // A camera interstitial is requested only when none is cached, the user is
                        // online and not subscribed, and remote config reports
                        // cameraBackIntAd.adShow as true.
                        if (homeViewModel.cameraInterstitialAd.value == null) {
                            val context = context
                            if (context != null && isNetworkAvailable(context)) {
                                if (!prefs.getBoolean("subscriber_user")) {
                                    val activity = activity ?: return
                                    homeViewModel.getRemoteConfigDataAd(activity) {
                                        if (it.cameraBackIntAd.adShow) {
                                            logMessage("camera_backPress_interstitial_ad", "Call for Ad")
                                            // The context is read again inside the remote config
                                            // callback because the fragment may be detached by the
                                            // time it answers, and a null context skips the debug
                                            // toast and the load.
                                            this@MainFragment.context?.let { adContext ->
                                                showDebugToast(adContext, "camera_backPress_interstitial_ad-> Call for Ad")
                                            }
                                            this@MainFragment.context?.let { adContext ->
                                                loadInterstitialAd(
                                                    adContext,
                                                    resources.getString(R.string.camera_interstitial_ad_id),
                                                    AdLoadedAction(this@MainFragment),
                                                    BackPressAdErrorHandler(this@MainFragment)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    1 -> {
                        logMessage("Billing", prefs.getBoolean("subscriber_user").toString())

                        // Page 1 shows the ad container only when an ad is cached; with none, the
                        // container keeps its current visibility, for example GONE after a visit
                        // to page 0.
                        if (homeViewModel.homeNativeAd.value != null) {
                            val nativeAdView = requireView().findViewById<NativeAdView?>(R.id.nativeAD)
                            if (nativeAdView != null) {
                                showNativeAd(
                                    nativeAdView.context,
                                    homeViewModel.homeNativeAd.value!!,
                                    nativeAdView
                                )
                            }
                            val testAds = requireView().findViewById<View>(R.id.nativeAdHome)
                            if (testAds != null) {
                                testAds.visibility = View.VISIBLE
                            }
                        }
                        homeViewModel.indexValue.value = position

                    }

                    2 -> {
                        homeViewModel.indexValue.value = position
                        if (homeViewModel.homeNativeAd.value != null) {
                            val nativeAdView = requireView().findViewById<NativeAdView?>(R.id.nativeAD)
                            if (nativeAdView != null) {
                                showNativeAd(
                                    nativeAdView.context,
                                    homeViewModel.homeNativeAd.value!!,
                                    nativeAdView
                                )
                            }
                            val testAds = requireView().findViewById<View>(R.id.nativeAdHome)
                            if (testAds != null) {
                                testAds.visibility = View.VISIBLE
                            }
                        }
                    }

                    3 -> {
                        homeViewModel.indexValue.value = position
                        if (homeViewModel.homeNativeAd.value != null) {
                            val nativeAdView = requireView().findViewById<NativeAdView?>(R.id.nativeAD)
                            if (nativeAdView != null) {
                                showNativeAd(
                                    nativeAdView.context,
                                    homeViewModel.homeNativeAd.value!!,
                                    nativeAdView
                                )
                            }
                            val testAds = requireView().findViewById<View>(R.id.nativeAdHome)
                            if (testAds != null) {
                                testAds.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }

            override fun onPageScrollStateChanged(state: Int) {


            }
        })
    }

    /**
     * Clears the cached ads, the home native ad, the bookmark result and the camera interstitial
     * in the ViewModel, and hides the ad container and premium animation. Each value is set to
     * null only when it is non-null, and views are found with view?., so a call without a view
     * only clears ViewModel state.
     */
    private fun resetAdViews() {
        if (homeViewModel.cachedAd.value != null) {
            homeViewModel.cachedAd.value = null
        }

        if (homeViewModel.homeNativeAd.value != null) {
            homeViewModel.homeNativeAd.value = null
        }

        val nativeAdHome = view?.findViewById<View>(R.id.nativeAdHome)
        if (nativeAdHome != null && nativeAdHome.visibility == View.VISIBLE) {
            view?.findViewById<View>(R.id.nativeAdHome)?.visibility = View.GONE
        }

        val animationViews = view?.findViewById<LottieAnimationView>(R.id.animationViews)
        if (animationViews != null && animationViews.visibility == View.VISIBLE) {
            view?.findViewById<LottieAnimationView>(R.id.animationViews)?.visibility = View.GONE
        }

        if (homeViewModel.bookmarkResult.value != null) {
            homeViewModel.bookmarkResult.value = null
        }

        if (homeViewModel.cameraInterstitialAd.value != null) {
            homeViewModel.cameraInterstitialAd.value = null
        }
    }

    /**
     * The old spareView must be removed from tabViews before spareView is replaced, or the stale
     * frame would stay in that list.
     */
    private fun setResidingView(residingFrame: FrameLayout, revealPosition: Int) {
        val viewPager = requireView().findViewById<RevealViewPager>(R.id.viewpager)
        Log.e("000", "setResidingView: $revealPosition")
        viewPager.tabViews.remove(viewPager.spareView)
        // The frame is inserted with argument 1 and recorded as spareView, so the next call can
        // remove it from tabViews; setRevealPosition then receives the given position, 0 from
        // onViewCreated.
        viewPager.insertTab(residingFrame, 1)
        viewPager.spareView = residingFrame
        viewPager.setRevealPosition(revealPosition)
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved for this screen
    }

    /**
     * view!! throws on a null view, and clicks arrive only from the two views registered in
     * onViewCreated. The premium screen opens only with a network, carrying navigation=homeScreen
     * as an extra; without one a toast is shown. The delete icon navigates by the action id to
     * convHFragment.
     */
    override fun onClick(view: View?) {
        when (view!!.id) {
            R.id.animationViews -> {
                val context = context
                if (context != null && isNetworkAvailable(context)) {
                    val intent = Intent(
                        activity,
                        PremiumActivity::class.java
                    ) // your Premium Activity
                    intent.putExtra("navigation", "homeScreen")
                    startActivity(intent)

                } else
                    Toast.makeText(
                        context,
                        "Check you internet connection",
                        Toast.LENGTH_SHORT
                    )
                        .show()
            }
            R.id.deleteIcon -> {
                val navigateToConvH: NavDirections =
                    ActionOnlyNavDirections(R.id.action_mainFragment_to_convHFragment)
                val navController = findNavController()
                navController.navigate(navigateToConvH)
            }
        }
    }

    companion object {
        /**
         * Request codes that tell the two external launches apart in onActivityResult; both lead
         * to the host activity finishing.
         */
        private const val GOOGLE_PLAY_CODE = 101
        private const val FEEDBACK_CODE = 102

        /**
         * Sets rated before launching, so even if no store app exists later back presses on page 1
         * use the double-press exit instead of the dialog; ActivityNotFoundException leads to a
         * long toast.
         */
        @JvmStatic fun openMarketPage(fragment: MainFragment) {
            fragment.prefs.setBoolean("rated", true)
            val appPackageName = (fragment.activity as Context).packageName // getPackageName() from Context or Activity object
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
            try {
                fragment.startActivityForResult(intent, GOOGLE_PLAY_CODE)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(fragment.requireActivity(),
                    fragment.requireContext().getString(R.string.unable_to_find_market_app),
                    Toast.LENGTH_LONG).show()
            }
        }

        /**
         * Builds a mailto ACTION_SENDTO chooser whose subject holds the app name, the whole-number
         * rating (3.7 gives Feedback=3), device model, SDK level and available/total RAM from
         * formatSize. Any exception, including a failed ActivityManager cast when context is null,
         * is printed and swallowed, leaving rated unset if it occurs before that write.
         */
        @JvmStatic fun sendFeedbackEmail(fragment: MainFragment, rating: Float) {
            try {
                val phoneModel = Build.MODEL
                val androidVersion: Int = Build.VERSION.SDK_INT
                val activityManager: ActivityManager =
                    fragment.context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val memoryInfo: ActivityManager.MemoryInfo = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(memoryInfo)

                val totalRAM: Long = memoryInfo.totalMem
                val availableRAM: Long = memoryInfo.availMem
                val percentAvailable: Long = availableRAM/totalRAM

                val mAvailableRAM: String = fragment.formatSize(availableRAM)
                val mTotalRAM: String = fragment.formatSize(totalRAM)

                val intent = Intent(Intent.ACTION_SENDTO)
                intent.type = "*/*"
                // Intent.setData clears a type set earlier, so the intent ends up carrying only
                // the mailto: URI that ACTION_SENDTO matches on.
                intent.data = Uri.parse("mailto:")
                val subject =
                    fragment.requireContext().getString(R.string.app_name) + " Feedback=" + rating.toInt() + "\n " + "" + phoneModel + "(" + androidVersion + ")" + "-VC27-" + mAvailableRAM + "/" + mTotalRAM
                intent.putExtra(Intent.EXTRA_SUBJECT, subject)
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@support.example"))
                fragment.prefs.setBoolean("rated", true)
                fragment.startActivityForResult(Intent.createChooser(intent, "Select app"), FEEDBACK_CODE)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }

    /**
     * Both request codes set rated again and finish the host activity whatever the resultCode, so
     * returning from the store or the mail chooser closes it; a null context means detached, and
     * nothing more is done.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            FEEDBACK_CODE -> {
                prefs.setBoolean("rated", true)
                if ((context == null)) {
                    return
                } else {
                    logMessage("MainFragment", "onBackPressed onActivityResult FEEDBACK_CODE finis")
                    (context as Activity).finish()
                }
            }
            GOOGLE_PLAY_CODE -> {
                prefs.setBoolean("rated", true)
                if ((context == null)) {
                    return
                } else {
                    logMessage("MainFragment", "onBackPressed onActivityResult GOOGLE_PLAY_CODE finis")
                    (context as Activity).finish()
                }
            }
        }
    }

    /**
     * Chooses the largest 1024-based unit not above size and prints two decimals: 1536 becomes
     * 1536/1024 = 1.5, giving "1.50 KB", and 3221225472 becomes "3.00 GB". exaByte, 1024 to the
     * sixth power, still fits in a Long, and negative sizes fall into the byte branch.
     */
    private fun formatSize(size: Long): String {
        val kiloByte: Long = 1024
        val megaByte = kiloByte * 1024
        val gigaByte = megaByte * kiloByte
        val teraByte = gigaByte * kiloByte
        val petaByte = teraByte * kiloByte
        val exaByte = kiloByte * petaByte
        val value: String
        val suffix: String
        if (size < 1024) {
            value = formatDecimal(size.toDouble())
            suffix = " byte"
        } else if (size in 1024 until megaByte) {
            value = formatDecimal(size.toDouble() / 1024)
            suffix = " KB"
        } else if (size in megaByte until gigaByte) {
            value = formatDecimal(size.toDouble() / megaByte)
            suffix = " MB"
        } else if (size in gigaByte until teraByte) {
            value = formatDecimal(size.toDouble() / gigaByte)
            suffix = " GB"
        } else if (size in teraByte until petaByte) {
            value = formatDecimal(size.toDouble() / teraByte)
            suffix = " TB"
        } else if (size in petaByte until exaByte) {
            value = formatDecimal(size.toDouble() / petaByte)
            suffix = " Pb"
        } else {
            return if (size >= exaByte) formatDecimal(size.toDouble() / exaByte) + " Eb" else "0"
        }
        return value + suffix
    }

    private fun formatDecimal(value: Double): String {
        // Locale.US keeps the decimal separator a dot whatever the device locale.
        return String.format(Locale.US, "%.2f", value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_main, container, false)
    }

    // What the Java listeners read
    fun getRateUsDialog(): AlertDialog = rateUsDialogOnExit

    /**
     * Looks up the view on each call through the current view, returning null when there is no
     * view or the id is absent.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Exposes the same lookup as findCachedView under a second name.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)
}
