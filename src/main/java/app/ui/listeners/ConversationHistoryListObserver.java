/*
 * Each emission replaces the history adapter's list wholesale and redraws every row; the adapter's
 * selection collections are left as they were.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.ixvoro.languagelearning.db.models.ConversationModel;
import com.ixvoro.languagelearning.views.fragments.ConvHFragment;

import java.util.List;

/**
 * Puts the saved conversations into the history adapter, the way ConversationListObserver does for
 * the conversation screen.
 */
public final class ConversationHistoryListObserver implements Observer<List<ConversationModel>> {
    public final ConvHFragment fragment;

    public ConversationHistoryListObserver(ConvHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List<ConversationModel> list) {
        // Clear then addAll keeps the adapter's own list object, so references to it stay valid;
        // an empty emission leaves an empty list.
        fragment.adapter.conversationList.clear();
        fragment.adapter.conversationList.addAll(list);
        fragment.adapter.notifyDataSetChanged();
    }
}
