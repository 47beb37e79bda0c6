/*
 * Shows one piece of text, taken from the launching intent or else from the clipboard, and
 * translates it between a "from" and a "to" language held in PreferencesManager. It can speak the
 * source or the translated text through TtsManager, and it can copy, share or bookmark the result.
 * All state lives in preference keys: onBind, the third-language swap and the exchange button
 * write the language names, codes and flags there, and translateText reads the codes back at call
 * time. So the keys must be written before translation is requested. showLanguagePopup must run
 * before onBind or the third-language click, because they use the popupWindow and inflateView it
 * creates. pronounceState is set in onClick before speech starts and is read by the TTS callbacks
 * to decide which side's button and animation to swap.
 */
package com.ixvoro.languagelearning.views.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.utils.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.LanguageModel
import com.ixvoro.languagelearning.db.models.RecentModel
import com.ixvoro.languagelearning.utils.LocaleHelper
import app.adapters.LanguageListAdapter
import app.peldero.RecentModelObserver
import app.peldero.SearchTextWatcher
import app.peldero.SuggestionListObserver
import app.peldero.TranslationResultObserver
import app.support.PositionCallback
import app.support.PreferencesManager
import app.support.TtsManager
import app.viewmodels.ClipboardViewModel
import app.viewmodels.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber
import kotlin.math.roundToInt
import util.extensions.logMessage

/**
 * Acts as its own click listener, as the list adapter's position callback and as the TTS callback,
 * so every UI event enters through onClick, onBind, onSpeechStart or onSpeechDone.
 */
class ClipboardActivity : AppCompatActivity(), View.OnClickListener, PositionCallback,
    TtsManager.TtsCallback {
    /**
     * The field holding the text that gets translated. It is shown in place of
     * writeSomethingEditText once text is present, and onClick and loadClipboardText switch
     * between the two.
     */
    var editCopyText: AppCompatEditText? = null
    var writeSomethingEditText: AppCompatEditText? = null
    /**
     * Assigned only by showLanguagePopup. onBind passes it to lastRecentLang, so a bind before any
     * popup has opened throws for an uninitialised lateinit.
     */
    lateinit var inflateView: View
    /**
     * Built once, with this activity as its argument, and attached to the list of every popup that
     * showLanguagePopup inflates.
     */
    val languageAdapter: LanguageListAdapter = LanguageListAdapter(this)
    /**
     * Replaced by a new window each time showLanguagePopup runs. onBind and the third-language
     * branch of onClick dismiss whichever window is current.
     */
    lateinit var popupWindow: PopupWindow
    var outputTextView: TextView? = null
    lateinit var recentModel: RecentModel
    /**
     * The language code passed to speak when the input text is pronounced. The output side uses
     * the stored "languageToCode" instead.
     */
    var sourceLanguageCode: String? = "en"
    /**
     * The Koin viewModel delegates resolve lazily on first access, which happens in onCreate at
     * the earliest.
     */
    val translateViewModel: ClipboardViewModel by viewModel()
    val recentViewModel: HomeViewModel by viewModel()
    /**
     * Injected preference store. Every language choice, the third recent language and the current
     * from/to side are kept under its string keys.
     */
    val tinyDb: PreferencesManager by inject()

    /**
     * Called with the language tapped in the popup. It writes that language to the side named by
     * "from_to_selected_lang" and first moves the language being replaced into the third slot.
     * Example: from = English, to = French, side "to", user picks German. The third slot becomes
     * French, "to" becomes German, and existing text is translated again. Picking a language that
     * either side already uses shows a toast and changes nothing.
     */
    override fun onBind(model: Any, position: Int) {
        val languageModel = model as LanguageModel

        // The check compares against both stored codes, so picking the language already set on the
        // same side is also rejected.
        if (tinyDb.prefs.getString("languageFromCode", "") != languageModel.languageCode && tinyDb.prefs.getString("languageToCode", "") != languageModel.languageCode) {
            if (tinyDb.prefs.getString("from_to_selected_lang", "") == "from") {
                // The from side has two labels to update: the header label and the label beside
                // the input pronounce button.
                AppUtils.localizeLanguageName(languageModel.languageName){languageName->
                    findViewById<TextView>(R.id.fromLangID)
                        .setText(languageName)
                }
                AppUtils.localizeLanguageName(languageModel.languageName){languageName->
                    findViewById<TextView>(R.id.pronounceTextID)
                        .setText(languageName)
                }
                // These three copies must run before the writes below them, because they read the
                // values those writes overwrite.
                tinyDb.setStringSafely("thirdnamelang", tinyDb.prefs.getString("fromlanguage", ""))
                tinyDb.setStringSafely("thirdlangc", tinyDb.prefs.getString("languageFromCode", ""))
                tinyDb.setInt("thirdnameF", tinyDb.prefs.getInt("flagfrom", 0))
                tinyDb.setStringSafely("fromlanguage", languageModel.languageName)
                tinyDb.setStringSafely("languageFromCode", languageModel.languageCode)
                tinyDb.setInt("flagfrom", languageModel.countryFlag)
            } else {
                AppUtils.localizeLanguageName(languageModel.languageName){languageName->
                    findViewById<TextView>(R.id.toLangID)
                        .setText(languageName)
                }

                AppUtils.localizeLanguageName(languageModel.languageName){languageName->
                    findViewById<TextView>(R.id.pronounceTranslatedTextID)
                        .setText(languageName)
                }
                tinyDb.setStringSafely("thirdnamelang", tinyDb.prefs.getString("tolanguage", ""))
                tinyDb.setStringSafely("thirdlangc", tinyDb.prefs.getString("languageToCode", ""))
                tinyDb.setInt("thirdnameF", tinyDb.prefs.getInt("flagto", 0))
                tinyDb.setStringSafely("tolanguage", languageModel.languageName)
                tinyDb.setStringSafely("languageToCode", languageModel.languageCode)
                tinyDb.setInt("flagto", languageModel.countryFlag)
                // Only a change on the "to" side translates again here; the non-null assertion
                // expects editCopyText to be bound. The root content view is passed as the view
                // used to hide the keyboard.
                if (editCopyText?.text!!.length > 0) {
                    val text = editCopyText!!.text.toString()
                    translateText(text, window.decorView.findViewById(android.R.id.content))
                }
            }
            // Refreshes the third-language entry in the popup from the slot written just above.
            lastRecentLang(inflateView)
        } else {
            Toast.makeText(
                this, resources.getString(R.string.language_should_not_be_same), Toast.LENGTH_SHORT
            ).show()
        }
        // Dismisses the popup in both outcomes, so a rejected pick also closes the list.
        popupWindow.dismiss()
    }

    /**
     * Requests a translation using the codes stored at the moment of the call. Callers therefore
     * update the preferences first and call this afterwards. Each call registers a new
     * TranslationResultObserver, carrying the text, with this activity as lifecycle owner. If
     * translationResult is null, no observer is added.
     */
    fun translateText(text: String, view: View) {
        AppUtils.hideKeyboard(view)
        translateViewModel.getTranslation(
            text,
            tinyDb.prefs.getString("languageFromCode", ""),
            tinyDb.prefs.getString("languageToCode", "")
        )
        translateViewModel.translationResult?.observe(this, TranslationResultObserver(this, text))
    }

    /**
     * Inflates a new language list and opens it as a focusable popup under the tapped language
     * box. Its header shows the language of the side being changed as "selected" and the other
     * side's language as "unselected".
     */
    fun showLanguagePopup(viewID: Int) {
        val inflater: LayoutInflater = layoutInflater
        inflateView = inflater.inflate(R.layout.language_dialog, null)
        val languageRecyclerView: RecyclerView? = inflateView.findViewById(R.id.languageRecyclerview)
        // Converts 200 by 450 dp to pixels. At a density of 2.0 this gives 400 by 900 px.
        val width =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200f, resources.displayMetrics).roundToInt()
        val height =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 450f, resources.displayMetrics).roundToInt()
        popupWindow = PopupWindow(inflateView, width, height, true)
        // "from" is written by the onClick branch for the from box. Any other stored value,
        // including the empty default, is treated as the "to" side.
        if (tinyDb.prefs.getString("from_to_selected_lang", "") == "from") {
            val selectedLanguage = tinyDb.prefs.getString("fromlanguage", "")
            AppUtils.localizeLanguageName(selectedLanguage){languageName->
                inflateView.findViewById<TextView>(R.id.selectedLanguageNameID)
                    .setText(languageName)
            }

            inflateView.findViewById<TextView>(R.id.unSelectedLanguageNameID)
                .setText(tinyDb.prefs.getString("tolanguage", ""))

            val unSelectedLanguage = tinyDb.prefs.getString("tolanguage", "")
            AppUtils.localizeLanguageName(unSelectedLanguage){languageName->
                inflateView.findViewById<TextView>(R.id.unSelectedLanguageNameID)
                    .setText(languageName)
            }

        } else {
            val selectedLanguage = tinyDb.prefs.getString("tolanguage", "")
            AppUtils.localizeLanguageName(selectedLanguage){languageName->
                inflateView.findViewById<TextView>(R.id.selectedLanguageNameID)
                    .setText(languageName)
            }


            val unSelectedLanguage = tinyDb.prefs.getString("fromlanguage", "")
            AppUtils.localizeLanguageName(unSelectedLanguage){languageName->
                inflateView.findViewById<TextView>(R.id.unSelectedLanguageNameID)
                    .setText(languageName)
            }

        }

        popupWindow.setElevation(20f)
        // The horizontal offset is -130 px under the "to" box and -100 px under the "from" box.
        // The vertical offset is 20 px in both cases.
        var direction = -130
        val view: ConstraintLayout
        if (viewID == R.id.fromLanguageLayoutID) {
            direction = -100
            view = findViewById(R.id.fromLanguageLayoutID)
        } else {
            view = findViewById(R.id.toLanguageLayoutID)
        }
        popupWindow.showAsDropDown(view, direction, 20)
        // The adapter is attached only if the inflated layout contains the list.
        if (languageRecyclerView != null) {
            languageRecyclerView.setHasFixedSize(true)
            languageRecyclerView.adapter = languageAdapter
        }
        // Header taps go back to onClick: the two current languages only show a toast, and the
        // third entry swaps.
        inflateView.findViewById<TextView>(R.id.selectedLanguageNameID).setOnClickListener(this)
        inflateView.findViewById<TextView>(R.id.unSelectedLanguageNameID).setOnClickListener(this)
        inflateView.findViewById<TextView>(R.id.thirdUsedLangNameID).setOnClickListener(this)
        lastRecentLang(inflateView)
    }

    /**
     * Reloads the four language labels from the stored names after any change to "fromlanguage" or
     * "tolanguage". Each label is set inside the callback of localizeLanguageName.
     */
    fun updateLanguageLabels() {
        val fromLang = tinyDb.prefs.getString("fromlanguage", "")
        AppUtils.localizeLanguageName(fromLang){languageName->
            findViewById<TextView>(R.id.fromLangID).setText(languageName)
        }

        val toLang = tinyDb.prefs.getString("tolanguage", "")
        AppUtils.localizeLanguageName(toLang){languageName-> findViewById<TextView>(R.id.toLangID).setText(languageName) }

        val fromPronounce = tinyDb.prefs.getString("fromlanguage", "")
        AppUtils.localizeLanguageName(fromPronounce){languageName-> findViewById<TextView>(R.id.pronounceTextID).setText(languageName) }

        val toPronounce = tinyDb.prefs.getString("tolanguage", "")
        AppUtils.localizeLanguageName(toPronounce){languageName->
            findViewById<TextView>(R.id.pronounceTranslatedTextID).setText(languageName)
        }
    }

    /**
     * Assigned by TtsManager.getInstance in onCreate and again before each speak call. It stays
     * null if that call throws, which is why later uses go through safe calls.
     */
    var tts: TtsManager? = null
    override fun onSpeechError() {


    }

    /**
     * Posts to the main dispatcher so the view changes run on the UI thread whichever thread
     * delivers the callback. It hides the pronounce button and shows the animation for the side
     * that pronounceState names. With "notPressed", nothing changes.
     */
    override fun onSpeechStart() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (pronounceState == "inputTxtPronounce") {
                Timber.tag("ContentValues").d("pronounceTextStart: -> inputTxtPronounce")

                val constraintPronounceLayout = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                constraintPronounceLayout?.visibility = View.GONE
                var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
                lottieanim?.visibility = View.VISIBLE

            }
            if (pronounceState == "outputTxtPronounce") {
                Timber.tag("ContentValues").d("pronounceTextStart: -> outputTxtPronounce")
                //output text speak start----------->
                val constraintPronounceTranslateLayout = findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID)
                constraintPronounceTranslateLayout?.visibility = View.GONE
                var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
                lottieanim?.visibility = View.VISIBLE

            }
        }
    }


    /**
     * Holds one of "notPressed", "inputTxtPronounce" or "outputTxtPronounce". onClick sets it just
     * before speak, and onSpeechDone resets it.
     */
    var pronounceState= "notPressed"

    /**
     * Reverses onSpeechStart by bringing back the button and hiding the animation for the active
     * side. It then resets the state, so a later callback with no new request changes nothing.
     */
    override fun onSpeechDone() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (pronounceState == "inputTxtPronounce") {
                Log.e("ContentValues", "pronounceTextDone: -> inputTxtPronounce")
                val constraintPronounceLayout =
                    findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                constraintPronounceLayout?.visibility = View.VISIBLE
                var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
                lottieanim?.visibility = View.GONE
            }

            if (pronounceState == "outputTxtPronounce") {
                Log.e("ContentValues", "pronounceTextDone: -> outputTxtPronounce")

                val constraintPronounceTranslateLayout = findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID)
                constraintPronounceTranslateLayout?.visibility = View.VISIBLE
                var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
                lottieanim?.visibility = View.GONE
            }
            Log.e("ContentValues", "pronounceTextDone: $pronounceState")
            pronounceState = "notPressed"

        }
    }

    /**
     * Shows the third recent language as an extra entry in the given popup view. If
     * "thirdnamelang" is empty the entry keeps its layout visibility, because this method only
     * ever makes it visible.
     */
    fun lastRecentLang(view: View) {
        val thirdLangName = tinyDb.prefs.getString("thirdnamelang", "")
        if (thirdLangName != "") {
            var thirdUsedTextView: TextView? =
                view.findViewById<TextView>(R.id.thirdUsedLangNameID)
            if (thirdUsedTextView != null) {
                thirdUsedTextView?.visibility = View.VISIBLE
            }
            AppUtils.localizeLanguageName(tinyDb.prefs.getString("thirdnamelang", "")){languageName->
                view.findViewById<TextView>(R.id.thirdUsedLangNameID).setText(languageName)
            }

        }
    }

    /**
     * Dispatches on the clicked view's id. The non-null assertion means a null view throws.
     */
    override fun onClick(v: View?) {
        val id = v!!.id
        // The from box records the side, observes the language list, opens the popup, and then
        // stops any speech in progress and restores both pronounce buttons. The "to" branch below
        // does the same for the other side.
        if (id == R.id.fromLanguageLayoutID) {
            tinyDb.setStringSafely("from_to_selected_lang", "from")
            translateViewModel.languageList.observe(
                this, SuggestionListObserver(this)
            )
            showLanguagePopup(R.id.fromLanguageLayoutID)
            // hide pronunce anim view
            var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
            if (lottieanim?.visibility == View.VISIBLE) {
                lottieanim?.visibility = View.GONE
                // input txt pronounce
                var pronounceconstraintID = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                pronounceconstraintID?.visibility = View.VISIBLE
                // Speech is stopped and the engine shut down. The next pronounce tap gets a
                // manager again from getInstance.
                if (tts != null && tts!!.tts.isSpeaking) {
                    tts!!.stop()
                    tts!!.shutdown()
                }
            }
            var outputlottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
            if (outputlottieanim?.visibility == View.VISIBLE) {
                outputlottieanim?.visibility = View.GONE
                // output txt pronounce
                var pronounceTranslateconstraintID = findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID)
                pronounceTranslateconstraintID?.visibility = View.VISIBLE
                if (tts != null && tts!!.tts.isSpeaking) {
                    tts!!.stop()
                    tts!!.shutdown()
                }
            }
        } else if (id == R.id.toLanguageLayoutID) {
            tinyDb.setStringSafely("from_to_selected_lang", "to")
            translateViewModel.languageList.observe(
                this, SuggestionListObserver(this)
            )
            showLanguagePopup(R.id.toLanguageLayoutID)
            // hide pronunce anim view
            var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
            if (lottieanim?.visibility == View.VISIBLE) {
                lottieanim?.visibility = View.GONE
                // input txt pronounce
                var pronounceconstraintID = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                pronounceconstraintID?.visibility = View.VISIBLE
                if (tts != null && tts!!.tts.isSpeaking) {
                    tts!!.stop()
                    tts!!.shutdown()
                }
            }
            var outputlottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
            if (outputlottieanim?.visibility == View.VISIBLE) {
                outputlottieanim?.visibility = View.GONE
                // output txt pronounce
                var pronounceTranslateconstraintID = findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID)
                pronounceTranslateconstraintID?.visibility = View.VISIBLE
                if (tts != null && tts!!.tts.isSpeaking) {
                    tts!!.stop()
                    tts!!.shutdown()
                }
            }
        } else if (id == R.id.cancelTextID) {
            writeSomethingEditText?.getText()!!.clear()
            editCopyText?.getText()!!.clear()
            if (writeSomethingEditText!!.visibility == View.GONE) {
                writeSomethingEditText!!.visibility = View.VISIBLE
                editCopyText?.visibility = View.GONE
                val firstLayout = findViewById<ConstraintLayout>(R.id.translatedLayoutIDS)
                val isFirstLayoutOpen =
                    firstLayout != null && firstLayout.getVisibility() == View.VISIBLE
                if (isFirstLayoutOpen) {
                    firstLayout?.visibility = View.GONE
                    val secondLayout = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                    secondLayout?.visibility = View.GONE
                    val newLayout = findViewById<TextView>(R.id.newTextID)
                    newLayout?.visibility = View.GONE
                } else {
                    firstLayout?.visibility = View.VISIBLE
                    val secondLayout = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                    secondLayout?.visibility = View.VISIBLE
                    val newLayout = findViewById<TextView>(R.id.newTextID)
                    newLayout?.visibility = View.VISIBLE
                }
            }
            // Speech is stopped whether or not the fields were switched.
            if (tts?.tts?.isSpeaking == true) {
                tts?.stop()
                tts?.shutdown()
            }
            var inlottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
            if (inlottieanim?.visibility == View.VISIBLE) {
                inlottieanim?.visibility = View.GONE
            }

        } else if (id == R.id.translateText) {
            // Trims the text and removes every "%" and "#". Example: "  50% #off " becomes "50%
            // #off" after trimming and then "50 off". If nothing is left, nothing happens.
            val writesomeTxtValue =
                writeSomethingEditText?.text.toString().trim().replace("%", "").replace("#", "")
            if (writesomeTxtValue.isNotEmpty()) {
                // On the first translation the text moves into the copy field, and the manual
                // entry field and the translate button are hidden.
                if (editCopyText?.visibility == View.GONE) {
                    val constraintPronounceLayout =
                        findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                    constraintPronounceLayout?.visibility = View.VISIBLE
                    editCopyText?.visibility = View.VISIBLE
                    editCopyText?.setText(writesomeTxtValue)
                    findViewById<ImageView>(R.id.translateText)?.visibility = View.GONE
                    writeSomethingEditText?.visibility = View.GONE
                }
                // The translate button is passed as the view used to hide the keyboard.
                val v = findViewById<ImageView>(R.id.translateText)
                translateText(writesomeTxtValue, v)
            }
        } else if (id == R.id.cancelID) {
            // Close button: stops speech, hides both speaking animations and finishes the
            // activity.
            if (tts?.tts?.isSpeaking == true) {
                tts?.stop()
                tts?.shutdown()
            }
            // hide pronunce anim view
            var inlottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
            if (inlottieanim?.visibility == View.VISIBLE) {
                inlottieanim?.visibility = View.GONE
            }
            var outputlottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
            if (outputlottieanim?.visibility == View.VISIBLE) {
                outputlottieanim?.visibility = View.GONE
            }
            finish()

        } else if (id == R.id.newTextID) {
            // Acts only while the copy field is showing. It returns the screen to the empty entry
            // state and silences any speech.
            if (editCopyText?.getVisibility() == View.VISIBLE) {
                writeSomethingEditText?.getText()!!.clear()
                editCopyText?.getText()!!.clear()
                editCopyText?.visibility = View.GONE
                writeSomethingEditText?.visibility = View.VISIBLE
                val firstLayout = findViewById<ConstraintLayout>(R.id.translatedLayoutIDS)
                firstLayout?.visibility = View.GONE
                val translateLayout = findViewById<ImageView>(R.id.cancelTextID)
                translateLayout?.visibility = View.GONE
                val secondLayout = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                secondLayout?.visibility = View.GONE
                val newLayout = findViewById<TextView>(R.id.newTextID)
                newLayout?.visibility = View.GONE
                if (tts?.tts?.isSpeaking == true) {
                    tts?.stop()
                    tts?.shutdown()
                }

                var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
                if (lottieanim?.visibility == View.VISIBLE) {
                    lottieanim?.visibility = View.GONE
                }
                var outputlottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
                if (outputlottieanim?.visibility == View.VISIBLE) {
                    outputlottieanim?.visibility = View.GONE
                }
            }
        } else if (id == R.id.languageExchangeID) {
            // Swaps the stored languages through AppUtils.swapLanguages, then refreshes the labels
            // and translates again. Both run after the swap, so they read the new direction.
            AppUtils.animateView(this, findViewById<ImageView>(R.id.languageExchangeID))
            AppUtils.swapLanguages(tinyDb, recentViewModel)
            updateLanguageLabels()
            if (editCopyText?.getText()!!.length > 0) {
                val text = editCopyText?.text.toString()
                translateText(text, window.decorView.findViewById(android.R.id.content))
            }
            // hide pronunce anim view
            var lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
            if (lottieanim?.visibility == View.VISIBLE) {
                lottieanim?.visibility = View.GONE
                // input txt pronounce
                var pronounceconstraintID = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                pronounceconstraintID?.visibility = View.VISIBLE
                if (tts != null && tts!!.tts.isSpeaking) {
                    tts!!.stop()
                    tts!!.shutdown()
                }
            }
            var outputlottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
            if (outputlottieanim?.visibility == View.VISIBLE) {
                outputlottieanim?.visibility = View.GONE
                // output txt pronounce
                var pronounceTranslateconstraintID = findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID)
                pronounceTranslateconstraintID?.visibility = View.VISIBLE
                if (tts != null && tts!!.tts.isSpeaking) {
                    tts!!.stop()
                    tts!!.shutdown()
                }
            }
        } else if (id == R.id.thirdUsedLangNameID) {
            // Swaps the current language of the selected side with the third slot, three keys
            // each, with the old values saved first. Example: from = English, third = Spanish
            // gives from = Spanish, third = English. Only a "to" swap translates again.
            if (tinyDb.prefs.getString("from_to_selected_lang", "") == "from") {
                val fromlanguage = tinyDb.prefs.getString("fromlanguage", "")
                val fromLanguageCode = tinyDb.prefs.getString("languageFromCode", "")
                val flagFrom = tinyDb.prefs.getInt("flagfrom", 0)
                tinyDb.setStringSafely("fromlanguage", tinyDb.prefs.getString("thirdnamelang", ""))
                tinyDb.setStringSafely("languageFromCode", tinyDb.prefs.getString("thirdlangc", ""))
                tinyDb.setInt("flagfrom", tinyDb.prefs.getInt("thirdnameF", 0))
                tinyDb.setStringSafely("thirdnamelang", fromlanguage)
                tinyDb.setStringSafely("thirdlangc", fromLanguageCode)
                tinyDb.setInt("thirdnameF", flagFrom)
            } else {
                val tolanguage = tinyDb.prefs.getString("tolanguage", "")
                val toLanguageCode = tinyDb.prefs.getString("languageToCode", "")
                val flagTo = tinyDb.prefs.getInt("flagto", 0)
                tinyDb.setStringSafely("tolanguage", tinyDb.prefs.getString("thirdnamelang", ""))
                tinyDb.setStringSafely("languageToCode", tinyDb.prefs.getString("thirdlangc", ""))
                tinyDb.setInt("flagto", tinyDb.prefs.getInt("thirdnameF", 0))
                tinyDb.setStringSafely("thirdnamelang", tolanguage)
                tinyDb.setStringSafely("thirdlangc", toLanguageCode)
                tinyDb.setInt("thirdnameF", flagTo)
                if (editCopyText?.text!!.length > 0) {
                    val text = editCopyText!!.text.toString()
                    translateText(text, window.decorView.findViewById(android.R.id.content))
                }
            }
            updateLanguageLabels()
            popupWindow.dismiss()
        } else if (id == R.id.selectedLanguageNameID) {
            // Both header entries name languages already in use, so tapping them only shows a
            // toast.
            Toast.makeText(
                this, resources.getString(R.string.already_selected), Toast.LENGTH_SHORT
            ).show()
        } else if (id == R.id.unSelectedLanguageNameID) {
            Toast.makeText(
                this, resources.getString(R.string.already_selected), Toast.LENGTH_SHORT
            ).show()
        } else if (id == R.id.pronounceLayoutID) {
            //input text speak start ------------>

            val writesomeTxtValue =
                findViewById<AppCompatEditText>(R.id.copyText)?.text.toString().trim()
            // Input pronounce: reads the copyText field, which is the same view as editCopyText.
            // The state is set before speak so that onSpeechStart swaps the input side. An output
            // animation still showing is reset first, and exceptions from TtsManager are ignored.
            if (writesomeTxtValue.isNotEmpty()) {
                pronounceState = "inputTxtPronounce"
                val lottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
                if (lottieanim?.visibility == View.VISIBLE) {
                    lottieanim?.visibility = View.GONE
                    val pronounceTranslateconstraintID =
                        findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID)
                    pronounceTranslateconstraintID?.visibility = View.VISIBLE
                }
                val sourceLangCode = sourceLanguageCode
                try {
                    tts = TtsManager.getInstance(this, null, this)
                    tts?.speak(sourceLangCode, writesomeTxtValue)
                } catch (e: Exception) {
                }
            }
        } else if (id == R.id.pronounceInputTxtAnim) {
            // Tapping the input animation stops speech and restores the input pronounce button.
            val lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
            if (lottieanim?.visibility == View.VISIBLE) {
                lottieanim?.visibility = View.GONE
                val pronounceconstraintID = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                pronounceconstraintID?.visibility = View.VISIBLE
                if (tts?.tts!!.isSpeaking) {
                    tts?.stop()
                    tts?.shutdown()
                }
            }
        } else if (id == R.id.pronounceTranslateLayoutID) {
            //output text speak start ------------>

            val writesomeTxtValue = outputTextView?.text.toString().trim()
            // Output pronounce follows the same steps as the input side but speaks the translated
            // text with the stored target code.
            if (writesomeTxtValue.isNotEmpty()) {
                pronounceState = "outputTxtPronounce"
                val lottieanim = findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
                if (lottieanim?.visibility == View.VISIBLE) {
                    lottieanim?.visibility = View.GONE
                    val pronounceconstraintID = findViewById<ConstraintLayout>(R.id.pronounceLayoutID)
                    pronounceconstraintID?.visibility = View.VISIBLE
                }
                val targetLangCode = tinyDb.prefs.getString("languageToCode", "")
                try {
                    tts = TtsManager.getInstance(this, null, this)
                    tts?.speak(targetLangCode, writesomeTxtValue)
                } catch (e: Exception) {
                }
            }
        } else if (id == R.id.pronounceOutPutTxtAnim) {
            // Tapping the output animation stops speech and restores the output pronounce button.
            val lottieanim = findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim)
            if (lottieanim?.visibility == View.VISIBLE) {
                lottieanim?.visibility = View.GONE
                val pronounceconstraintID = findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID)
                pronounceconstraintID?.visibility = View.VISIBLE
                if (tts?.tts!!.isSpeaking) {
                    tts?.stop()
                    tts?.shutdown()
                }
            }
        } else if (id == R.id.copyTextID) {
            // Copies the translation to the clipboard under the label "Texttranslation". Empty
            // output is ignored.
            if (outputTextView?.text!!.length > 0) {
                val text = outputTextView!!.text.toString()
                val clipboard =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("Texttranslation", text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Text copied", Toast.LENGTH_SHORT).show()
            }
        } else if (id == R.id.shareTextID) {
            // Sends the translation through a system chooser as plain text. Any exception from
            // starting it is swallowed.
            if (outputTextView?.text!!.length > 0) {
                val myText = outputTextView!!.text.toString()
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_TEXT, myText)
                    startActivity(Intent.createChooser(shareIntent, "choose one"))
                } catch (e: Exception) { }
            }
        } else if (id == R.id.bookmarkTextID) {
            // Both the input and output must be non-empty, and recentModel must already be
            // assigned. An existing bookmark is removed with time 0 and false; otherwise one is
            // added with the current epoch milliseconds and true, and the star icon changes to
            // match.
            val fromInput = editCopyText?.text
            val toInput = outputTextView?.text
            if (fromInput!!.length > 0 && toInput!!.length > 0) {
                if (recentModel.isBookMark) {
                findViewById<ImageView>(R.id.bookmarkTextID).setImageResource(R.drawable.ic_new_unfillstar_bc)
                    recentViewModel.addBookmark(recentModel.recentID, 0, false)
                } else {
                    recentViewModel.addBookmark(recentModel.recentID, System.currentTimeMillis(), true)
                val imageView1 = findViewById<ImageView>(R.id.bookmarkTextID) ?: return
                    imageView1.setImageResource(R.drawable.ic_new_fillstar_bc)
                }
            }
        }
    }

    /**
     * Fills the copy field from the first clip item, coerced to text with "%" and "#" removed. It
     * translates afterwards if the field is non-empty. With no clip the field is set to an empty
     * string. Any exception, such as a clip with no items, skips the fill, and the field's
     * existing text is used instead.
     */
    fun loadClipboardText() {
        val clipBoard =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        try {
            val item = clipBoard.primaryClip
            val textProcess: CharSequence? = if (item != null) item.getItemAt(0)?.coerceToText(this) else null
            val clipboardText = (textProcess ?: "").toString()
                .replace("%", "")
                .replace("#", "")
            // Switches to the copy field even when the clipboard is empty.
            if (editCopyText?.visibility != View.VISIBLE) editCopyText?.visibility = View.VISIBLE
            if (writeSomethingEditText?.visibility == View.VISIBLE) writeSomethingEditText?.visibility = View.GONE
            editCopyText?.setText(clipboardText)
        } catch (e: java.lang.Exception) {
        }
        var inputText = editCopyText?.text.toString()
        editCopyText?.movementMethod = ScrollingMovementMethod()

        if (inputText != "") {
            translateText(inputText, window.decorView.findViewById(android.R.id.content))
        }

    }

    /**
     * The locale is applied before the layout inflates, and the views and listeners are bound
     * before any text arrives. Source text is taken from "key_text_to_be_translated", then
     * EXTRA_PROCESS_TEXT, then EXTRA_TEXT, and otherwise from the clipboard. Unlike clipboard
     * text, intent text keeps its "%" and "#".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logMessage("clipboard","onCreate")
        LocaleHelper.onAttach(this)
        setContentView(R.layout.activity_clipboard)
        editCopyText = findViewById<AppCompatEditText>(R.id.copyText)
        writeSomethingEditText = findViewById<AppCompatEditText>(R.id.write_something)
        outputTextView = findViewById<TextView>(R.id.translatetext)
        outputTextView?.movementMethod = ScrollingMovementMethod()
        findViewById<ConstraintLayout>(R.id.mainScreenID).setOnClickListener(this)
        findViewById<ImageView>(R.id.cancelID).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.fromLanguageLayoutID).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.toLanguageLayoutID).setOnClickListener(this)
        findViewById<TextView>(R.id.newTextID).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.pronounceLayoutID).setOnClickListener(this)
        findViewById<ImageView>(R.id.cancelTextID).setOnClickListener(this)
        findViewById<ImageView>(R.id.translateText).setOnClickListener(this)
        findViewById<ConstraintLayout>(R.id.pronounceTranslateLayoutID).setOnClickListener(this)
        findViewById<ImageView>(R.id.copyTextID).setOnClickListener(this)
        findViewById<ImageView>(R.id.shareTextID).setOnClickListener(this)
        findViewById<ImageView>(R.id.bookmarkTextID).setOnClickListener(this)
        findViewById<ImageView>(R.id.languageExchangeID).setOnClickListener(this)
        findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim).setOnClickListener(this)
        findViewById<LottieAnimationView>(R.id.pronounceOutPutTxtAnim).setOnClickListener(this)
        updateLanguageLabels()
        try {
            // Creates the speech manager early. If that throws, tts stays null until a pronounce
            // tap tries again.
            tts = TtsManager.getInstance(this, null, this)
        } catch (e: Exception) {
        }
        // Observes the recent list of HomeViewModel for the lifetime of the activity.
        recentViewModel.getRecentList(this).observe(this, RecentModelObserver(this))
        // The watcher receives this activity, so it can reach views and state through the
        // accessors at the end of the class.
        writeSomethingEditText?.addTextChangedListener(SearchTextWatcher(this))
        var reciveText = intent.getStringExtra("key_text_to_be_translated")
        if (reciveText == null) {
            reciveText = intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)?.toString()
            if (reciveText == null) reciveText = intent.getCharSequenceExtra(Intent.EXTRA_TEXT)?.toString()
        }
        if (reciveText != null) {
            editCopyText?.setText(reciveText)
            translateText(reciveText, window.decorView.findViewById(android.R.id.content))
        } else {
            loadClipboardText() // Fall back to clipboard if no text passed
        }

    }

    /**
     * Releases the speech engine after the base destroy.
     */
    override fun onDestroy() {
        logMessage("clipboard","onDestroy")
        super.onDestroy()
        tts?.shutdown()
    }

    override fun onPause() {
        logMessage("clipboard","onPause")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Leaving the screen stops speech and puts both pronounce buttons back. This is skipped when
     * no manager was ever created.
     */
    override fun onStop() {
        super.onStop()
        if (tts != null) {
            tts?.stop()
            hidePronounceAnimsAndStopSpeech()
        }
    }

    /**
     * Same reset as the inline code in onClick: if the animation is visible, hide it and show its
     * button. Otherwise nothing changes.
     */
    private fun hideAnimAndShowLayout(animId: Int, layoutId: Int) {
        val lottieanim = findViewById<LottieAnimationView>(animId)
        if (lottieanim?.visibility == View.VISIBLE) {
            lottieanim?.visibility = View.GONE
            val pronounceconstraintID = findViewById<ConstraintLayout>(layoutId)
            pronounceconstraintID?.visibility = View.VISIBLE
        }
    }

    /**
     * Resets both sides, input first and then output. The name notwithstanding, it stops no speech
     * itself; onStop calls stop before it.
     */
    private fun hidePronounceAnimsAndStopSpeech() {
        hideAnimAndShowLayout(R.id.pronounceInputTxtAnim, R.id.pronounceLayoutID)
        hideAnimAndShowLayout(R.id.pronounceOutPutTxtAnim, R.id.pronounceTranslateLayoutID)
    }

    companion object {
        const val NO_FLAG = 0
    }

    // The names the app.peldero listeners read
    fun getCachedView(id: Int): View? = findViewById(id)
    /**
     * Returns the same injected PreferencesManager. getViewModel returns the ClipboardViewModel,
     * not the HomeViewModel.
     */
    fun getTinyDB() = tinyDb
    fun getViewModel() = translateViewModel
}
