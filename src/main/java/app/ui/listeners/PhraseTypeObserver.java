/*
 * Pushes each non-empty list of phrase types from LiveData into the fragment's PhraseTypeAdapter
 * and makes the fragment the adapter's click listener.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import app.adapters.PhraseTypeAdapter;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseTypeObserver implements Observer {
    
    public final PhraseCategoriesFragment owner;

    public PhraseTypeObserver(PhraseCategoriesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        PhraseCategoriesFragment phrasesFragment2 = owner;
        Intrinsics.checkNotNullParameter(phrasesFragment2, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        // An empty list returns early, so the adapter keeps whatever it showed before.
        if (!list.isEmpty()) {
            PhraseTypeAdapter phraseTypeAdapter = phrasesFragment2.phraseTypeAdapter;
            // A null adapter means the fragment has not set it yet.
            // throwUninitializedPropertyAccessException throws, so nothing after it runs.
            if (phraseTypeAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("phraseTypeAdapter");
                throw null;
            }
            Intrinsics.checkNotNullParameter(list, "list");
            Intrinsics.checkNotNullParameter(phrasesFragment2, "onItemClickListener");
            // Clearing and then adding replaces the adapter's contents with this update's entries.
            // The listener is reassigned on every update, before the redraw.
            phraseTypeAdapter.phraseTypes.clear();
            phraseTypeAdapter.phraseTypes.addAll(list);
            Intrinsics.checkNotNullParameter(phrasesFragment2, "<set-?>");
            phraseTypeAdapter.listener = phrasesFragment2;
            phraseTypeAdapter.notifyDataSetChanged();
        }
    }
}
