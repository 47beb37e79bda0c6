/*
 * Shows FileItem images in a RecyclerView and reports taps on them. Glide loads each image with a
 * placeholder, disk caching for all data and the memory cache left in use. A tap calls the
 * optional Kotlin Function1 onItemClickListener with the tapped item. Both items and the listener
 * are public and are set from outside; the adapter never sends change notifications for items
 * itself.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.FileItem;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount returns 0 until a caller fills or replaces the list.
     */
    public List<FileItem> items = (List)(new ArrayList());
    /**
     * May be null, in which case taps are ignored.
     */
    public Function1<? super FileItem, Unit> onItemClickListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return (RecyclerView.ViewHolder)(new GalleryAdapter.GalleryViewHolder(itemView));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // item is final so the anonymous click listener below can capture the exact FileItem bound
        // to this holder.
        final FileItem item = (FileItem)this.items.get(position);
        GalleryAdapter.GalleryViewHolder viewHolder = (GalleryAdapter.GalleryViewHolder)holder;
        // DiskCacheStrategy.ALL caches both the source data and the transformed image on disk.
        // skipMemoryCache(false) keeps the memory cache in use, so rows that scroll back can reuse
        // loaded images. The placeholder shows until the load finishes.
        com.bumptech.glide.Glide.with(viewHolder.imageView).load(item.getImagePath()).placeholder(R.drawable.ic_gallery_placeholder1)
                .apply(com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).skipMemoryCache(false).into(viewHolder.imageView);
        viewHolder.imageView.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The field is read at tap time, not at bind time, so a listener set after binding
                // still receives taps.
                Function1<? super FileItem, Unit> listener = GalleryAdapter.this.onItemClickListener;
                if (listener != null) {
                    listener.invoke(item);
                }

            }
        }));
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ShapeableImageView imageView;

        public GalleryViewHolder(final View view) {
            super(view);
            // The cast assumes item_gallery holds a ShapeableImageView with id ivImg; any other
            // view type there would throw a ClassCastException.
            View imageView = view.findViewById(R.id.ivImg);
            this.imageView = (ShapeableImageView)imageView;
        }
    }
}
