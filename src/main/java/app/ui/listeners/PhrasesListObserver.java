/*
 * Copies each non-empty phrase list from LiveData into the fragment's expandable adapter and
 * redraws it. An empty list leaves the adapter's earlier contents in place.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import app.adapters.PhraseExpandableAdapter;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class PhrasesListObserver implements Observer {
    public final PhrasesFragment owner;

    public PhrasesListObserver(PhrasesFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            PhraseExpandableAdapter phraseExpandableAdapter = owner.phrasesAdapter;
            // A null adapter throws NullPointerException here. Otherwise the adapter's list is
            // cleared and refilled, so its entries become exactly those of this update.
            Objects.requireNonNull(phraseExpandableAdapter);
            Intrinsics.checkNotNullParameter(list, "list");
            phraseExpandableAdapter.phraseDataList.clear();
            phraseExpandableAdapter.phraseDataList.addAll(list);
            phraseExpandableAdapter.notifyDataSetChanged();
        }
    }
}
