/*
 * Handles the translation result for a cropped camera image. A non-empty translation is shown,
 * saved as a RecentModel through cameraViewModel and published to the view model's LiveData, and
 * then the camera is unbound. An empty one shows a toast and sets cameraActive. In both cases
 * isCropInProgress and imageLoaded end false and the progress bar is hidden.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.RecentModel

/**
 * Observer for translation save operation.
 *
 * Shows translation result or "not available" message.
 */
class TranslationSaveObserver(
    private val fragment: CameraTranslateFragment,
    private val query: String
) : Observer<Any> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(result: Any) {
        // Generic types are erased, so the cast only checks for a Pair; a first element that is
        // not a String fails when it is read below, and the Boolean is never used.
        val translationResult = result as Pair<String, Boolean>
        
        if (translationResult.first.isNotEmpty()) {
            // Show result
            fragment.progressBar?.visibility = View.GONE
            fragment.isCropInProgress = false
            fragment.resultText?.text = translationResult.first
            fragment.pendingLabel = translationResult.first
            CameraTranslateFragment.imageLoaded = true
            fragment.pendingValue = query
            HomeFragment.lastRecent = null
            HomeFragment.adShown = false
            val cameraViewModel = fragment.cameraViewModel
            // Missing language codes and names default to empty strings in the saved entry.
            val fromLanguage = fragment.tinyDb.getString("languageFromCode", "")
            val toLanguage = fragment.tinyDb.getString("languageToCode", "")
            val fromLangName = fragment.tinyDb.getString("fromlanguage", "")
            val toLangName = fragment.tinyDb.getString("tolanguage", "")
            // The fixed 0L, false and 0 arguments and the current time fill the remaining
            // RecentModel fields.
            val recentModel = RecentModel(
                query,
                fragment.pendingLabel!!, 0L, false,
                fromLanguage,
                toLanguage,
                fromLangName,
                toLangName, 0, System.currentTimeMillis()
            )
            cameraViewModel.addRecentModel(recentModel)
            CameraTranslateFragment.imageLoaded = false
            val overlayLayout = fragment.view?.findViewById<ConstraintLayout>(R.id.draggableViewID)
            overlayLayout?.visibility = View.GONE
            // errorText receives the source query and messageText the translation.
            cameraViewModel.errorText.value = fragment.pendingValue
            cameraViewModel.messageText.value = fragment.pendingLabel
            try {
                // If unbinding throws, successFlag is not set and hasCroppedImage stays as it was.
                fragment.previewUseCase?.unbindAll()
                cameraViewModel.successFlag.value = true
                fragment.hasCroppedImage = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Show "not available" message
            fragment.isCropInProgress = false
            CameraTranslateFragment.imageLoaded = false
            fragment.progressBar?.visibility = View.GONE
            // Unlike the success path, the camera is not unbound here.
            fragment.cameraActive = true
            Toast.makeText(
                fragment.activity as Context,
                fragment.resources.getString(R.string.translation_not_available),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
