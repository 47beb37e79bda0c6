/*
 * LiveData observer that replaces the contents of the clipboard activity's LanguageListAdapter
 * with each non-empty list it receives, then redraws it.
 */
package app.peldero;

import androidx.lifecycle.Observer;
import app.adapters.LanguageListAdapter;
import com.ixvoro.languagelearning.views.activities.ClipboardActivity;

import java.util.Collection;
import java.util.List;

public final class SuggestionListObserver implements Observer {
    public final ClipboardActivity activity;

    @Override
    public final void onChanged(Object o) {
        ClipboardActivity activity = this.activity;
        Collection collection = (List) o;
        // An empty list keeps the old items. Clearing before addAll stops entries from piling up,
        // so [en, de] followed by [fr] leaves [fr].
        if (!collection.isEmpty()) {
            LanguageListAdapter adapter = activity.getLanguageAdapter();
            adapter.languageList.clear();
            adapter.languageList.addAll(collection);
            adapter.notifyDataSetChanged();
        }
    }

    public SuggestionListObserver(ClipboardActivity clipboardActivity) {
        this.activity = clipboardActivity;
    }
}
