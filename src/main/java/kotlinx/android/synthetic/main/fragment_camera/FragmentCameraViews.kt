/*
 * Gives every Fragment properties that look up the fragment_camera views by id in its current
 * view. Each read searches afresh and caches nothing. requireView throws IllegalStateException
 * when the fragment has no view, so these can only be read between the view's creation and its
 * destruction.
 */
package kotlinx.android.synthetic.main.fragment_camera

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ixvoro.languagelearning.R
import com.theartofdev.edmodo.cropper.CropImageView

// The synthetic views of fragment_camera that CameraTranslateFragment reads (the Kotlin Android
// Extensions plugin is gone): each looks its id up in the fragment's view, null when it is absent.

val Fragment.backImageID get() = requireView().findViewById<ImageView>(R.id.backImageID)
val Fragment.cameraOpenID get() = requireView().findViewById<ImageView>(R.id.cameraOpenID)
val Fragment.cancelImageID get() = requireView().findViewById<ImageView>(R.id.cancelImageID)
val Fragment.cropedImageID get() = requireView().findViewById<CropImageView>(R.id.cropedImageID)
/**
 * Typed as a plain View, so only View members are reachable through it.
 */
val Fragment.draggableViewID get() = requireView().findViewById<View>(R.id.draggableViewID)
val Fragment.editTextID get() = requireView().findViewById<TextView>(R.id.editTextID)
val Fragment.galleryImageID get() = requireView().findViewById<ImageView>(R.id.galleryImageID)
val Fragment.languageExchangeID get() = requireView().findViewById<ImageView>(R.id.languageExchangeID)
val Fragment.translateBtnID get() = requireView().findViewById<TextView>(R.id.translateBtnID)
