/*
 * A function object, run with an Activity, that starts translating text from the camera fragment.
 * With text, it shows the progress bar, calls cameraViewModel.translate with the from and to codes
 * stored in tinyDb, and passes the results to TranslationSaveObserver. Without text, it resets the
 * image and crop flags and asks the user to enter text.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Toast
import com.ixvoro.languagelearning.R

class TranslateRequestAction(private val text: String?, private val fragment: CameraTranslateFragment) :(Activity) -> Unit {
    override fun invoke( activity: Activity) {
        if (text != null) {
            // progressBar is nullable; when it is null, nothing is shown.
            fragment.progressBar?.visibility = View.VISIBLE
            fragment.cameraViewModel
                .translate(text, fragment.tinyDb.getString("languageFromCode"), fragment.tinyDb.getString("languageToCode"))
                .observe(fragment.viewLifecycleOwner, TranslationSaveObserver(fragment, text))
        } else {
            // imageLoaded belongs to the companion object, so the reset applies to every
            // CameraTranslateFragment instance.
            CameraTranslateFragment.imageLoaded = false
            fragment.isCropInProgress = false
            Toast.makeText(
                fragment.activity as Context,
                fragment.resources.getString(R.string.please_enter_text),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
