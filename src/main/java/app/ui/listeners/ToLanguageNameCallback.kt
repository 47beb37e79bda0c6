/*
 * A function from a language name to Unit that writes the name into the fragment's
 * conToLanguageNameID TextView.
 */
package app.ui.listeners

import android.widget.TextView
import com.ixvoro.languagelearning.R

/**
 * Shows the "to" language name on the conversation screen's right language label.
 */
class ToLanguageNameCallback(private val fragment: ConversationFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        // If the fragment has no view, or the id is not found, ?. skips the assignment.
        fragment.view?.findViewById<TextView>(R.id.conToLanguageNameID)?.text = name
    }
}
