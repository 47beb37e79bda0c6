/*
 * Runs the blocking HTTP call on the IO dispatcher, turns any exception into a logged fallback
 * pair, then calls the callback back in the caller's context.
 */
package app.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Translates inputString from the identified language into outputLangCode through the repository's NetworkApi,
 * off the main thread, and hands (translation, detected source code) to callback. A failed request hands on an
 * empty translation ("translation not available") with the identified language.
 */
suspend fun processTranslation(
    repository: AppRepository,
    inputString: String,
    detectedLanguage: String,
    outputLangCode: String,
    callback: (String, String) -> Unit
) {
    // withContext suspends the caller until the request finishes, so the callback always runs
    // after it, on the original dispatcher.
    val result = withContext(Dispatchers.IO) {
        try {
            repository.networkApi.translate(repository.application, inputString, detectedLanguage, outputLangCode)
        } catch (e: Exception) {
            Timber.e(e, "translation failed")
            // This catch also covers the IOException for a non-200 status, timeouts and JSON
            // errors thrown inside translate.
            Pair("", detectedLanguage)
        }
    }
    callback(result.first, result.second)
}
