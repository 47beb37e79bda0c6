/*
 * Runs a two-way spoken conversation screen. Each of two microphone buttons starts the system
 * speech recognizer in one of the two stored languages, and the recognized text comes back through
 * onActivityResult and is handed to a posted task. Adapter items can be spoken aloud through
 * TtsManager, copied on long press, or deleted in bulk through the shared HomeViewModel. Language
 * codes and names are read from PreferencesManager, and the language pickers and the swap button
 * change those values. setupLanguageObservers must run before any microphone click, because it
 * creates the translator that startVoiceRecognition uses to pick the recognizer language.
 */
package app.ui.listeners

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ConversationAdapter
import app.analytics.EventLogger
import app.support.LanguageNameLocalizer
import app.support.PreferencesManager
import app.support.TtsManager
import app.utils.AppUtils
import app.viewmodels.HomeViewModel
import com.airbnb.lottie.LottieAnimationView
import com.ixvoro.languagelearning.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ConversationFragment : Fragment(), View.OnClickListener, TtsManager.TtsCallback,
    ConversationAdapter.ConversationCallback {
    /**
     * Stays null until onViewCreated finds it, so every use goes through a safe call.
     */
    private var conversationRecyclerView: RecyclerView? = null

    companion object {
        const val initialIndex = 0
    }

    /**
     * Records which microphone started the last recognition: 0 before any, 1 for the "from"
     * button, 2 for the "to" button.
     */
    var voiceInputMode = initialIndex
    /**
     * Resolved from Koin on first use, which is no earlier than the first view callback.
     */
    private val tinyDb: PreferencesManager by lazy { get() }

    /**
     * Shared with the host activity through Koin. The JVM name keeps this getter apart from the
     * public getTranslationViewModel() below.
     */
    @get:JvmName("translationViewModelDelegate") private val translationViewModel: HomeViewModel by sharedViewModel()
    /**
     * Replaced on each playback request, and shut down only while it is still speaking.
     */
    private var speechHelper: TtsManager? = null
    /**
     * Set together with targetLanguageCode by each microphone click, so the pair always reflects
     * the direction of the last recognition.
     */
    var sourceLanguageCode: String? = null
    var targetLanguageCode: String? = null
    /**
     * The fragment passes itself as the callback, so the adapter's speak and long-press events
     * arrive in onLanguageSelected and onItemLongPress.
     */
    val conversationAdapter: ConversationAdapter = ConversationAdapter(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_conversation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialize RecyclerView
        conversationRecyclerView = view.findViewById(R.id.convesationRecyclerViewID)
        conversationRecyclerView?.apply {
            setHasFixedSize(true)
            adapter = conversationAdapter
        }

        view.findViewById<ConstraintLayout>(R.id.conFromLanguageLayoutID).setOnClickListener(this)
        view.findViewById<ConstraintLayout>(R.id.conToLanguageLayoutID).setOnClickListener(this)
        view.findViewById<LottieAnimationView>(R.id.fromVoiceIconId).setOnClickListener(this)
        view.findViewById<LottieAnimationView>(R.id.toVoiceIconId).setOnClickListener(this)
        view.findViewById<View>(R.id.exchangeLanguageVoiceIconId).setOnClickListener(this)
        // Safe call because the layout may not contain the bulk-delete button, while the other
        // views are looked up without one.
        view.findViewById<LinearLayout>(R.id.lock_multiple_completed)?.setOnClickListener(this)

        // Update LottieAnimationView for Dark Mode
        context?.let {
            if (AppUtils.isDarkMode(it)) {
                updateLottieAnimation(view.findViewById(R.id.fromVoiceIconId))
                updateLottieAnimation(view.findViewById(R.id.toVoiceIconId))
            }
        }

        // Both tasks are posted, so they run on the UI thread after this method returns.
        // setupLanguageObservers runs synchronously between the two calls.
        view.post (OwnerNextTask(this))
        setupLanguageObservers()
        view.post (OwnerShowTask(this))
    }

    private fun updateLottieAnimation(lottieAnimationView: LottieAnimationView?) {
        lottieAnimationView?.setAnimation(R.raw.mic_animation_dark_mode)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.conFromLanguageLayoutID -> {
                EventLogger.logEvent("conversation_translate")
                EventLogger.logMessage("conversation translate")
                // The "from"/"to" flag tells the shared picker which side it is choosing for,
                // since both rows navigate to the same destination.
                tinyDb.setStringSafely("from_to_selected_lang","from")
                findNavController().navigate(ToPhraseNavDirections("fromPhraseFragment"))
            }

            R.id.conToLanguageLayoutID -> {
                EventLogger.logEvent("conversation_translate")
                EventLogger.logMessage("conversation translate")
                tinyDb.setStringSafely("from_to_selected_lang","to")
                findNavController().navigate(ToPhraseNavDirections("fromPhraseFragment"))
            }
            R.id.exchangeLanguageVoiceIconId -> {
                AppUtils.animateView(requireActivity(),requireView().findViewById(R.id.exchangeLanguageVoiceIconId))
                AppUtils.swapLanguages(tinyDb,getTranslationViewModel())
                // The swap only rewrites stored values, so the language names are reloaded here to
                // refresh what the screen shows.
                setupLanguageObservers()
            }

            // The two microphone branches mirror each other. This one stores the "from" code as
            // source and the "to" code as target and sets mode 1. The other stores them the
            // other way round and sets mode 2.
            R.id.fromVoiceIconId -> {
                context?.let {
                    if (AppUtils.isNetworkAvailable(it)) {
                        voiceInputMode = 1
                        sourceLanguageCode = tinyDb.prefs.getString("languageFromCode", "")
                        targetLanguageCode = tinyDb.prefs.getString("languageToCode", "")
                        // When the stored "from" code is "dt", recognition runs with "en". Source
                        // and target still keep "dt" as stored.
                        if (tinyDb.prefs.getString("languageFromCode", "") == "dt") {
                            startVoiceRecognition("en")
                        } else {
                            startVoiceRecognition(tinyDb.prefs.getString("languageFromCode", ""))
                        }
                    } else {
                        Toast.makeText(requireContext(), "Internet Not Available", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            R.id.toVoiceIconId -> {
                context?.let {
                    if (AppUtils.isNetworkAvailable(it)) {
                        voiceInputMode = 2
                        sourceLanguageCode= tinyDb.prefs.getString("languageToCode", "")
                        targetLanguageCode=tinyDb.prefs.getString("languageFromCode", "")
                        startVoiceRecognition(tinyDb.prefs.getString("languageToCode", ""))
                    } else {
                        Toast.makeText(requireContext(), "Internet Not Available", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            // Deletes the adapter's tempList through the view model, drops the selection and hides
            // the bottom action card. The list itself is not touched here.
            R.id.lock_multiple_completed -> {
                val adapterIds = conversationAdapter.tempList
                getTranslationViewModel().deleteListConversation(adapterIds)
                if (conversationAdapter.selectedPositions.isNotEmpty()) {
                    conversationAdapter.selectedPositions.clear()
                }
                val cardView = requireView().findViewById<CardView>(R.id.bottom_layout)
                cardView?.visibility = View.GONE
            }
        }
    }

    fun getTranslationViewModel(): HomeViewModel {
        return translationViewModel
    }

    override fun onLanguageSelected(s: String, pos: Int) {
        // Stops any utterance still playing before starting a new one, so two items never speak at
        // once.
        if (speechHelper != null && speechHelper!!.tts!=null && speechHelper!!.tts!!.isSpeaking) {
            speechHelper?.shutdown()
        }
        // The flag only chooses the language code, "to" code for "from" and "from" code for "to".
        // The text is the item's toLangText in both cases. Any other value does nothing.
        when (s) {
            "from" -> {
                val languageCode = tinyDb.prefs.getString("languageToCode", "")
                // pos must be a valid index into conversationList. The lookup sits outside the
                // try, so a bad index is not caught.
                val text = conversationAdapter.conversationList[pos].toLangText
                try {
                    speechHelper = TtsManager.getInstance(context, null, this)
                    speechHelper?.speak(languageCode, text)
                } catch (e: Exception) {
                }
            }

            "to" -> {
                val languageCode = tinyDb.prefs.getString("languageFromCode", "")
                val text = conversationAdapter.conversationList[pos].toLangText
                try {
                    speechHelper = TtsManager.getInstance(context, null, this)
                    speechHelper?.speak(languageCode, text)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Does nothing if the fragment is detached, because the clipboard and the toast both need a
     * context.
     */
    override fun onItemLongPress(pos: Int) {
        context?.let {
            val text = conversationAdapter.conversationList[pos].toLangText
            AppUtils.copyToClipboard(it,text)
            AppUtils.showToast(it,"Text copied")
        }
    }

    /**
     * Launched on the Main dispatcher because the toast must be shown on the UI thread. Tied to
     * lifecycleScope, so it is cancelled once the fragment is destroyed.
     */
    override fun onSpeechStart() {
        lifecycleScope.launch(Dispatchers.Main) {
            Toast.makeText(requireContext(), "Speaking...", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onSpeechDone() {
    }

    override fun onSpeechError() {
    }
    /**
     * Speech is stopped only if it is still playing, so a finished TtsManager is left as it is.
     */
    override fun onPause() {
        // Stop the speech and release resources
        if (speechHelper?.tts?.isSpeaking == true) {
            speechHelper?.shutdown()
        }
        super.onPause()
    }
    /**
     * Runs on every show or hide. It replays both microphone animations and, if items exist,
     * scrolls to the last one. With 5 items, position 4 is placed at offset 0.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        view?.findViewById<LottieAnimationView>(R.id.fromVoiceIconId)?.playAnimation()
        view?.findViewById<LottieAnimationView>(R.id.toVoiceIconId)?.playAnimation()
        if (conversationAdapter.conversationList.isNotEmpty()) {
            val layoutManager = conversationRecyclerView?.layoutManager as LinearLayoutManager

            // Scroll to the bottom of the RecyclerView
            layoutManager.scrollToPositionWithOffset(
                conversationAdapter.conversationList.size - 1,
                0
            )
        }
        super.onHiddenChanged(hidden)
    }
    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1310 matches the request code sent by startVoiceRecognition. Cancelled or empty results
        // are ignored.
        if (requestCode == 1310 && resultCode == AppCompatActivity.RESULT_OK && data != null) {
            val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) as ArrayList<String>
            // The recognizer orders its results by confidence, so index 0 is the best match and
            // the only one used.
            if (result[0] != null) {
                val voiceText = result[0]
                view?.post(OwnerTextTask(this,voiceText))
            }
        }
    }

    private var translator: LanguageNameLocalizer? = null

    /**
     * Needs translator, created by setupLanguageObservers. If it is still null, EXTRA_LANGUAGE is
     * sent as null. If no app can handle the intent, a "not supported" toast is shown.
     */
    private fun startVoiceRecognition(languageCode: String?) {
        if (context != null) {
            try {
                // Converts the stored code into the tag the recognizer expects, using the current
                // activity.
                val bcp47LanguageCode = translator?.localizeLanguage(requireActivity(), languageCode)
                val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                intent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, bcp47LanguageCode)
                intent.putExtra(
                    RecognizerIntent.EXTRA_PROMPT,
                    getString(R.string.speech_prompt)
                )
                // The answer comes back in onActivityResult with this same request code.
                startActivityForResult(intent, 1310)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.language_not_supported),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Recreates the translator on every call. For each side, it reads the stored name and
     * localizes it twice: the first result is fed into a second call whose callback receives the
     * final name. Any exception is printed and the rest is skipped.
     */
    fun setupLanguageObservers() {
        try {
            translator = LanguageNameLocalizer()
            val from = tinyDb.prefs.getString("fromlanguage", "")
            AppUtils.localizeLanguageName(from) { languageName ->
                AppUtils.localizeLanguageName(
                    languageName,
                    FromLanguageNameCallback(this)
                )
            }
            val to = tinyDb.prefs.getString("tolanguage", "")
            AppUtils.localizeLanguageName(to) { languageName ->
                AppUtils.localizeLanguageName(
                    languageName,
                    ToLanguageNameCallback(this)
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Backs the lazy tinyDb by taking the PreferencesManager instance from the Koin container.
     */
    private fun get(): PreferencesManager {
        return getKoin().get()
    }
}
