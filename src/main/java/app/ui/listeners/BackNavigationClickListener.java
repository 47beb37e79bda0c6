/*
 * Back in the conversation-history toolbar works in two stages. While the adapter's
 * selectedPositions is non-empty, a tap only resets the selection and the header views; with
 * nothing selected it pops the navigation stack.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.fragment.NavHostFragment;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.ConvHFragment;

/**
 * Toolbar navigation of the conversation history: leaves selection mode when anything is
 * selected, else goes back.
 */
public final class BackNavigationClickListener implements View.OnClickListener {
    public final ConvHFragment fragment;

    public BackNavigationClickListener(ConvHFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only selectedPositions decides the branch; selectedConversations is not consulted.
        if (fragment.adapter.selectedPositions.isEmpty()) {
            NavHostFragment.findNavController(fragment).navigateUp();
        } else {
            clearSelection(fragment);
        }
    }

    /**
     * Package-private so other listeners in this package can reuse the same reset. Both selection
     * collections are cleared together to keep them in step, then every row rebinds.
     */
    static void clearSelection(ConvHFragment fragment) {
        fragment.adapter.selectedPositions.clear();
        fragment.adapter.selectedConversations.clear();
        fragment.adapter.notifyDataSetChanged();
        // Each view lookup is null-checked, so the reset still completes when a view is missing
        // from the current layout.
        View deleteBtn = fragment.findViewCached(R.id.deleteBtnID);
        if (deleteBtn != null) {
            deleteBtn.setVisibility(View.GONE);
        }
        ImageView allSelectionIcon = (ImageView) fragment.findViewCached(R.id.allSelectionIcon);
        if (allSelectionIcon != null) {
            allSelectionIcon.setImageResource(R.drawable.ic_selection_circle);
        }
        Toolbar toolbar = (Toolbar) fragment.findViewCached(R.id.toolbarID);
        if (toolbar != null) {
            // Restores the plain title in place of the "N Selected" count shown during selection.
            toolbar.setTitle(R.string.label_conversations);
        }
    }
}
