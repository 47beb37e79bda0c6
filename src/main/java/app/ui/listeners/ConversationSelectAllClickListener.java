/*
 * Select-all toggle of the history screen. It keeps two adapter collections in step:
 * selectedConversations holds the chosen models and selectedPositions their row indices. Either
 * branch rewrites both from scratch, updates the round icon and the delete button, shows the count
 * in the toolbar and rebinds all rows.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.ConvHFragment;

import app.adapters.ConversationHistoryAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles select-all: clears every selection when all are already chosen, otherwise selects every
 * conversation.
 */
public final class ConversationSelectAllClickListener implements View.OnClickListener {
    /**
     * Fragment whose adapter and cached views are changed; set once by the constructor.
     */
    public final ConvHFragment fragment;

    @Override
    public final void onClick(View view) {
        ConvHFragment convHFragment = this.fragment;
        // Throws at once if the fragment field is null.
        Intrinsics.checkNotNullParameter(convHFragment, "this$0");
        // Comparing counts decides the branch: 5 of 5 selected clears, 4 of 5 selects all. An
        // empty list counts as fully selected (0 == 0).
        if (convHFragment.adapter.selectedPositions.size() == convHFragment.adapter.conversationList.size()) {
            convHFragment.adapter.selectedPositions.clear();
            convHFragment.adapter.selectedConversations.clear();
            ImageView imageView = (ImageView) convHFragment.findViewCached(R.id.allSelectionIcon);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_selection_circle);
            }
            ImageView imageView2 = (ImageView) convHFragment.findViewCached(R.id.deleteBtnID);
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
        } else {
            // Both sets are emptied first so the rebuilt selection holds no stale or duplicate
            // entries.
            convHFragment.adapter.selectedPositions.clear();
            convHFragment.adapter.selectedConversations.clear();
            ConversationHistoryAdapter historyAdapter = convHFragment.adapter;
            // Copies every conversation into the selection in list order; five conversations give
            // a selection of five.
            historyAdapter.selectedConversations.addAll(historyAdapter.conversationList);
            ImageView imageView3 = (ImageView) convHFragment.findViewCached(R.id.allSelectionIcon);
            if (imageView3 != null) {
                imageView3.setImageResource(R.drawable.ic_selected_item_icon);
            }
            ImageView imageView4 = (ImageView) convHFragment.findViewCached(R.id.deleteBtnID);
            int index = 0;
            if (imageView4 != null) {
                imageView4.setVisibility(View.VISIBLE);
            }
            // marks every position as selected
            for (Object next : convHFragment.adapter.selectedConversations) {
                // One position per selected conversation, counting from 0, so with five
                // conversations selectedPositions becomes 0, 1, 2, 3, 4.
                int nextIndex = index + 1;
                // The index can only go negative through integer overflow, and then the loop
                // throws instead of adding negative positions.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                convHFragment.adapter.selectedPositions.add(Integer.valueOf(index));
                index = nextIndex;
            }
        }
        // Runs after both branches.
        Toolbar toolbar = (Toolbar) convHFragment.findViewCached(R.id.toolbarID);
        if (toolbar != null) {
            // The title shows the new count, for example "3 Selected", or "0 Selected" after
            // clearing.
            toolbar.setTitle(convHFragment.adapter.selectedConversations.size() + " Selected");
        }
        // A full rebind, because the selected look of every row may have changed.
        convHFragment.adapter.notifyDataSetChanged();
    }

    public ConversationSelectAllClickListener(ConvHFragment convHFragment) {
        this.fragment = convHFragment;
    }
}
