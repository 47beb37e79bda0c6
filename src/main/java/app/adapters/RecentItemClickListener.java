/*
 * Reports a tap on a home recent item to the adapter's HomeRecentListener, passing the model
 * captured at bind time and false. BookmarkRecentClickListener calls the same onBookmarkChanged
 * with true, so the flag is what tells a plain tap from a bookmark tap. No icon changes here.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.languagelearning.db.models.RecentModel;

public final class RecentItemClickListener implements View.OnClickListener {
    public final HomeRecentAdapter.HomeRecentViewHolder holder;
    public final HomeRecentAdapter adapter;
    /**
     * Captured when the listener is created, so a tap reports this model even if the list has
     * changed since the bind.
     */
    public final RecentModel recentModel;

    public RecentItemClickListener(HomeRecentAdapter.HomeRecentViewHolder homeRecentViewHolder, HomeRecentAdapter homeRecentAdapter, RecentModel recentModel) {
        this.holder = homeRecentViewHolder;
        this.adapter = homeRecentAdapter;
        this.recentModel = recentModel;
    }

    @Override
    public final void onClick(View view) {
        HomeRecentAdapter.HomeRecentViewHolder homeRecentViewHolder = this.holder;
        HomeRecentAdapter homeRecentAdapter = this.adapter;
        RecentModel recentModel = this.recentModel;
        // The position is only checked, never used; a holder with no position has its tap dropped.
        if (homeRecentViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            HomeRecentAdapter.HomeRecentListener homeRecentListener = homeRecentAdapter.listener;
            homeRecentListener.onBookmarkChanged(recentModel, false);
        }
    }
}
