/*
 * Handles a conversation translation result. A non-empty result adds a ConversationModel holding
 * the original text, the translation and the fragment's voiceInputMode. An empty result shows a
 * toast, and a null result is ignored.
 */
package app.ui.listeners

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixvoro.languagelearning.R
import com.ixvoro.languagelearning.db.models.ConversationModel

class TranslateResultObserver(private val fragment: ConversationFragment, private val text: String): Observer<Pair<String, *>?> {
    override fun onChanged(t: Pair<String, *>?) {
        if (t != null) {
            if (t.first.isNotEmpty()) {
                // Set before the model is added, so that the bind caused by the insert sees the
                // flag and reports the new last row.
                fragment.conversationAdapter.firstMessagePending = true
                fragment.getTranslationViewModel().addConversationModel(
                    ConversationModel(text, t.first, fragment.voiceInputMode)
                )

            }else{
                Toast.makeText(
                    fragment.context as Activity,
                    fragment.resources.getString(R.string.translation_not_available),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
