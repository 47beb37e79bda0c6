/*
 * RecyclerView adapter for translation history that mixes date header rows and translation rows in
 * one items list. getItemViewType maps each entry to a view type, onCreateViewHolder inflates date
 * or history_item to match, and onBindViewHolder fills whichever holder fits the item. The global
 * FeatureFlags.selectionMode switches translation rows between a bookmark star and a selection
 * tick, with ticks driven by selectedPositions. Click listeners are rebuilt on each bind;
 * clickListener is the RecentAdapterClickListener from the constructor, whose three methods each
 * take an int.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support.FeatureFlags;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final RecentAdapterClickListener clickListener;
    /**
     * String entries become date headers and all other entries become translation rows;
     * getItemCount counts both kinds.
     */
    public ArrayList<Object> items;
    public ArrayList<RecentModel> recentModels;
    public ArrayList<Integer> selectedPositions;

    public interface RecentAdapterClickListener {
        void onRecentItemClick(int i);
        void onBookmarkClick(int i);
        void onItemSelectionChanged(int i);
    }

    public RecentAdapter(RecentAdapterClickListener recentAdapterClickListener) {
        Intrinsics.checkNotNullParameter(recentAdapterClickListener, "recentAdapterClick");
        this.clickListener = recentAdapterClickListener;
        this.items = new ArrayList<>();
        this.recentModels = new ArrayList<>();
        this.selectedPositions = new ArrayList<>();
        // The names the listeners and RecentFragment use for the same two lists
        this.selectedItems = this.models = this.recentModels;
        this.checkedItems = this.selectedPositions;
    }

    /** The selected models (recentModels) and the selected positions (selectedPositions). */
    public ArrayList<RecentModel> selectedItems, models;
    public ArrayList<Integer> checkedItems;
    /** Deleted models waiting for the snackbar: undone, or deleted for good when it times out. */
    public final ArrayList<RecentModel> itemsToDelete = new ArrayList<>();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: items ["Today", model] gives view type 1 at position 0 and type 2 at position
        // 1.
        if (this.items.get(position) instanceof String) {
            return 1;
        }
        return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (viewType == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.date, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…yout.date, parent, false)");
            return new DateViewHolder(inflate);
        }
        View inflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate2, "from(parent.context).inf…tory_item, parent, false)");
        return new RecentViewHolder(inflate2);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The item is read through holder.getAdapterPosition(), not the position argument.
        Object obj = this.items.get(holder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(obj, "data[holder.adapterPosition]");
        // Both the holder type and the item type must match. A String reaching a RecentViewHolder,
        // or the reverse, leaves the row's views as they were.
        if (holder instanceof DateViewHolder && (obj instanceof String)) {
            DateViewHolder dateHolder = (DateViewHolder) holder;
            String item = (String) obj;
            Intrinsics.checkNotNullParameter(item, "item");
            dateHolder.dateText.setText(item);
        }
        if (holder instanceof RecentViewHolder && (obj instanceof RecentModel)) {
            RecentViewHolder vH = (RecentViewHolder) holder;
            RecentModel model = (RecentModel) obj;
            // selectedPositions is checked against this value, so its entries must be indices into
            // items with date rows counted. Example: for items ["Today", a, b], ticking b needs 2.
            int adapterPosition = vH.getAdapterPosition();
            Intrinsics.checkNotNullParameter(model, "item");
            vH.fromText.setText(model.getTranslatorText());
            vH.toText.setText(model.getTranslatedText());
            // Both icons' visibility is set on every bind, so a recycled row never shows both
            // icons or neither.
            if (!(FeatureFlags.selectionMode)) {
                vH.selectedIcon.setVisibility(View.GONE);
                vH.bookmarkIcon.setVisibility(View.VISIBLE);
                if (model.isBookMark()) {
                    vH.bookmarkIcon.setImageResource(R.drawable.ic_new_fill_star);
                } else {
                    vH.bookmarkIcon.setImageResource(R.drawable.ic_new_unfill_star);
                }
            } else {
                vH.selectedIcon.setVisibility(View.VISIBLE);
                vH.bookmarkIcon.setVisibility(View.GONE);
                // contains boxes adapterPosition to an Integer and matches by value, not by list
                // index.
                if (selectedPositions.contains(adapterPosition)) {
                    vH.selectedIcon.setImageResource(R.drawable.ic_selected_item_icon);
                } else {
                    vH.selectedIcon.setImageResource(R.drawable.ic_unselected_item_icon);
                }
            }
            // Listeners are attached after the icons are set, and replace the ones left from the
            // holder's previous row.
            vH.bindClickListeners();
        }
    }

    public final class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView dateText;

        public DateViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            View view = itemView.findViewById(R.id.date);
            Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.date)");
            dateText = (TextView) view;
        }
    }

    public final class RecentViewHolder extends RecyclerView.ViewHolder {
        public final TextView fromText;
        public final TextView toText;
        public ImageView selectedIcon;
        public ImageView bookmarkIcon;
        public ConstraintLayout itemLayout;

        public RecentViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            this.fromText = (TextView) itemView.findViewById(R.id.fromLangTransID);
            this.toText = (TextView) itemView.findViewById(R.id.toLangTransID);
            selectedIcon = (ImageView)itemView.findViewById(R.id.selectedImageID);
            bookmarkIcon = (ImageView)itemView.findViewById(R.id.bookmarkID);
            itemLayout = (ConstraintLayout)(itemView.findViewById(R.id.recentItemLayoutID));
        }

        /**
         * Called from onBindViewHolder for every translation row; both listeners get this holder
         * and the adapter, not a position.
         */
        public final void bindClickListeners() {
            bookmarkIcon.setOnClickListener(new BookmarkToggleClickListener(this, RecentAdapter.this));
            itemLayout.setOnClickListener(new SelectRecentClickListener(this, RecentAdapter.this));
        }
    }
}
