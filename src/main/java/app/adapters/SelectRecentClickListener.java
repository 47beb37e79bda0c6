/*
 * Handles a tap on a RecentAdapter row in one of two modes, chosen by the static
 * FeatureFlags.selectionMode. Outside selection mode, the row position goes to
 * clickListener.onBookmarkClick. In selection mode, the tap toggles the row in two adapter
 * collections, recentModels and selectedPositions, sets the selected icon to match and then calls
 * onRecentItemClick. Both collections are changed together so they keep naming the same rows.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import app.support.FeatureFlags;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

public final class SelectRecentClickListener implements View.OnClickListener {
    public final RecentAdapter.RecentViewHolder holder;
    public final RecentAdapter adapter;

    public SelectRecentClickListener(RecentAdapter.RecentViewHolder recentViewHolder, RecentAdapter recentAdapter) {
        this.holder = recentViewHolder;
        this.adapter = recentAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecentAdapter.RecentViewHolder recentViewHolder = this.holder;
        RecentAdapter recentAdapter = this.adapter;
        // NO_POSITION means the holder has no adapter position, for example while it is being removed, so
        // the tap is ignored.
        if (recentViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            if (!FeatureFlags.selectionMode) {
                recentAdapter.clickListener.onBookmarkClick(recentViewHolder.getAdapterPosition());
                return;
            }
            RecentModel recentModel = (RecentModel) recentAdapter.items.get(recentViewHolder.getAdapterPosition());
            // Membership in selectedPositions, not in recentModels, decides whether the tap
            // selects or deselects. Example: tapping row 3 twice adds 3 and its model, then
            // removes both and leaves the icon unselected.
            if (recentAdapter.selectedPositions.contains(recentViewHolder.getAdapterPosition())) {
                recentAdapter.recentModels.remove(recentModel);
                // Boxing with Integer.valueOf removes the value 3 and not whatever sits at index
                // 3; on a List, an int argument would remove by index.
                recentAdapter.selectedPositions.remove(Integer.valueOf(recentViewHolder.getAdapterPosition()));
                recentViewHolder.selectedIcon.setImageResource(R.drawable.ic_unselected_item_icon);
            } else {
                recentAdapter.recentModels.add(recentModel);
                recentAdapter.selectedPositions.add(Integer.valueOf(recentViewHolder.getAdapterPosition()));
                recentViewHolder.selectedIcon.setImageResource(R.drawable.ic_selected_item_icon);
            }
            // Called after both collections and the icon have changed, so the receiver sees the
            // new selection.
            recentAdapter.clickListener.onRecentItemClick(recentViewHolder.getAdapterPosition());
        }
    }
}
