/*
 * A click handler that hands a snapshot of the adapter's selected conversations to the fragment's
 * view model for deletion, then calls BackNavigationClickListener.clearSelection.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.ConvHFragment;

import java.util.ArrayList;

/**
 * Delete button of the conversation history: deletes the selected conversations and leaves
 * selection mode.
 */
public final class SelectionToolbarClickListener implements View.OnClickListener {
    public final ConvHFragment fragment;

    public SelectionToolbarClickListener(ConvHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A copy goes to the view model: the delete runs later on an IO thread, after the
        // selection below is cleared.
        fragment.viewModelLazy.getValue().deleteListConversation(new ArrayList<>(fragment.adapter.selectedConversations));
        // clearSelection is a static helper that takes the fragment. With nothing selected, the
        // delete call above still runs, with an empty list.
        BackNavigationClickListener.clearSelection(fragment);
    }
}
