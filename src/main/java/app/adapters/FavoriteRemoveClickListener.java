package app.adapters;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class FavoriteRemoveClickListener implements View.OnClickListener {
    public final RecentAdapter2.RecentViewHolder holder;
    public final RecentAdapter2 adapter;
    public final int position;

    public FavoriteRemoveClickListener(RecentAdapter2.RecentViewHolder holder, RecentAdapter2 adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        RecentAdapter2.RecentViewHolder recentViewHolder = this.holder;
        RecentAdapter2 recentAdapter = this.adapter;
        int position = this.position;

        Intrinsics.checkNotNullParameter(recentViewHolder, "$holder");
        Intrinsics.checkNotNullParameter(recentAdapter, "this$0");
        // Clicks while g() is -1 do nothing.
        if (recentViewHolder.getAdapterPosition() != -1) {
            RecentAdapter2.FavoriteListener recentItemListener = recentAdapter.listener;
            if (recentItemListener != null) {
                // The listener gets g(), but the removal below uses the position captured when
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
