/*
 * Shows saved translation pairs from favoriteList in item_home rows, each with the source text,
 * the translated text and a bookmark star. setFavoriteList replaces the whole list and the
 * listener in one step. Each bind attaches FavoriteRemoveClickListener to the star and
 * FavoriteClickListener to the row, both given the holder, this adapter and the bound position, so
 * taps reach listener through those classes.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Favourites list. Every row gets the same bookmark star, and no per-item bookmark state is read.
 */
public final class FavoriteAdapter extends RecyclerView.Adapter {
    /**
     * Always the adapter's own list. setFavoriteList refills it in place and never swaps in the
     * caller's list.
     */
    public ArrayList<RecentModel> favoriteList;
    /**
     * Stays null until setFavoriteList is called.
     */
    public FavoriteListener listener;

    public FavoriteAdapter() {
        // The list starts empty, so getItemCount is 0 until setFavoriteList runs.
        favoriteList = new ArrayList<RecentModel>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflaterUse = LayoutInflater.from(parent.getContext());
        View vFavoriteView = inflaterUse.inflate(R.layout.item_home, parent, false);
        return new RecentViewHolder(vFavoriteView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns RecentViewHolder, so this cast always holds.
        RecentViewHolder recentHolder = (RecentViewHolder) holder;
        // The model is read through the holder's adapter position. The listeners below get the
        // position from bind time.
        RecentModel recentModel = favoriteList.get(recentHolder.getAdapterPosition());
        recentHolder.fromText.setText(recentModel.getTranslatorText());
        recentHolder.toText.setText(recentModel.getTranslatedText());
        recentHolder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_star);
        // Both listeners are rebuilt on each bind, so a recycled row carries the position of its
        // current item.
        recentHolder.bookmarkIcon.setOnClickListener(new FavoriteRemoveClickListener(recentHolder, this, position));
        recentHolder.itemView.setOnClickListener(new FavoriteClickListener(recentHolder, this, position));
    }

    @Override
    public int getItemCount() {
        return favoriteList.size();
    }

    /**
     * The caller's items are copied into favoriteList, so later changes to the caller's list don't
     * show. The listener is set before notifyDataSetChanged, so the rebinds already see it.
     */
    public final void setFavoriteList(List<RecentModel> addRecentList, FavoriteListener onItemClickListener) {
        favoriteList.clear();
        favoriteList.addAll(addRecentList);
        listener = onItemClickListener;
        // This refreshes every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    public final class RecentViewHolder extends RecyclerView.ViewHolder {

        public final TextView fromText;
        public final TextView toText;
        public final ImageView bookmarkIcon;

        public RecentViewHolder(View v) {
            super(v);
            // findViewById infers the field's type here, so no cast is written; a missing id
            // leaves the field null.
            fromText = v.findViewById(R.id.fromLangTransID);
            toText = v.findViewById(R.id.toLangTransID);
            bookmarkIcon = v.findViewById(R.id.bookmarkID);
        }
    }

    public interface FavoriteListener {

        void onItemClick(int position);

        void onBookmarkClick(int position);

    }
}
