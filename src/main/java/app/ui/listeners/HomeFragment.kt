/*
 * Runs the home translation screen: a text input with paste, voice, cancel and translate buttons,
 * a translated panel with pronounce, copy, share, bookmark and full-view controls, and a list of
 * recent translations. Most state travels through the shared HomeViewModel's LiveData, which
 * onViewCreated observes: errorText fills the input, messageText fills the translated panel, and
 * flagTwo clears the card after a language change. The language pair lives in PreferencesManager
 * under languageFromCode/languageToCode and fromlanguage/tolanguage, which loadLanguageNames turns
 * into labels. Speech goes through TtsManager, whose start and done callbacks use pronounceMode to
 * pick which pronounce button to animate.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.utils.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.RecentModel
import com.ixvoro.languagelearning.service.ClipboardService
import com.ixvoro.languagelearning.utils.DragRatingView
import com.ixvoro.languagelearning.views.fragments.RecentFragment
import app.support.FeatureFlags
import app.support.PreferencesManager
import app.support.LanguageNameLocalizer
import app.support.TtsManager
import app.support.TtsManager.TtsCallback
import app.viewmodels.HomeViewModel
import app.adapters.HomeRecentAdapter
import app.adapters.HomeRecentAdapter.HomeRecentListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import java.util.Locale
import util.extensions.isNetworkAvailable
import util.extensions.loadInterstitialAd
import util.extensions.logMessage
import util.extensions.showDebugToast
import util.extensions.showInterstitialAd

/**
 * The fragment registers itself as the click listener for most card views, as the recent adapter's
 * listener in submitData, and as the TtsCallback handed to TtsManager.getInstance.
 */
class HomeFragment : Fragment(), HomeRecentListener, View.OnClickListener, TtsCallback {
    lateinit var cancelImage: ImageView
    lateinit var translateImage: ImageView
    lateinit var voiceImage: ImageView
    /**
     * Holds the dialog that showRatingDialog creates; it stays null until that first runs.
     */
    @JvmField var ratingDialog: AlertDialog? = null

    /**
     * Read-only copy of the input, shown after a translation; showTranslatedLayout copies the edit
     * text into it, and tapping it switches back to the editable field.
     */
    @JvmField var inputTextView: TextView? = null
    /**
     * Content of the most recent full-view dialog; showTranslatedDialog replaces it on every call,
     * and onStop resets its output pronounce views.
     */
    @JvmField var translatedView: View? = null
    var speechHelper: LanguageNameLocalizer? = null
    /**
     * Replaced on every speakText call by TtsManager.getInstance; it stays null if getInstance
     * throws in onViewCreated, so each use goes through a safe call.
     */
    @JvmField var pronouncer: TtsManager? = null
    /**
     * onStop uses this only when it is speaking: it resets the dialog's output pronounce views,
     * then stops and shuts it down.
     */
    @JvmField var textToSpeech: TextToSpeech? = null
    @JvmField var progressBar: ProgressBar? = null

    lateinit var fromLangText: TextView
    lateinit var toLangText: TextView
    lateinit var pronounceLangFromText: TextView
    lateinit var pronounceLangToText: TextView
    lateinit var mayBeText: TextView
    lateinit var tipTextView: TextView
    lateinit var languageNameText: TextView

    lateinit var scrollView: ScrollView
    @JvmField var inputEditText: AppCompatEditText? = null
    /**
     * Takes one of three values, "notPressed", "inputTxtPronounce" or "outputTxtPronounce";
     * onClick sets it before speakText, onSpeechStart and onSpeechDone read it, and onSpeechDone
     * puts it back to "notPressed".
     */
    var pronounceMode: String = "notPressed"

    /**
     * Koin's sharedViewModel takes the instance from the host activity, so other fragments of the
     * same activity see the same LiveData values.
     */
    val homeViewModel: HomeViewModel by sharedViewModel()

    /**
     * Gets only the recent rows whose undoRedo is 0; its row taps and star taps come back through
     * onBookmarkChanged.
     */
    @JvmField val recentAdapter = HomeRecentAdapter()
    /**
     * Nothing in this class changes these defaults; the languageNameID tap writes them into
     * preferences as the from language, and input pronunciation speaks in fromLangCode.
     */
    @JvmField var fromLangCode: String = "en"
    @JvmField var fromLangName: String = "English"

    /* The code block is used for storing data using Shared Preference.*/
    val tinyDb: PreferencesManager by inject()

    /**
     * With isBookmark true, toggles the row's bookmark: a bookmarked row is saved with time 0 and
     * false, any other with the current time and true. The card's star changes only when that row
     * is lastRecent. With isBookmark false, the row is opened on the card: the input is cleared,
     * the replaced language is saved under thirdnamelang/thirdlangc, the row's pair is stored, and
     * its texts are pushed into errorText and messageText.
     */
    override fun onBookmarkChanged(recentModel: RecentModel, isBookmark: Boolean) {
        if (isBookmark) {
            if (recentModel.isBookMark) {
                homeViewModel.addBookmark(recentModel.recentID, 0, false)
                // A star tapped in the list for a row that the card is not showing changes only
                // the database, not the card icon.
                if (lastRecent?.recentID != recentModel.recentID) {
                    return
                }
                view?.findViewById<ImageView>(R.id.bookmarkTextID)
                    ?.setImageResource(R.drawable.ic_new_unfillstar_bc)
            } else {
                homeViewModel.addBookmark(recentModel.recentID, System.currentTimeMillis(), true)
                if (lastRecent?.recentID != recentModel.recentID) {
                    return
                }
                view?.findViewById<ImageView>(R.id.bookmarkTextID)
                    ?.setImageResource(R.drawable.ic_new_fillstar_bc)
            }
        } else {
            // Clears the card and stops any speech before the row's texts are loaded.
            if (inputTextView?.text != null) {
                resetInput()
            }
            activity?.let { AppUtils.hideKeyboard(it) }
            // Posted to the scroll view's queue, so it runs after the layout changes made earlier
            // in this call.
            scrollView.post(ScrollToTopTask(this@HomeFragment))
            lastRecent = recentModel
            // Example: stored pair en→fr, row de→fr; the from code differs, so thirdnamelang gets
            // the old fromlanguage and thirdlangc gets "en". If only the to code differed, the old
            // to language would be kept instead.
            if (recentModel.fromLangCode != (tinyDb.prefs.getString(
                    "languageFromCode",
                    ""
                ))
            ) {
                tinyDb.setStringSafely(
                    "thirdnamelang", tinyDb.prefs.getString(
                        "fromlanguage", ""
                    )
                )
                tinyDb.setStringSafely(
                    "thirdlangc", tinyDb.prefs.getString(
                        "languageFromCode", ""
                    )
                )
            } else if (recentModel.toLangCode != tinyDb.prefs.getString(
                    "languageToCode", ""
                )
            ) {
                tinyDb.setStringSafely(
                    "thirdnamelang", tinyDb.prefs.getString(
                        "tolanguage", ""
                    )
                )
                tinyDb.setStringSafely(
                    "thirdlangc", tinyDb.prefs.getString(
                        "languageToCode", ""
                    )
                )
            }

            // Setting flagTwo to true runs the observer that clears the input, the translated
            // panel and the pronounce buttons, so the row's texts go on the card after the pair.
            if (recentModel.fromLangCode != (tinyDb.prefs.getString(
                    "languageFromCode",
                    ""
                ))
            ) {
                tinyDb.setStringSafely("fromlanguage", recentModel.fromLangName)
                tinyDb.setStringSafely("languageFromCode", recentModel.fromLangCode)
                loadLanguageNames()
                homeViewModel.flagTwo.value = true
            }

            // Checked on its own, so a row with both codes different rewrites both sides, reloads
            // the labels twice and sets flagTwo twice.
            if (recentModel.toLangCode != tinyDb.prefs.getString("languageToCode", "")) {
                tinyDb.setStringSafely("tolanguage", recentModel.toLangName)
                tinyDb.setStringSafely("languageToCode", recentModel.toLangCode)
                loadLanguageNames()
                homeViewModel.flagTwo.value = true
            }
            // Set after flagTwo so the observers fill the input and the translated panel once the
            // card is already cleared.
            homeViewModel.errorText.value = recentModel.translatorText
            homeViewModel.messageText.value = recentModel.translatedText
        }
    }

    /**
     * Loads a new interstitial only when none is cached in homeInterstitialAd. It first fetches
     * remote config and goes on only when translateIntAd.adShow is true; HomeAdLoadedFunction and
     * HomeAdErrorFunction get the load outcome.
     */
    fun maybeShowInterstitialAd() {
        if (homeViewModel.homeInterstitialAd.value == null) {
            activity?.let { activity ->
                homeViewModel.getRemoteConfigDataAd(
                    activity,
                    { remoteModelData ->
                        if (remoteModelData.translateIntAd.adShow) {
                            // Logs and shows a debug toast before each load request.
                            logMessage(
                                "home_interstitial_ad",
                                "Call for Ad"
                            )
                            context?.let { context ->
                                showDebugToast(
                                    context,
                                    "home_interstitial_ad-> Call for Ad"
                                )
                            }
                            context?.let { context ->
                                loadInterstitialAd(
                                    context,
                                    resources.getString(R.string.home_interstitial_ad_id),
                                    HomeAdLoadedFunction(
                                        this
                                    ),
                                    HomeAdErrorFunction(
                                        this
                                    )
                                )
                            }
                        }

                    }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The reset posted at resume is dropped, so it never runs on a view that is gone.
        resetHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Returns the card to editing mode: the card height wraps its content, the translated panel,
     * input pronounce button and input copy button are hidden, the star is emptied, and the edit
     * text replaces the read-only view. The card lookup uses requireView, so it throws once the
     * view is gone; the other lookups are null-safe.
     */
    fun resetLayout() {
        requireView().findViewById<CardView>(R.id.cardID).layoutParams.height =
            ViewGroup.LayoutParams.WRAP_CONTENT
        view?.findViewById<ConstraintLayout>(R.id.translatedLayoutID)?.visibility =
            View.GONE
        view?.findViewById<ImageView>(R.id.bookmarkTextID)
            ?.setImageResource(R.drawable.ic_new_unfillstar_bc)
        view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
            View.GONE
        view?.findViewById<ImageView>(R.id.inputTextCopyID)?.visibility = View.GONE
        inputEditText?.visibility = View.VISIBLE
        inputTextView?.visibility = View.GONE
        // The suggestion row of mayBe, language name and tip is hidden together, and only when
        // mayBeText is showing.
        if (mayBeText.visibility == View.VISIBLE) {
            mayBeText.visibility = View.GONE
            languageNameText.visibility = View.GONE
            tipTextView.visibility = View.GONE
        }
    }

    /**
     * The opposite of resetLayout: it shows the translated panel and input controls, swaps the
     * edit text for the read-only view with the same text, and hides the translate button.
     */
    fun showTranslatedLayout() {
        view?.findViewById<ConstraintLayout>(R.id.translatedLayoutID)?.visibility =
            View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
            View.VISIBLE
        view?.findViewById<ImageView>(R.id.inputTextCopyID)?.visibility = View.VISIBLE
        inputEditText?.visibility = View.GONE
        inputTextView?.visibility = View.VISIBLE
        inputTextView?.text = inputEditText?.text
        view?.findViewById<ImageView>(R.id.translateText)?.visibility = View.GONE
    }

    /**
     * Empty input state: only the voice button shows. The input TextWatcher and several observers
     * switch between this and showSpeechIcons.
     */
    fun hideSpeechIcons() {
        cancelImage.visibility = View.GONE
        translateImage.visibility = View.GONE
        voiceImage.visibility = View.VISIBLE
    }

    /**
     * Non-empty input state: cancel and translate show, and the voice button hides.
     */
    fun showSpeechIcons() {
        cancelImage.visibility = View.VISIBLE
        translateImage.visibility = View.VISIBLE
        voiceImage.visibility = View.GONE
    }


    /**
     * Bound to the main looper; onResume posts the delayed reset here, and onPause removes every
     * callback and message from it.
     */
    private val resetHandler = Handler(Looper.getMainLooper())

    // Set by a recognizer result, which arrives just before the resume that follows it
    private var keepInput = false

    override fun onResume() {
        // 0.5 × 1000 = 500 ms after resume, the input is reset on the main looper, unless the
        // resume brings a recognizer result in.
        if (!keepInput) {
            resetHandler.postDelayed({ resetInput() }, 0.5.times(1000).toLong())
        }
        // Cleared every time, so only the first resume after a recognizer result keeps the input.
        keepInput = false
        super.onResume()
    }

    /**
     * Stops TtsManager speech and puts back any pronounce button whose animation is showing, so
     * the card is not left mid-animation when the screen returns.
     */
    override fun onStop() {
        pronouncer?.let {
            it.stop()
            if (view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility == View.VISIBLE) {
                view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                    View.GONE
                view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                    View.VISIBLE
            }
            if (view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility == View.VISIBLE) {
                view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                    View.GONE
                view?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                    View.VISIBLE
            }
        }
        if (textToSpeech?.isSpeaking == true) {
            translatedView?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                View.GONE
            translatedView?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                View.VISIBLE
            textToSpeech?.stop()
            textToSpeech?.shutdown()
        }
        super.onStop()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Timber.tag applies only to the next log call, which is the debug line after it.
        Timber.tag("999999")
        Timber.d("homeFragment: onViewCreated")
        progressBar = view.findViewById(R.id.progressBar)
        inputEditText = view.findViewById(R.id.write_something_edittext)
        inputTextView = view.findViewById(R.id.inputTextID)
        scrollView = view.findViewById(R.id.scrollViewID)
        // setRawInputType changes only the keyboard's input class and leaves the view's multi-line
        // layout alone; the editor action listener below waits for the search action.
        requireView().findViewById<EditText>(R.id.write_something_edittext)
            ?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        requireView().findViewById<RecyclerView>(R.id.recentTranslateRecyclerView).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.recentTranslateRecyclerView).adapter =
            recentAdapter

        fromLangText = view.findViewById(R.id.fromLangID)
        toLangText = view.findViewById(R.id.toLangID)
        pronounceLangFromText = view.findViewById(R.id.pronounceTextID)
        pronounceLangToText = view.findViewById(R.id.pronounceTranslatedTextID)
        mayBeText = view.findViewById(R.id.mayBeTextID)
        tipTextView = view.findViewById(R.id.tipTextID)
        languageNameText = view.findViewById(R.id.languageNameID)
        cancelImage = view.findViewById(R.id.cancelTextID)
        translateImage = view.findViewById(R.id.translateText)
        voiceImage = view.findViewById(R.id.voiceText)

        // Every view registered from here on sends its taps to onClick, which chooses the action
        // by view id.
        requireView().findViewById<ConstraintLayout>(R.id.fromLanguageLayoutID)
            .setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.toLanguageLayoutID)
            .setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.viewAllTextID).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.pronounceInputText)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.cancelTextID).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.translateText).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.voiceText).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.bookmarkTextID).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)
            .setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.shareTextID).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.copyTextID).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.languageExchangeID).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.pasteBtinID)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.fullViewID)?.setOnClickListener(this)
        requireView().findViewById<TextView>(R.id.translateID)?.setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.inputTextCopyID)?.setOnClickListener(this)
        languageNameText.setOnClickListener(this)
        requireView().findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
            .setOnClickListener(this)
        requireView().findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
            .setOnClickListener(this)
        speechHelper = LanguageNameLocalizer()
        // A failure here is ignored and leaves pronouncer null; speakText tries getInstance again
        // later.
        try {
            pronouncer = TtsManager.getInstance(context, null, this@HomeFragment)
        } catch (ignored: Exception) {
        }
        // Only the size bits of screenLayout are checked; the five named buckets pass with no
        // effect, and any other masked value throws IllegalStateException through error().
        val screenLayout = resources.configuration.screenLayout
        when (screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) {
            Configuration.SCREENLAYOUT_SIZE_SMALL, Configuration.SCREENLAYOUT_SIZE_NORMAL, Configuration.SCREENLAYOUT_SIZE_LARGE, Configuration.SCREENLAYOUT_SIZE_XLARGE, Configuration.SCREENLAYOUT_SIZE_UNDEFINED -> {
            }
            else -> error("Unknown screenLayout: $screenLayout")
        }
        // On API 27 and below, the input gets a 200 px minimum height and four lines, and the card
        // height wraps its content.
        if (Build.VERSION.SDK_INT <= 27) {
            inputEditText?.minimumHeight = 200
            inputEditText?.setLines(4)
            requireView().findViewById<CardView>(R.id.cardID).layoutParams.height =
                ViewGroup.LayoutParams.WRAP_CONTENT
        }
        requireView().findViewById<TextView>(R.id.translateID)?.movementMethod =
            ScrollingMovementMethod()
        inputTextView?.movementMethod = ScrollingMovementMethod()
        // A drag on the outer scroll view takes focus from both text views; returning false lets
        // the scroll view still handle the event.
        scrollView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                requireView().findViewById<TextView>(R.id.inputTextID)?.clearFocus()
                requireView().findViewById<TextView>(R.id.translateID)?.clearFocus()
            }
            false
        }
        requireView().findViewById<TextView>(R.id.translateID)?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_MOVE) {
                requireView().findViewById<TextView>(R.id.inputTextID)?.clearFocus()
            }
            false
        }
        // On touch down the text view asks its ancestors not to intercept, so a drag scrolls its
        // own text and not the page.
        requireView().findViewById<TextView>(R.id.inputTextID)
            ?.setOnTouchListener { v, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    v.parent.requestDisallowInterceptTouchEvent(true)
                }
                false
            }
        // RecentFragment.languageChanged is a static flag; when it is set, the labels are reloaded
        // and flagTwo clears the card, and the flag is reset so this runs once per change.
        if (RecentFragment.languageChanged) {
            loadLanguageNames()
            homeViewModel.flagTwo.value = true
            RecentFragment.languageChanged = false
        }
        // The interstitial is preloaded only when isNetworkAvailable passes and "subscriber_user" is not set.
        context?.let { context ->
            if (isNetworkAvailable(context) && !tinyDb.prefs.getBoolean(
                    "subscriber_user",
                    false
                )
            ) {
                maybeShowInterstitialAd()
            }
        }
        loadLanguageNames()
        // A null list is ignored; rows with a non-zero undoRedo never reach the adapter.
        homeViewModel.getRecentList(viewLifecycleOwner).observe(viewLifecycleOwner,
            Observer { recentModels ->
                recentModels?.let {
                    recentAdapter.submitData(
                        this@HomeFragment,
                        it.filter { model -> model.undoRedo == 0 })
                }
            })
        // A non-null value goes into the edit text trimmed and shows the suggestion row. setText
        // runs the TextWatcher first, which calls showSpeechIcons for non-empty text; the
        // hideSpeechIcons that follows wins, so only the voice button stays.
        homeViewModel.errorText.observe(viewLifecycleOwner) { text ->
            if (text == null) {
                mayBeText.visibility = View.GONE
                languageNameText.visibility = View.GONE
                tipTextView.visibility = View.GONE
            } else {
                inputEditText?.setText(text.trim())
                mayBeText.visibility = View.VISIBLE
                languageNameText.visibility = View.VISIBLE
                tipTextView.visibility = View.VISIBLE
                hideSpeechIcons()
            }
        }
        // A non-null message shows the translated panel with its trimmed text, and null hides both
        // the panel and the tip.
        homeViewModel.messageText.observe(viewLifecycleOwner) { message ->
            if (message == null) {
                requireView().findViewById<ConstraintLayout>(R.id.translatedLayoutID)?.visibility =
                    View.GONE
                tipTextView.visibility = View.GONE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.translatedLayoutID)?.visibility =
                    View.VISIBLE
                tipTextView.visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.translateID)?.text = message.trim()
            }
        }
        // When the service switch preference is on, ClipboardService is started unless the
        // running-service list already holds its class name. Android O and above need
        // startForegroundService, older versions use startService.
        if (tinyDb.prefs.getBoolean("service_switch", false)) {
            val manager =
                (activity as Context).getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            var isAppRunning = false
            for (runningServiceInfo in manager.getRunningServices(Int.MAX_VALUE)) {
                if (ClipboardService::class.java.name == runningServiceInfo.service.className) {
                    isAppRunning = true
                    break
                }
            }
            if (!isAppRunning) {
                val intent = Intent(requireActivity(), ClipboardService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context?.startForegroundService(intent)
                } else {
                    context?.startService(intent)
                }
            }
        }
        // Main.immediate runs the icon change at once when the observer is already on the main
        // thread. A null model leaves the star as it is.
        homeViewModel.recentModelLiveData.observe(viewLifecycleOwner, Observer { recentModel ->
            if (recentModel != null) {
                lifecycleScope.launch(Dispatchers.Main.immediate) {
                    requireView().findViewById<ImageView>(R.id.bookmarkTextID)
                        ?.setImageResource(
                            if (recentModel.isBookMark) {
                                R.drawable.ic_new_fillstar_bc
                            } else {
                                R.drawable.ic_new_unfillstar_bc
                            }
                        )
                }
            } else {
                return@Observer
            }
        })
        // Only a null pair does anything: it puts back the output pronounce button; non-null
        // values are ignored.
        homeViewModel.translationPair.observe(viewLifecycleOwner, Observer { translationPair ->
            if (translationPair == null) {
                requireView().findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                    View.VISIBLE
            } else {
                return@Observer
            }
        })

        // Every touch on the input stops ancestors from intercepting, so long input scrolls inside
        // the field.
        inputEditText?.setOnTouchListener { v, _ ->
            v.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        // Acts on every emission whatever its value: both pronounce animations are hidden and both
        // pronounce buttons shown again.
        homeViewModel.flagOne.observe(viewLifecycleOwner, Observer {
            requireView().findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                View.VISIBLE
            requireView().findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                View.VISIBLE
        })
        // Only true does anything. The input pronounce button is set to GONE, unlike the output
        // one, because the cleared card has no input to speak.
        homeViewModel.flagTwo.observe(viewLifecycleOwner, Observer {
            if (it) {
                inputEditText?.text = null
                inputTextView?.text = null
                mayBeText.visibility = View.GONE
                languageNameText.visibility = View.GONE
                tipTextView.visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.translatedLayoutID)?.visibility =
                    View.GONE
                requireView().findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                    View.VISIBLE
                requireView().findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                    View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.bookmarkTextID)
                    ?.setImageResource(R.drawable.ic_new_unfillstar_bc)
            }
        })
        // A second observer on flagTwo; both get every value that is set.
        homeViewModel.flagTwo.observe(viewLifecycleOwner, ReadyFlagObserver(this))
        homeViewModel.flagThree.observe(viewLifecycleOwner, SpeechStopObserver(this))
        homeViewModel.progressValue.observe(viewLifecycleOwner, PronounceStateObserver(this))
        // Only the search action is consumed: blank or whitespace-only input sets an error on the
        // field, and anything else starts refreshTranslation. Other actions return false and keep
        // their default handling.
        inputEditText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (inputEditText?.text == null || inputEditText?.text.toString().trim()
                        .isEmpty()
                ) {
                    inputEditText?.error = resources.getString(R.string.enter_some_text)
                } else {
                    refreshTranslation()
                }
                return@setOnEditorActionListener true
            }
            false
        }
        // Returns from the read-only view to editing: it shows the keyboard, copies the text back,
        // puts the cursor at the end, and runs resetLayout with the cancel and translate icons
        // only when the text is not blank and no suggestion row is showing.
        inputTextView?.setOnClickListener {
            hideSpeechIcons()
            inputEditText?.requestFocus()
            val imm =
                context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(inputEditText, 0)
            inputEditText?.text = SpannableStringBuilder(inputTextView?.text)
            inputTextView?.visibility = View.GONE
            inputTextView?.let { inputEditText?.setSelection(inputTextView?.text?.length ?: 0) }
            inputEditText?.visibility = View.VISIBLE
            val inputText = inputEditText?.text.toString().trim()
            if (inputText.isNotEmpty()) {
                if (mayBeText.visibility != View.VISIBLE) {
                    resetLayout()
                    showSpeechIcons()
                }
            }
        }

        // Styles the input by emptiness on each change: non-empty text gets text_color, hides
        // paste and shows cancel/translate; empty text gets search_text_color, shows the voice
        // button, and shows paste only when the clipboard has text.
        inputEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    inputEditText?.setTextColor(
                        ContextCompat.getColor(
                            this@HomeFragment.activity as Context,
                            R.color.text_color
                        )
                    )
                    inputEditText?.typeface =
                        ResourcesCompat.getFont(this@HomeFragment.activity as Context, R.font.robotoregular)
                    if (requireView().findViewById<ImageView>(R.id.pasteBtinID)?.visibility == View.VISIBLE) {
                        requireView().findViewById<ImageView>(R.id.pasteBtinID)?.visibility =
                            View.GONE
                    }
                    showSpeechIcons()
                } else {
                    inputEditText?.setTextColor(
                        ContextCompat.getColor(
                            this@HomeFragment.activity as Context,
                            R.color.search_text_color
                        )
                    )
                    inputEditText?.typeface =
                        ResourcesCompat.getFont(this@HomeFragment.activity as Context, R.font.robotoregular)
                    hideSpeechIcons()
                    if (!getClipboardText().isNullOrEmpty()) {
                        requireView().findViewById<ImageView>(R.id.pasteBtinID)?.visibility =
                            View.VISIBLE
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // A non-null result fills the input view with orderBy and the output with translateBy,
        // then shows the translated panel with its controls. lifecycleScope.launch runs on the
        // main dispatcher and is cancelled when the fragment is destroyed.
        homeViewModel.translationResult.observe(viewLifecycleOwner, Observer { result ->
            result?.let { data ->
                lifecycleScope.launch {
                    requireView().findViewById<TextView>(R.id.inputTextID)?.text =
                        data.orderBy
                    requireView().findViewById<TextView>(R.id.translateID)?.text =
                        data.translateBy
                    tipTextView.visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.inputTextCopyID)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                        View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.pasteBtinID)?.visibility =
                        View.GONE
                    cancelImage.visibility = View.VISIBLE
                    translateImage.visibility = View.VISIBLE
                    voiceImage.visibility = View.GONE
                    inputEditText?.clearFocus()
                    inputTextView?.clearFocus()
                    requireView().findViewById<ConstraintLayout>(R.id.translatedLayoutID)?.visibility =
                        View.VISIBLE
                }
            }
        })
    }


    /**
     * Reads the stored language names under fromlanguage and tolanguage and passes each through
     * AppUtils.localizeLanguageName. The callback sets the pair label and its upper-cased
     * pronounce label. Any exception, such as a label not yet bound, is printed and then ignored.
     */
    fun loadLanguageNames() {
        try {
            // Load from language name from selected
            val fromLangCode = tinyDb.prefs.getString("fromlanguage", "")
            AppUtils.localizeLanguageName(fromLangCode) { languageName ->
                fromLangText.text = languageName
                pronounceLangFromText.text = languageName.uppercase(Locale.getDefault())
            }

            // Load to language name from selected
            val toLangCode = tinyDb.prefs.getString("tolanguage", "")
            AppUtils.localizeLanguageName(toLangCode) { languageName ->
                toLangText.text = languageName
                pronounceLangToText.text = languageName.uppercase(Locale.getDefault())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only posts OpenAdScreenTask to the view's queue; when there is no view, nothing is posted
     * and nothing happens.
     */
    @SuppressLint("SetTextI18n")
    fun refreshTranslation() {
        view?.post(OpenAdScreenTask(this))
    }

    /**
     * Builds a new untitled dialog on each call, with close, share, copy and pronounce controls
     * and a back-key handler. The inflated content is stored in translatedView so the progress
     * callbacks and onStop can reach it. Nothing happens when the fragment has no context.
     */
    fun showTranslatedDialog(outputText: String) {
        context?.let { context ->
            val dialog = Dialog(context, R.style.SubscriptionThemeDialog)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = LayoutInflater.from(context)
            translatedView = inflater.inflate(R.layout.tranlated_full_view, null)
            dialog.setCanceledOnTouchOutside(false)
            // Speech progress callbacks are sent to the activity's UI thread with runOnUiThread
            // before any view changes; an error changes nothing.
            val progressListener = object : TtsResultCallback() {
                override fun onDone(utteranceId: String?) {
                    activity?.runOnUiThread(PronounceResetRunnable(this@HomeFragment))
                }

                override fun onError(utteranceId: String?) {}

                override fun onStart(utteranceId: String?) {
                    activity?.runOnUiThread(SpeakingRunnable(context, this@HomeFragment))
                }
            }
            translatedView?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
                ?.setOnClickListener(StopSpeechClickListener(this))
            translatedView?.findViewById<TextView>(R.id.translatedText)?.movementMethod =
                ScrollingMovementMethod()
            // A single short word is shown enlarged
            val words = outputText.split("\\s+".toRegex())
            // Examples: "Hola" splits into one word of length 4, so it is drawn at 80sp; "Good
            // morning" splits into two words and takes the line-count path. A leading space also
            // gives two elements, so " hi" is not enlarged.
            if (words.size == 1 && outputText.length <= 8) {
                translatedView?.findViewById<TextView>(R.id.translatedText)!!
                    .setTextSize(TypedValue.COMPLEX_UNIT_SP, 80f)
            } else {
                // The text goes into the fragment's lineCount view, not the dialog, and
                // LineCountTask is posted so it runs after that view has laid out the new text.
                view?.findViewById<TextView>(R.id.lineCount)?.text = outputText
                view?.findViewById<TextView>(R.id.lineCount)?.post(LineCountTask(this))
            }
            // The to-language name is shown upper-cased in the current locale, as the card labels
            // are.
            translatedView?.findViewById<TextView>(R.id.pronounceTranslatedTextID)?.text =
                tinyDb.prefs.getString("tolanguage", "")!!.uppercase(Locale.getDefault())
            translatedView?.findViewById<TextView>(R.id.translatedText)?.text = outputText
            translatedView?.findViewById<ImageView>(R.id.closeIconID)
                ?.setOnClickListener(DismissTtsClickListener(this, dialog))
            translatedView?.findViewById<ImageView>(R.id.shareTextID)
                ?.setOnClickListener(ShareResultClickListener(context, outputText))
            translatedView?.findViewById<ImageView>(R.id.copyTextID)
                ?.setOnClickListener(CopyResultClickListener(context, outputText))
            translatedView?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)
                ?.setOnClickListener(
                    TtsClickListener(this, context, outputText, progressListener)
                )
            // Set before the content so the dialog's key handling is in place when it is shown.
            dialog.setOnKeyListener(DialogKeyListener(this, dialog))
            dialog.setContentView(translatedView!!)
            dialog.show()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Pastes the clipboard text, puts the cursor at its end, focuses the field and shows
            // the keyboard, then hides the paste button.
            R.id.pasteBtinID -> {
                inputEditText?.setText(getClipboardText().toString())
                inputEditText?.text?.length?.let { length ->
                    inputEditText?.setSelection(length)
                    inputEditText?.requestFocus()
                    (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                        inputEditText, 0
                    )
                }
                view?.findViewById<ImageView>(R.id.pasteBtinID)?.visibility = View.GONE
            }
            // Starts the system speech recognizer with the free-form model, in a language that
            // speechHelper derives from the stored from code. The result comes back in
            // onActivityResult under REQUEST_CODE_STT. When no app can handle the intent, a "not
            // supported" toast is shown.
            R.id.voiceText -> {
                val language: String = tinyDb.prefs.getString(
                    "languageFromCode", ""
                )!!
                val context = context ?: return
                try {
                    val str = speechHelper?.localizeLanguage(context, language)
                    val intent = Intent("android.speech.action.RECOGNIZE_SPEECH")
                    intent.putExtra(
                        "android.speech.extra.LANGUAGE_MODEL", "free_form"
                    )
                    intent.putExtra("android.speech.extra.LANGUAGE", str)
                    intent.putExtra("android.speech.extra.PROMPT", getString(R.string.speech_prompt))
                    startActivityForResult(intent, REQUEST_CODE_STT)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        context,
                        resources.getString(R.string.language_not_supported),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Clears the card; a stored from code of "dt" puts the Auto-Detect label back, as
            // resetInput also does.
            R.id.cancelTextID -> {
                resetInput()
                if (tinyDb.prefs.getString("languageFromCode", "") == "dt") {
                    fromLangText.text = "Auto-Detect"
                }
            }
            // Animates the swap button, swaps the stored pair with AppUtils.swapLanguages and
            // reloads the labels. When a translation is showing, its two sides swap through the
            // observers: input "hello" with output "hola" becomes input "hola" with output
            // "hello". Any running speech is then stopped and the pronounce buttons restored.
            R.id.languageExchangeID -> {
                AppUtils.animateView(
                    activity as Context,
                    requireView().findViewById<ImageView>(R.id.languageExchangeID)
                )
                AppUtils.swapLanguages(
                    tinyDb,
                    homeViewModel
                )
                loadLanguageNames()
                if (view?.findViewById<ConstraintLayout>(R.id.translatedLayoutID)?.visibility == View.VISIBLE) {
                    var inputText = inputEditText?.text?.trim().toString()
                    val outputText = requireView().findViewById<TextView>(R.id.translateID).text
                        .toString().trim()
                    // Swaps only when both sides have text, so a half-filled card keeps its text.
                    if (inputText.isNotEmpty() && outputText.isNotEmpty()) {
                        homeViewModel.errorText.value = outputText
                        homeViewModel.messageText.value = inputText
                    }
                }
                if (view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility == View.VISIBLE) {
                    view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                        View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                        View.VISIBLE
                    if (pronouncer != null && pronouncer?.tts?.isSpeaking == true) {
                        pronouncer?.stop()
                        pronouncer?.shutdown()
                    }
                }
                if (view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility == View.VISIBLE) {
                    view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                        View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                        View.VISIBLE
                    if (pronouncer != null && pronouncer?.tts?.isSpeaking == true) {
                        pronouncer?.stop()
                        pronouncer?.shutdown()
                    }
                }
            }
            // Needs a context, a network and non-blank input. If an interstitial is cached, it is
            // shown first, and its callback translates, drops the cached ad and loads the next;
            // that path ends here, with no rating prompt. Otherwise the translation starts at once
            // and a rating prompt may follow.
            R.id.translateText -> {
                Timber.tag("text_translate")
                Timber.i("text translate")
                val currentContext = context
                if (currentContext != null && isNetworkAvailable(currentContext)) {
                    if (inputEditText!!.text?.trim().toString().isNotEmpty()) {
                        if (homeViewModel.homeInterstitialAd.value != null) {
                            view?.findViewById<ImageView>(R.id.translateText)?.let { AppUtils.hideKeyboard(it) }
                            FeatureFlags.canShowRating = false
                            // This exit comes after canShowRating has already been set to false.
                            val activity = activity ?: return
                            showInterstitialAd(
                                activity,
                                homeViewModel.homeInterstitialAd.value!!,
                                1
                            ) {
                                refreshTranslation()
                                homeViewModel.homeInterstitialAd.value = null
                                maybeShowInterstitialAd()
                            }
                            return
                        }
                        view?.findViewById<ImageView>(R.id.translateText)?.let { AppUtils.hideKeyboard(it) }
                        refreshTranslation()
                        // Ask for a rating at most once a day
                        if (!tinyDb.prefs.getBoolean("rated", false) && FeatureFlags.canShowRating) {
                            // Example: a prompt shown 10 hours ago gives 36,000,000 ms, which is
                            // at or under 86,400,000, so nothing is shown. A stored time of 0
                            // means no prompt yet.
                            val ratedTime = tinyDb.prefs.getLong("ratedtime", 0L)
                            if (ratedTime != 0L && System.currentTimeMillis() - ratedTime <= 86400000) {
                                return
                            }
                            // Waits 1500 ms off the main thread, then stores the prompt time and
                            // shows the dialog on Main.
                            lifecycleScope.launch(Dispatchers.IO) {
                                delay(1500L)
                                lifecycleScope.launch(Dispatchers.Main) {
                                    tinyDb.setLong("ratedtime", System.currentTimeMillis())
                                    showRatingDialog(this@HomeFragment)
                                }
                            }
                        }
                    }
                } else {
                    // Reached whenever isNetworkAvailable returns false for the current context, including when
                    // context is null.
                    Toast.makeText(context, "Network not available", Toast.LENGTH_SHORT).show()
                }
            }
            // Works only while the card shows a recent row. It loads that row again with
            // getModelCoroutine so the toggle uses its saved bookmark state: bookmarked rows are
            // saved with time 0 and false, others with the current time and true. Icon changes are
            // launched on lifecycleScope so they run on the main thread.
            R.id.bookmarkTextID -> {
                val model = lastRecent ?: return
                val recordId = model.recentID
                homeViewModel.getModelCoroutine(recordId) { recentModel ->
                    if (recentModel != null) {
                        if (recentModel.isBookMark) {
                            homeViewModel.addBookmark(recordId, 0, false)
                            lifecycleScope.launch {
                                view?.findViewById<ImageView>(R.id.bookmarkTextID)
                                    ?.setImageResource(
                                        R.drawable.ic_new_unfillstar_bc
                                    )
                            }
                            return@getModelCoroutine
                        }
                        lifecycleScope.launch {
                            view?.findViewById<ImageView>(R.id.bookmarkTextID)
                                ?.setImageResource(
                                    R.drawable.ic_new_fillstar_bc
                                )
                        }
                        homeViewModel.addBookmark(
                            recentModel.recentID, System.currentTimeMillis(), true
                        )
                    }
                }
            }
            // Copies the translated panel text as it is shown; share below skips empty text, copy
            // does not.
            R.id.copyTextID -> {
                val text = requireView().findViewById<TextView>(R.id.translateID)
                    .text.toString()
                AppUtils.copyText(activity as Context, text)
            }
            R.id.shareTextID -> {
                val text = requireView().findViewById<TextView>(R.id.translateID)
                    .text.toString()
                if (text.isNotEmpty()) {
                    AppUtils.shareText(activity as Context, text)
                }
            }
            // Tapping the suggested language makes fromLangCode the from language, unless it
            // equals the stored to code. Example: fromLangCode "en" with stored to code "en" shows
            // "English already selected!" and changes nothing. On success flagTwo clears the card
            // and the suggestion row hides.
            R.id.languageNameID -> {
                if (fromLangCode != (tinyDb.prefs.getString("languageToCode", ""))) {
                    tinyDb.setStringSafely("languageFromCode", fromLangCode)
                    tinyDb.setStringSafely("fromlanguage", fromLangName)
                    loadLanguageNames()
                    homeViewModel.flagTwo.value = true
                    view?.findViewById<TextView>(R.id.languageNameID)?.visibility = View.GONE
                    view?.findViewById<TextView>(R.id.tipTextID)?.visibility = View.GONE
                    mayBeText.visibility = View.GONE
                } else {
                    Toast.makeText(
                        context, "$fromLangName already selected!", Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Both language buttons navigate with the same ToPhraseNavDirections argument; the
            // stored from_to_selected_lang, "to" here and "from" below, tells the picker which
            // side is being chosen.
            R.id.toLanguageLayoutID -> {
                AppUtils.runWithActivity(this) {
                    val layout = requireView().findViewById<ConstraintLayout>(R.id.toLanguageLayoutID)
                    AppUtils.hideKeyboard(layout)
                    tinyDb.setStringSafely("from_to_selected_lang", "to")
                    findNavController().navigate(ToPhraseNavDirections("fromPhraseFragment"))
                }
            }
            R.id.fromLanguageLayoutID -> {
                AppUtils.runWithActivity(this) {
                    val layout = requireView().findViewById<ConstraintLayout>(R.id.fromLanguageLayoutID)
                    AppUtils.hideKeyboard(layout)
                    tinyDb.setStringSafely("from_to_selected_lang", "from")
                    findNavController().navigate(ToPhraseNavDirections("fromPhraseFragment"))
                }
            }
            R.id.viewAllTextID -> {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_mainFragment_to_recentFragment))
            }
            // Speaks the translated text in the stored to code. pronounceMode is set first, and
            // any input-speech animation is put back to its button.
            R.id.pronounceOutputLangText -> {
                val outText = requireView().findViewById<TextView>(R.id.translateID).text
                    .toString().trim()
                if (outText.isNotEmpty()) {
                    pronounceMode = "outputTxtPronounce"
                    if (view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility == View.VISIBLE) {
                        view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                            View.GONE
                        view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                            View.VISIBLE
                    }
                    val toLanguageCode = tinyDb.prefs.getString(
                        "languageToCode", ""
                    )!!
                    speakText(
                        toLanguageCode,
                        outText
                    )
                }
            }
            // Speaks the trimmed input in the fromLangCode field, not in the stored from code;
            // blank input does nothing.
            R.id.pronounceInputText -> {
                inputEditText?.text.toString().trim().let { inputTxt ->
                    if (inputTxt.isNotEmpty()) {
                        pronounceMode = "inputTxtPronounce"
                        if (view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility == View.VISIBLE) {
                            view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                                View.GONE
                            view?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                                View.VISIBLE
                        }
                        speakText(
                            fromLangCode, inputTxt
                        )
                    }
                }
            }
            // Tapping a running animation stops the speech, shuts the TtsManager down and shows
            // its pronounce button again; speakText fetches a new instance next time.
            R.id.pronounceInputTxtAnim -> {
                if (view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility == View.VISIBLE) {
                    view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                        View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                        View.VISIBLE
                    if (pronouncer?.tts!!.isSpeaking) {
                        pronouncer?.stop()
                        pronouncer?.shutdown()
                    }
                }
            }
            R.id.pronounceOutPutTxtAnim -> {
                if (view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility == View.VISIBLE) {
                    view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                        View.GONE
                    view?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                        View.VISIBLE
                    if (pronouncer?.tts!!.isSpeaking) {
                        pronouncer?.stop()
                        pronouncer?.shutdown()
                    }
                }
            }
            // Both the translated text and the full-view icon open the dialog with the panel's
            // current text.
            R.id.translateID -> {
                showTranslatedDialog(
                    requireView().findViewById<TextView>(R.id.translateID)
                        .text.toString()
                )
            }
            R.id.fullViewID -> {
                showTranslatedDialog(
                    requireView().findViewById<TextView>(R.id.translateID)
                        .text.toString()
                )
            }
            // Copies the read-only input view's text, which after a translation holds the orderBy
            // text or the copied input.
            R.id.inputTextCopyID -> {
                context?.let {
                    requireView().findViewById<TextView>(R.id.inputTextID).text.toString()
                        .let { it1 ->
                            AppUtils.copyText(
                                it, it1
                            )
                        }
                }
            }
        }
    }

    // Reset the user input
    @SuppressLint("SetTextI18n")
    fun resetInput() {
        // These companion fields are shared by all instances, so clearing them here also detaches
        // whatever row another instance showed.
        lastRecent = null
        fromRecent = false
        // Null values make the observers hide the suggestion row and the translated panel.
        homeViewModel.errorText.value = null
        homeViewModel.messageText.value = null
        // Speech is stopped and the TtsManager shut down before the views reset; the pronounce
        // buttons stay hidden because resetLayout hides the input one.
        pronouncer?.let {
            it.stop()
            it.shutdown()
            if (view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility == View.VISIBLE) {
                view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                    View.GONE
            }
            if (view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility == View.VISIBLE) {
                view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                    View.GONE
            }
        }
        // Clearing the text runs the TextWatcher's empty branch, which may show the paste button;
        // resetLayout and hideSpeechIcons then set the rest of the card.
        inputEditText?.text!!.clear()
        inputTextView?.text = ""
        resetLayout()
        hideSpeechIcons()
        if (tinyDb.prefs.getString("languageFromCode", "") == "dt") {
            fromLangText.text = "Auto-Detect"
        }
    }

    /**
     * The callback may come on any thread, so the view work is launched on Main; pronounceMode
     * decides which button becomes its animation.
     */
    override fun onSpeechStart() {
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(context, "Speaking...", Toast.LENGTH_SHORT).show()
            if (pronounceMode == "inputTxtPronounce") {
                view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                    View.GONE
                view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                    View.VISIBLE
            }
            if (pronounceMode == "outputTxtPronounce") {
                view?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                    View.GONE
                view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Puts back the button that onSpeechStart replaced, then returns pronounceMode to "notPressed"
     * so a later start without a new tap changes neither side.
     */
    override fun onSpeechDone() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (pronounceMode == "inputTxtPronounce") {
                view?.findViewById<ConstraintLayout>(R.id.pronounceInputText)?.visibility =
                    View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility =
                    View.GONE
            }
            if (pronounceMode == "outputTxtPronounce") {
                view?.findViewById<ConstraintLayout>(R.id.pronounceOutputLangText)?.visibility =
                    View.VISIBLE
                view?.findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)?.visibility =
                    View.GONE
            }
            pronounceMode = "notPressed"
        }
    }

    /**
     * These fields are static and outlive a single fragment instance. lastRecent is the recent row
     * the card shows, and it drives the bookmark tap and the star updates in onBookmarkChanged.
     */
    companion object {
        @JvmField
        var fromRecent: Boolean = false

        @JvmField
        var lastRecent: RecentModel? = null

        @JvmField
        var adShown: Boolean = false

        /**
         * Marks the user as rated before anything is started, then builds a mailto URI with
         * subject and recipient query parameters and opens a chooser for it. Any exception,
         * including no app to handle it, is ignored.
         */
        @JvmStatic
        fun sendFeedback(fragment: HomeFragment) {
            try {
                fragment.tinyDb.setBoolean("rated", true)
                val uri = Uri.parse("mailto:10").buildUpon().appendQueryParameter(
                    "subject", fragment.resources.getString(R.string.feedbackText)
                ).appendQueryParameter(
                    "to", "feedback@mail.example"
                ).build()
                val builder = Intent("android.intent.action.SENDTO", uri)
                fragment.startActivity(Intent.createChooser(builder, "Select app"))
            } catch (e: Exception) {
            }
        }

        /**
         * Opens the store page for this package through a market: URI. The rated flag is set only
         * when startActivity succeeds; with no store app, a long toast is shown.
         */
        @JvmStatic
        fun openMarketRating(fragment: HomeFragment) {
            val currentUri =
                Uri.parse("market://details?id=" + (fragment.activity as Context).packageName)

            val fallbackOpenIntent = Intent(Intent.ACTION_VIEW, currentUri)
            try {
                fragment.startActivity(fallbackOpenIntent)
                fragment.tinyDb.setBoolean("rated", true)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    fragment.activity as Context,
                    fragment.resources.getString(R.string.unable_to_find_market_app),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        /**
         * Inflates the rating layout, stores the created dialog in the fragment's ratingDialog and
         * shows it, then passes a DragRatingListener for this fragment to the DragRatingView.
         */
        @JvmStatic
        fun showRatingDialog(fragment: HomeFragment) {
            val builder: AlertDialog.Builder =
                AlertDialog.Builder(fragment.activity as Context, R.style.CustomAlertDialog)
            fragment.layoutInflater.inflate(R.layout.missing_ad_rating_dialog, null).let { view ->
                builder.setView(view)
                fragment.ratingDialog = builder.create()
                fragment.ratingDialog?.show()
                view.findViewById<DragRatingView>(R.id.missingRatingDialog)
                    ?.setCallback(DragRatingListener(fragment))
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
    ) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Acts only on a successful result for REQUEST_CODE_STT with data. keepInput is set first so
     * the resume that follows does not clear the recognized text. The first candidate is placed in
     * the input and translated when it is not empty.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_STT && resultCode == Activity.RESULT_OK && data != null) {
            keepInput = true
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
            inputEditText?.setText(result?.get(0))
            val inputText = inputEditText?.text!!
            if (inputText.isNotEmpty()) {
                refreshTranslation()
            }
        }
    }

    /**
     * Inflated with attachToRoot false because the fragment manager adds the returned view to the
     * container.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_home, container, false)
        return view
    }

    /**
     * The same code is passed to startActivityForResult for the voice button and checked in
     * onActivityResult.
     */
    private val REQUEST_CODE_STT = 1310

    /**
     * Gets a TtsManager on every call with this fragment as the callback, then speaks the text in
     * the given language code. An exception leaves no speech and no callback, and the pronounce
     * buttons stay as they are.
     */
    fun speakText(languageCode: String, text: String) {
        try {
            pronouncer = TtsManager.getInstance(
                context,
                null, this
            )
            pronouncer?.speak(languageCode, text)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Returns the first item of the primary clip as text through coerceToText. The result is null
     * when there is no context, no clipboard service or no clip.
     */
    fun getClipboardText(): CharSequence? {
        val clipboardManager =
            context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipData = clipboardManager?.primaryClip
        val item = clipData?.getItemAt(0)
        return item?.coerceToText(this.context)
    }

    /**
     * Shuts down the last TtsManager that speakText or onViewCreated obtained.
     */
    override fun onDestroy() {
        pronouncer?.shutdown()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onSpeechError() {
    }

    // Names the listeners read
    fun getTinyDB() = tinyDb
    /**
     * Both lookups search the current view and return null when the fragment has no view.
     */
    fun findViewByIdCached(id: Int): View? = view?.findViewById(id)
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /** The full-view dialog's speech progress (TtsClickListener hands it to its TextToSpeech). */
    abstract class TtsResultCallback : UtteranceProgressListener()
}
