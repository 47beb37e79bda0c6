/*
 * Takes the detected-language string from the identification listeners and starts translation on
 * the repository's IO scope only when a language was actually identified.
 */
package app.repository

import kotlinx.coroutines.launch

class TranslationCallback(
    private val repository: AppRepository,
    private val inputString: String,
    private val outputLangCode: String,
    private val callback: (String, String) -> Unit
) : (String) -> Unit {
    override fun invoke(detectedLanguage: String) {
        // Translate only when a language was actually identified
        if (detectedLanguage != "undetermined language" && detectedLanguage != "exception error") {
            // The listener runs on the main thread, so the translation is relaunched on the IO
            // scope; both sentinel strings lead to no callback at all.
            repository.scope.launch {
                processTranslation(
                    repository = repository,
                    inputString = inputString,
                    detectedLanguage = detectedLanguage,
                    outputLangCode = outputLangCode,
                    callback = callback
                )
            }
        }
    }
}
