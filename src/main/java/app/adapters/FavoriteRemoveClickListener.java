package app.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRemoveClickListener implements View.OnClickListener {
    public final FavoriteAdapter.RecentViewHolder holder;
    public final FavoriteAdapter adapter;
    public final int position;

    public FavoriteRemoveClickListener(FavoriteAdapter.RecentViewHolder holder, FavoriteAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        FavoriteAdapter.RecentViewHolder recentViewHolder = this.holder;
        FavoriteAdapter recentAdapter = this.adapter;
        int position = this.position;

        Intrinsics.checkNotNullParameter(recentViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(recentAdapter, "this$0");
        // Clicks while getAdapterPosition() is NO_POSITION do nothing.
        if (recentViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            FavoriteAdapter.FavoriteListener recentItemListener = recentAdapter.listener;
            if (recentItemListener != null) {
                // The listener gets getAdapterPosition(), but the removal below uses the position captured when
                // this listener was created.
                recentItemListener.onItemClick(recentViewHolder.getAdapterPosition());
                recentAdapter.favoriteList.remove(position);
                recentAdapter.notifyDataSetChanged();
            } else {
                // With no listener set, throwUninitializedPropertyAccessException runs and then throw null raises a
                // NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("favoriteItemClick");
                throw null;
            }
        }
    }
}
