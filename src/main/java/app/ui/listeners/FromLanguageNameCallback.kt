/*
 * Called with a language name, it writes it into the left label; when the fragment has no view or
 * the label is absent, the call does nothing.
 */
package app.ui.listeners

import android.widget.TextView
import com.ixvoro.languagelearning.R

/**
 * Shows the "from" language name on the conversation screen's left language label.
 */
class FromLanguageNameCallback(private val fragment: ConversationFragment) : (String) -> Unit {
    override fun invoke(name: String) {
        fragment.view?.findViewById<TextView>(R.id.conFromLanguageNameID)?.text = name
    }
}
