/*
 * Handles a tap on the bookmark star of a home recent item. It sets the star to the opposite of
 * the model's current isBookMark flag and reports the model captured at bind time to the adapter's
 * HomeRecentListener with true. The flag on the model is not changed in this class.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

public final class BookmarkRecentClickListener implements View.OnClickListener {
    public final HomeRecentAdapter.HomeRecentViewHolder holder;
    public final RecentModel recentModel;
    public final HomeRecentAdapter adapter;

    public BookmarkRecentClickListener(HomeRecentAdapter.HomeRecentViewHolder homeRecentViewHolder, RecentModel recentModel, HomeRecentAdapter homeRecentAdapter) {
        this.holder = homeRecentViewHolder;
        this.recentModel = recentModel;
        this.adapter = homeRecentAdapter;
    }

    @Override
    public final void onClick(View view) {
        HomeRecentAdapter.HomeRecentViewHolder homeRecentViewHolder = this.holder;
        RecentModel recentModel = this.recentModel;
        HomeRecentAdapter homeRecentAdapter = this.adapter;
        // A holder with no adapter position, such as one being removed, gets no icon change and no
        // callback.
        if (homeRecentViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            boolean isBookMark = recentModel.isBookMark();
            // The icon shows the state after the toggle: a model with isBookMark true gets the
            // empty star, and one with false gets the filled star.
            homeRecentViewHolder.bookmarkIcon.setImageResource(isBookMark ? R.drawable.ic_new_unfill_star : R.drawable.ic_new_fill_star);
            HomeRecentAdapter.HomeRecentListener homeRecentListener = homeRecentAdapter.listener;
            // true marks this as a bookmark tap; RecentItemClickListener calls the same method
            // with false for a plain item tap.
            homeRecentListener.onBookmarkChanged(recentModel, true);
        }
    }
}
