/*
 * Handles the result of a phrase translation. An empty result sends "no data found" to
 * resultCallback. A non-empty result sends the translation and stores a RecentModel pairing the
 * input text with it through the fragment's home view model. The Boolean passed is false in both
 * cases, and a null result only shows a toast.
 */
package app.ui.listeners

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.Observer
import com.ixvoro.languagelearning.db.models.RecentModel
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment

class PhrasesResultObserver(
    private val resultCallback: (String, Boolean) -> Unit,
    private val fragment: PhrasesFragment,
    private val text: String
) : Observer<Pair<String, *>?> {
    override fun onChanged(t: Pair<String, *>?) {
        if (t != null) {
            if (t.first.isEmpty()) {
                resultCallback.invoke("no data found", false)
            } else {
                resultCallback.invoke(t.first, false)
                // The source code is fixed to "en". The target code and the language names are
                // read from prefs when the result arrives, and the time is taken in milliseconds.
                fragment.getHomeViewModel().addRecentModel(
                    RecentModel(
                        text,
                        t.first,
                        0,
                        false,
                        "en",
                        fragment.getPrefs().getString("languageToCode"),
                        fragment.getPrefs().getString("fromlanguage"),
                        fragment.getPrefs().getString("tolanguage"),
                        0,
                        System.currentTimeMillis()
                    )
                )
            }
        } else {
            // t is null in this branch, so the toast reads "empty null".
            Toast.makeText(fragment.activity as Context, "empty $t", Toast.LENGTH_SHORT).show()
        }
    }
}
