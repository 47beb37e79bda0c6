/*
 * Called with an activity it does not use, it asks the translation view model to translate text
 * and observes the returned LiveData with the fragment's view lifecycle.
 */
package app.ui.listeners

import android.app.Activity

/**
 * Translates the recognized text from the side's source code to its target code; the result goes
 * to TranslateResultObserver, which stores it as a conversation row.
 */
class LoadLanguageDataAction(private val fragment: ConversationFragment, private val text: String) : (Activity) -> Unit {
    override fun invoke(activity: Activity) {
        // Null source or target codes are sent as empty strings. The observer is tied to the view
        // lifecycle, so it is removed when the view is destroyed.
        fragment.getTranslationViewModel()
            .translate(text, fragment.sourceLanguageCode ?: "", fragment.targetLanguageCode ?: "")
            .observe(fragment.viewLifecycleOwner, TranslateResultObserver(fragment, text))
    }
}
