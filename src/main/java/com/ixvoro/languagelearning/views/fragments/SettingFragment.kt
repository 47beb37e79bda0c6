/*
 * Runs the settings screen: each row either navigates, opens a dialog, shares the app, opens a
 * rating flow or opens an external page, and one switch turns a clipboard service on and off.
 * onViewCreated reads stored preferences into the views and registers this fragment as the click
 * and checked listener, then onClick dispatches on the view id. Turning the switch on may first
 * send the user to the overlay-permission screen, whose result returns through onActivityResult
 * before the service starts. The switch state is stored under "service_switch" and must agree with
 * whether ClipboardService is running. The theme and language dialogs keep the pending choice
 * outside the dialog until a confirm listener applies it.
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
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.utils.AppUtils
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.service.ClipboardService
import com.ixvoro.languagelearning.utils.DragRatingView
import com.ixvoro.languagelearning.views.activities.HomeActivity


import app.data.locale.LocaleModel
import app.support.FeatureFlags
import app.support.PreferencesManager
import app.support.ViewStateListener
import app.viewmodels.BillingViewModel
import app.viewmodels.GetLocalesCoroutine
import app.viewmodels.HomeViewModel
import app.adapters.LocaleAdapter
import app.ui.listeners.DialogCloseClickListener as ThemeDialogCloseListener
import app.ui.listeners.ThemeRadioListener
import app.ui.listeners.ThemeConfirmClickListener
import app.ui.listeners.LanguageDialogConfirmListener
import app.ui.listeners.LanguageSelectClickListener
import app.ui.listeners.SettingCloseClickListener
import app.ui.listeners.SettingLanguageObserver
import app.ui.listeners.SwitchStateObserver
import app.ui.listeners.SettingRefreshClickListener
import app.ui.listeners.RatingDragCallback
import app.ui.listeners.RestorePurchasesClickListener
import app.ui.listeners.RestoreResultObserver
import app.ui.listeners.OpenSubscriptionsClickListener



import java.util.Locale

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Implements three listener interfaces so that one instance handles row clicks, the service
 * switch, and the locale selections that reach onViewChanged.
 */
class SettingFragment : Fragment(), View.OnClickListener, CompoundButton.OnCheckedChangeListener,
    ViewStateListener {

    /**
     * Assigned in onViewCreated; the start and stop paths use it, so they must not run before the
     * view is created.
     */
    lateinit var intentService: Intent
    /**
     * Assigned in onViewCreated and dereferenced with !! in onCheckedChanged and
     * startClipboardService, so those paths need the view to exist.
     */
    @JvmField var serviceSwitch: SwitchCompat? = null
    /**
     * Initialised only when the rate-us row is clicked, so code that reads it must run after that
     * dialog has been built.
     */
    lateinit var rateUsDialogOnExit: AlertDialog
    /**
     * Set only by onViewChanged; nothing in this class resets it or selectedPosition.
     */
    @JvmField var selectionChanged = false
    @JvmField var selectedPosition: Int = 0
    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity
     * and shared with its other fragments.
     */
    val languageViewModel: HomeViewModel by sharedViewModel()
    val settingsViewModel: BillingViewModel by sharedViewModel()

    /**
     * One adapter instance is reused every time the language dialog opens, so the selection flags
     * it holds carry over between openings.
     */
    @JvmField val adapter: LocaleAdapter = LocaleAdapter()

    // Injectable
    val preferences: PreferencesManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_setting, container, false)

    /**
     * Clears the selectedLanguage flag on every locale and sets it only at position. For example,
     * with three locales and position 1 the flags become false, true, false. A position outside
     * the list makes get throw.
     */
    override fun onViewChanged(view: View, position: Int, selected: Boolean) {
        // Set selected
        selectedPosition = position
        selectionChanged = true

        // The copy is needed because the next steps clear adapter.locales; addAll from that same
        // list after clear would add nothing. The copy holds the same LocaleModel objects, not new
        // ones.
        val t = arrayListOf<LocaleModel>().apply {
            adapter.locales.forEach { locale ->
                locale.selectedLanguage = false
                add(locale)
            }
            // Set selected true
            get(position).selectedLanguage = true
        }
        // notifyDataSetChanged redraws every row, so both the old and the new selected row are
        // updated.
        adapter.locales.clear();
        adapter.locales.addAll(t)
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        intentService = Intent(this.activity, ClipboardService::class.java)
        serviceSwitch = requireView().findViewById(R.id.itemSwitchID)
        // The stored state is applied before the listener is attached on the next lines, so this
        // assignment does not trigger onCheckedChanged.
        serviceSwitch!!.isChecked = preferences.prefs.getBoolean("service_switch", false)
        requireView().findViewById<LinearLayout>(R.id.darkThemeID).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.shareID).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.rateUsID).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.feedbackID).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.premiumScreenID).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.privacyPolicyID).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.favorite).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.historyID).setOnClickListener(this)
        requireView().findViewById<LinearLayout>(R.id.localizationID).setOnClickListener(this)
        if (serviceSwitch != null) {
            serviceSwitch!!.setOnCheckedChangeListener(this)
        }


        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed
        // and does not pile up when the view is recreated.
        languageViewModel.appRepository.settingFragmentSwitch.observe(
            viewLifecycleOwner,
            SwitchStateObserver(this)
        )
        // The clipboard option is hidden on Android 10 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            requireView().findViewById<LinearLayout>(R.id.clipboardID)?.visibility = View.GONE
        }
        // The label is set only for these three exact strings; any other stored value leaves the
        // text from the layout unchanged.
        val themeMode = preferences.getThemeMode("isThemeEnable")
        when (themeMode) {
            "Dark mode" -> {
                requireView().findViewById<TextView>(R.id.search_engine_selected_tv)?.text =
                    resources.getString(R.string.dark_mode)
            }
            "Light mode" -> {
                requireView().findViewById<TextView>(R.id.search_engine_selected_tv)?.text =
                    resources.getString(R.string.light_mode)
            }
            "System default" -> {
                requireView().findViewById<TextView>(R.id.search_engine_selected_tv)?.text =
                    resources.getString(R.string.system_default)
            }
        }

        val textView = requireView().findViewById<TextView>(R.id.languageNameIDS)
        // A missing or empty stored language both show "English".
        if (preferences.prefs.getString("selectedLang", "") == "") {
            textView?.text = "English"
        } else {
            textView?.text = preferences.prefs.getString("selectedLang", "")
        }
        requireView().findViewById<Toolbar>(R.id.settingToolbarID)
            ?.setNavigationOnClickListener(SettingRefreshClickListener(view, this))

        requireView().findViewById<LinearLayout>(R.id.subscription)
            ?.setOnClickListener(OpenSubscriptionsClickListener(this))

        requireView().findViewById<LinearLayout>(R.id.restorePurchases)
            ?.setOnClickListener(RestorePurchasesClickListener(this))
        // Observed with the view lifecycle, like the switch state above.
        settingsViewModel.restoreResult.observe(viewLifecycleOwner, RestoreResultObserver(this))
    }

    /**
     * Only the service switch is handled. Turning it on either asks for overlay permission or
     * starts the service. Turning it off stops the service if either the preference or the running
     * check says it is on.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.itemSwitchID -> {
                if (isChecked) {
                    // On API 23 and up without overlay permission, the switch stays checked while
                    // the system settings screen is open, and onActivityResult then decides
                    // between starting the service and unchecking the switch.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(
                            context
                        )
                    ) {
                        FeatureFlags.overlayPermissionRequested = true
                        val intent = Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:${requireContext().packageName}")
                        )
                        startActivityForResult(
                            intent,
                            overlayRequestCode
                        )
                    } else if (!preferences.prefs.getBoolean("service_switch", false) &&
                        !isServiceRunning(ClipboardService::class.java)
                    )
                        startClipboardService()
                } else {
                    if (preferences.prefs.getBoolean("service_switch", false)
                        || isServiceRunning(ClipboardService::class.java)
                    ) {
                        // The switch is already unchecked here, so setting it false does not call
                        // this listener again. The preference is cleared before stopService.
                        serviceSwitch!!.isChecked = false
                        preferences.setBoolean("service_switch", false)
                        activity?.stopService(intentService)
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // A null view makes the !! throw.
        when (v!!.id) {
            R.id.historyID -> {
                AppUtils.runWithActivity(this) {
                    // openedFromRecent lives in the companion object, so it is shared by all
                    // instances and stays true after this fragment is gone; nothing in this class
                    // resets it.
                    openedFromRecent = true
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingFragment_to_recentFragment))
                }
            }
            R.id.favorite -> {
                AppUtils.runWithActivity(this) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingFragment_to_favoriteFragment))
                }
            }

            R.id.darkThemeID -> {
                // The pending theme lives in a mutable reference shared by ThemeRadioListener and
                // ThemeConfirmClickListener. It starts as the stored mode, so pressing OK without
                // choosing keeps the current theme.
                val selectedTheme = Ref.ObjectRef<String?>()
                selectedTheme.element = preferences.getThemeMode("isThemeEnable")
                val mBuilder = AlertDialog.Builder(activity as Context, R.style.CustomAlertDialog)
                val mDialogView = layoutInflater.inflate(R.layout.theme_pop_window, null)
                mBuilder.setView(mDialogView)
                mBuilder.setCancelable(false)
                val mAlertDialog = mBuilder.create()
                val mLightTheme = mDialogView.findViewById<RadioButton>(R.id.lightThemeRadioBtn)
                val mDarkTheme = mDialogView.findViewById<RadioButton>(R.id.darkThemeRadioBtn)
                val mSystemTheme = mDialogView.findViewById<RadioButton>(R.id.systemThemeRadioBtn)
                // Android 10 and Up Systems only
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    mSystemTheme?.visibility = View.VISIBLE
                } else {
                    mSystemTheme?.visibility = View.GONE
                }
                mAlertDialog.show()
                // Pre-checks the radio button for the stored mode. With any other stored value no
                // button is checked.
                when (preferences.getThemeMode("isThemeEnable")) {
                    "Light mode" -> mLightTheme.isChecked = true
                    "Dark mode" -> mDarkTheme.isChecked = true
                    "System default" -> mSystemTheme.isChecked = true
                }
                mDialogView.findViewById<RadioGroup>(R.id.radiogrpbtnID)
                    .setOnCheckedChangeListener(ThemeRadioListener(selectedTheme))
                mDialogView.findViewById<TextView>(R.id.cancelBtnID)
                    .setOnClickListener(ThemeDialogCloseListener(mAlertDialog))
                mDialogView.findViewById<TextView>(R.id.okayBtnID)
                    .setOnClickListener(ThemeConfirmClickListener(selectedTheme, mAlertDialog, this))
            }
            R.id.localizationID -> {
                // Returns without a dialog if the fragment is no longer attached to a context.
                val mBuilder = AlertDialog.Builder(context ?: return, R.style.CustomAlertDialog)
                val mDialogView = layoutInflater.inflate(R.layout.locale_languages, null)
                mBuilder.setView(mDialogView)
                val mAlertDialog = mBuilder.create()
                mAlertDialog.show()
                mAlertDialog.setCancelable(false)

                // Set adapter
                mDialogView.findViewById<RecyclerView>(R.id.localeRecycler).adapter = adapter
                mDialogView.findViewById<RecyclerView>(R.id.localeRecycler).setHasFixedSize(true)

                // Init language list
                languageViewModel.language = MutableLiveData()

                // Load locales
                languageViewModel.viewModelScope.launch(Dispatchers.IO, block = GetLocalesCoroutine(languageViewModel, null) as suspend CoroutineScope.() -> Unit)

                // Observed with the fragment's lifecycle rather than the view's. LiveData still
                // delivers a value posted by the loader before this call, because a new observer
                // receives the latest value.
                languageViewModel.language.observe(this, SettingLanguageObserver(this))
                // The cancel button gets LanguageDialogConfirmListener and the OK button gets
                // LanguageSelectClickListener. Only the OK listener also receives the builder.
                mDialogView.findViewById<TextView>(R.id.cancelLanguageBtnID)
                    .setOnClickListener(LanguageDialogConfirmListener(this, mAlertDialog))
                mDialogView.findViewById<TextView>(R.id.okayLanguageBtnID)
                    .setOnClickListener(LanguageSelectClickListener(this, mBuilder, mAlertDialog))
            }
            R.id.shareID -> {
                try {
                    val shareID = Intent()
                    shareID.action = Intent.ACTION_SEND
                    shareID.type = "text/plain"
                    shareID.putExtra(Intent.EXTRA_SUBJECT, resources.getString(R.string.app_name))
                    var shareMessage =
                        "\nHey! I'm Using this app for translation of all languages. Download this app now.\n\n"
                    // trimIndent drops the blank first and last lines. The message line has no
                    // indentation, so no indentation is cut from the other lines.
                    shareMessage = ("\n               " + shareMessage +
                            "https://link.example/app\n               \n \n               ").trimIndent()
                    shareID.putExtra(Intent.EXTRA_TEXT, shareMessage)
                    // The chooser lets the user pick the target app. Any failure is only printed.
                    startActivity(Intent.createChooser(shareID, "choose one"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            R.id.feedbackID -> {
                AppUtils.runWithActivity(this) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_settingFragment_to_helpSupportFragment))
                }
            }
            R.id.rateUsID -> {
                val mBuilder = AlertDialog.Builder(activity as Context, R.style.CustomAlertDialog)
                val mDialogView = layoutInflater.inflate(R.layout.rate_us_dialog, null)
                mBuilder.setView(mDialogView)
                mBuilder.setCancelable(false)
                // Kept in the field so that listeners holding the fragment can reach the dialog
                // after this branch returns.
                rateUsDialogOnExit = mBuilder.create()
                rateUsDialogOnExit.show()
                mDialogView.findViewById<TextView>(R.id.mayBeLaterTextID)
                    .setOnClickListener(SettingCloseClickListener(this))
                // The elvis return only takes effect when the rating view is missing, and it is
                // already the end of the branch.
                mDialogView.findViewById<DragRatingView>(R.id.exitRatingBar)?.setCallback(
                    RatingDragCallback(this)
                ) ?: return
            }
            R.id.privacyPolicyID -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    val data =
                        Uri.parse("https://apps.example/privacy-policy.html")
                    intent.data = data
                    // If no app can open the page, the exception is swallowed and the click does
                    // nothing.
                    startActivity(intent)
                } catch (e: Exception) {
                }
            }
        }
    }

    companion object {
        // Sends a feedback e-mail with the rating and device details
        fun sendFeedbackEmail(feedbackViewModel: SettingFragment, value: Float) {
            try {
                // Device model and SDK level go into the subject line below.
                val myddddd: String? = Build.MODEL
                val SDK_INT = Build.VERSION.SDK_INT
                // If the fragment has no context, the cast of null to ActivityManager throws, and
                // the catch only prints it.
                val activityManager = feedbackViewModel.context?.getSystemService(Context.ACTIVITY_SERVICE)
                        as ActivityManager
                val mi = ActivityManager.MemoryInfo()
                activityManager.getMemoryInfo(mi)
                val totalMemory = mi.totalMem
                val availMemory = mi.availMem
                val freeRatio = availMemory / totalMemory
                // Both memory figures are converted with formatFileSize into 1024-based units, for
                // example 3221225472 bytes becomes "3.00 GB".
                val free = feedbackViewModel.formatFileSize(availMemory)
                val total = feedbackViewModel.formatFileSize(totalMemory)
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.type = "*/*"
                emailIntent.data = Uri.parse("mailto:")
                // The rating is truncated, not rounded: a value of 4.7 appears as Feedback=4.
                val msg =
                    "${feedbackViewModel.resources.getString(R.string.app_name)} Feedback=${value.toInt()}" +
                            "\n $myddddd($SDK_INT)-VC27-" + free + "/" + total
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, msg)
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@apps.example"))
                // The "rated" flag is set before the chooser opens, so it stays true even if the
                // user sends nothing.
                feedbackViewModel.preferences.setBoolean("rated", true)
                feedbackViewModel.startActivity(
                    Intent.createChooser(
                        emailIntent,
                        "Select app"
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Opens the store page for rating
        fun openPlayStoreRating(feedbackViewModel: SettingFragment) {
            // The "rated" flag is set before launch, so it stays true even when no store app is
            // found and only the toast is shown.
            feedbackViewModel.preferences.setBoolean("rated", true)
            val uri =
                Uri.parse(
                    "market://details?id=" + (feedbackViewModel.activity as Context).packageName
                )
            val goToMarket = Intent(Intent.ACTION_VIEW, uri)
            try {
                feedbackViewModel.startActivity(goToMarket)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    feedbackViewModel.activity as Context,
                    feedbackViewModel.resources.getString(R.string.unable_to_find_market_app),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Static flag set before navigating to the recent screen.
         */
        @JvmField var openedFromRecent: Boolean = false
    }

    /**
     * Must match the code passed to startActivityForResult in onCheckedChanged.
     */
    val overlayRequestCode = 2000
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == overlayRequestCode) {
            // The result code is only logged; whether the service starts depends on
            // canDrawOverlays below.
            if (resultCode == Activity.RESULT_OK) {
                Log.e("ContentValues", "onActivityResult: success ${data?.data}")
            } else {
                Log.e("ContentValues", "onActivityResult: failed ${data?.data}")
            }
            if (Settings.canDrawOverlays(context)) {
                Log.e("ContentValues", "onActivityResult: yes")
                startClipboardService()
            } else {
                // Unchecking calls onCheckedChanged with false, which stops the service only if
                // the preference or the running check says it is on.
                serviceSwitch?.isChecked = false
            }


        }
    }

    /**
     * Picks the largest 1024-based unit not above size and divides by it. For example, 500 gives
     * "500.00 byte" and 1536 gives "1.50 KB". Each unit is the previous one times 1024, and the
     * largest, 1024 to the sixth power, still fits in a Long.
     */
    fun formatFileSize(size: Long): String {
        var hrSize: String
        val k: Long = 1024
        val m: Long = k * 1024
        val g: Long = m * k
        val t: Long = g * k
        val p: Long = t * k
        val e: Long = k * p
        hrSize =
            when {
                size < 1024 -> formatDecimal(size.toDouble()) + " byte"
                size >= 1024 && size < m -> formatDecimal(size.toDouble() / 1024) + " KB"
                size >= m && size < g -> formatDecimal(size.toDouble() / m) + " MB"
                size >= g && size < t -> formatDecimal(size.toDouble() / g) + " GB"
                size >= t && size < p -> formatDecimal(size.toDouble() / t) + " TB"
                size >= p && size < e -> formatDecimal(size.toDouble() / p) + " Pb"
                size >= e -> formatDecimal(size.toDouble() / e) + " Eb"
                else -> "0"
            }
        return hrSize
    }

    fun formatDecimal(pNumber: Double): String {
        // Locale.US keeps the decimal point as a dot whatever the device locale.
        return String.format(Locale.US, "%.2f", pNumber)
    }

    /**
     * Compares class names against the services ActivityManager reports. A null serviceClass makes
     * the !! throw once any service is listed.
     */
    fun isServiceRunning(serviceClass: Class<*>?): Boolean {
        val manager = (activity as Context).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass!!.name == service.service.className)
                return true
        }
        return false
    }

    fun navigateToHome() {
        // Returns without navigating if the fragment is detached.
        val activity = context ?: return
        startActivity(Intent(activity, HomeActivity::class.java))
        // Slide in animation
        this.activity?.overridePendingTransition(
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }

    /**
     * Checks the switch and stores the preference first, then starts the service. A detached
     * fragment returns after the preference is already written.
     */
    fun startClipboardService() {
        try {
            serviceSwitch!!.isChecked = true
            this.preferences.setBoolean("service_switch", true)
            // From Android 8, startForegroundService is the call that lets the service be started
            // as a foreground service; older versions use startService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context?.startForegroundService(intentService) ?: return
            } else {
                context?.startService(intentService) ?: return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
