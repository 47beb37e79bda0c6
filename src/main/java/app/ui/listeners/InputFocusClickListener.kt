/*
 * Switches the home screen's input from read-only display to editing when tapped. It clears
 * HomeFragment.lastRecent, halts any speech in progress, resets the layout and focuses
 * inputEditText with the soft keyboard. It then copies the shown text into the field with the
 * caret at the end.
 */
package app.ui.listeners

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.airbnb.lottie.LottieAnimationView
import com.ixvoro.languagelearning.R

/**
 * Listener for clicking input text area.
 *
 * Focuses EditText, shows keyboard, and stops audio.
 */
class InputFocusClickListener(
    private val fragment: HomeFragment
) : View.OnClickListener {

    override fun onClick(view: View) {
        HomeFragment.lastRecent = null
        
        // Stop any playing audio
        val animView = fragment.view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)
        // Speech is halted only when the pronounce animation is visible and the engine reports it
        // is speaking; otherwise the pronouncer is left untouched.
        if (animView != null && animView.visibility == View.VISIBLE) {
            fragment.view?.findViewById<LottieAnimationView>(R.id.pronounceInputTxtAnim)?.visibility = View.GONE
            if (fragment.pronouncer != null && fragment.pronouncer!!.tts.isSpeaking) {
                fragment.pronouncer!!.stop()
                fragment.pronouncer!!.shutdown()
            }
        }
        
        // Reset layout and focus
        fragment.resetLayout()
        fragment.inputEditText?.requestFocus()
        (fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(fragment.inputEditText, InputMethodManager.SHOW_IMPLICIT)
        
        // inputTextView must be non-null here. The caret goes after the last character, e.g.
        // "hello" gives selection 5 and empty text gives 0.
        fragment.inputEditText?.setText(fragment.inputTextView!!.text)
        if (fragment.inputEditText?.text!!.length > 0) {
            fragment.inputEditText?.setSelection(fragment.inputEditText?.text!!.length)
        } else {
            fragment.inputEditText?.setSelection(0)
        }
    }
}
