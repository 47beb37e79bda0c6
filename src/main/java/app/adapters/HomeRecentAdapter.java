/*
 * RecyclerView adapter for the home screen's recent translations. Each row inflates item_home.
 * Binding fills the source and translated text, picks a filled or empty star from isBookMark, and
 * attaches new click listeners carrying that RecentModel to the star and to the whole row. Rows
 * come from recentList, and submitData passes a new list to a RecentListObserver built for the
 * calling HomeFragment.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class HomeRecentAdapter extends RecyclerView.Adapter {

    /**
     * Receives the affected RecentModel together with a bookmark flag.
     */
    public interface HomeRecentListener {
        void onBookmarkChanged(RecentModel recentModel, boolean isBookMark);
    }


    /**
     * getItemCount and onBindViewHolder read this list directly, so after replacing or editing it
     * the RecyclerView only redraws once a notify call is made.
     */
    public ArrayList<RecentModel> recentList = new ArrayList<>();
    public HomeRecentListener listener;

    @Override
    public int getItemCount() {
        return this.recentList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches rows itself; passing parent still
        // lets the XML layout params apply.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context)\n   …item_home, parent, false)");
        return new HomeRecentViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        HomeRecentViewHolder homeRecentViewHolder = (HomeRecentViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(homeRecentViewHolder, "holder");
        // Indexed by the position argument, which holds while updates are still pending.
        RecentModel recentModel = this.recentList.get(position);
        Intrinsics.checkNotNullExpressionValue(recentModel, "recentList[position]");
        homeRecentViewHolder.bind(recentModel);
    }

    public final class HomeRecentViewHolder extends RecyclerView.ViewHolder {
        public final TextView fromText;
        public final TextView toText;
        public final ImageView bookmarkIcon;
        public final ConstraintLayout itemLayout;

        public HomeRecentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The findViewById results are cast without checks; if item_home lacked one of these
            // ids, the field would be null and bind would fail on it.
            this.fromText = (TextView) itemView.findViewById(R.id.fromLangTransID);
            this.toText = (TextView) itemView.findViewById(R.id.toLangTransID);
            this.bookmarkIcon = (ImageView) (itemView.findViewById(R.id.bookmarkID));
            this.itemLayout = (ConstraintLayout) (itemView.findViewById(R.id.homeItemLayoutID));
        }

        public final void bind(RecentModel recentModel) {
            this.fromText.setText(recentModel.getTranslatorText());
            this.toText.setText(recentModel.getTranslatedText());
            // The icon is set in both branches on every bind because holders are recycled;
            // dropping either branch would leave the previous row's star visible.
            if (recentModel.isBookMark()) {
                this.bookmarkIcon.setImageResource(R.drawable.ic_new_fill_star);
            } else {
                this.bookmarkIcon.setImageResource(R.drawable.ic_new_unfill_star);
            }
            Intrinsics.checkNotNullParameter(recentModel, "recentModel");
            // New listener objects are built on each bind, so they capture the model shown now and
            // replace those left from the holder's earlier row.
            this.bookmarkIcon.setOnClickListener(new BookmarkRecentClickListener(this, recentModel, HomeRecentAdapter.this));
            this.itemLayout.setOnClickListener(new RecentItemClickListener(this, HomeRecentAdapter.this, recentModel));
        }
    }

    // HomeFragment hands the recent rows over; RecentListObserver fills the adapter and the
    // section's views.
    public void submitData(app.ui.listeners.HomeFragment owner, java.util.List<RecentModel> list) {
        // Each call builds a new observer for owner and pushes list straight through onChanged.
        new app.ui.listeners.RecentListObserver(owner).onChanged(list);
    }
}
