/*
 * Toggles the bookmark star on a RecentAdapter row. At click time it looks the model up in
 * adapter.items by the holder's current adapter position, sets the star to the opposite of its
 * isBookMark flag and then passes that position to clickListener.onItemSelectionChanged. Unlike
 * BookmarkRecentClickListener, it keeps no model captured at bind time.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

public final class BookmarkToggleClickListener implements View.OnClickListener {
    public final RecentAdapter.RecentViewHolder holder;
    public final RecentAdapter adapter;

    public BookmarkToggleClickListener(RecentAdapter.RecentViewHolder recentViewHolder, RecentAdapter recentAdapter) {
        this.holder = recentViewHolder;
        this.adapter = recentAdapter;
    }

    @Override
    public final void onClick(View view) {
        RecentAdapter.RecentViewHolder recentViewHolder = this.holder;
        RecentAdapter recentAdapter = this.adapter;
        if (recentViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The model is only read here, never flipped. onItemSelectionChanged has to change
            // isBookMark, or the icon and the model will disagree.
            if (((RecentModel) recentAdapter.items.get(recentViewHolder.getAdapterPosition())).isBookMark()) {
                // Example: a row whose model has isBookMark true shows the empty star after the
                // tap, and one with false shows the filled star.
                recentViewHolder.bookmarkIcon.setImageResource(R.drawable.ic_new_unfill_star);
            } else {
                recentViewHolder.bookmarkIcon.setImageResource(R.drawable.ic_new_fill_star);
            }
            // Only the position is passed on, so the receiver has to look the model up in items
            // itself.
            recentAdapter.clickListener.onItemSelectionChanged(recentViewHolder.getAdapterPosition());
        }
    }
}
