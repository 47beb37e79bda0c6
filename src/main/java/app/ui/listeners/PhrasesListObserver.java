package app.ui.listeners;

import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import app.adapters.PhraseExpandableAdapter;

import java.util.List;
import java.util.Objects;

/**
 * Copies each non-empty phrase list into the expandable adapter.
 */
public final class PhrasesListObserver implements d.s.v {
    public final PhrasesFragment owner;

    public PhrasesListObserver(PhrasesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        int defaultIndex = PhrasesFragment.DEFAULT_INDEX;
        i.s.b.i_2.g(owner, "this$0");
        i.s.b.i_2.f(list, "it");
        // An empty emission leaves the rows already shown in place.
        if (!list.isEmpty()) {
            PhraseExpandableAdapter phraseExpandableAdapter = owner.phrasesAdapter;
            // Throws NullPointerException if phrasesAdapter is still unset.
            Objects.requireNonNull(phraseExpandableAdapter);
            i.s.b.i_2.g(list, "list");
            phraseExpandableAdapter.phraseDataList.clear();
            phraseExpandableAdapter.phraseDataList.addAll(list);
            phraseExpandableAdapter.notifyDataSetChanged();
        }
    }
}
