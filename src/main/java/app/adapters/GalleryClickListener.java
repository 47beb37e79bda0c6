/*
 * Click listener for a gallery folder row that forwards the captured GalleryModels and the
 * holder's current adapter position to the adapter's itemClickListener. Unlike the check listener,
 * it leaves the model's checked flag as it is.
 */
package app.adapters;

import android.view.View;

import com.ixvoro.languagelearning.db.models.GalleryModels;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryClickListener implements View.OnClickListener {
    public final GalleryFolderAdapter.GalleryViewHolder holder;
    public final GalleryFolderAdapter adapter;
    public final GalleryModels galleryModel;

    public GalleryClickListener(GalleryFolderAdapter.GalleryViewHolder holder, GalleryFolderAdapter adapter, GalleryModels galleryModel) {
        this.holder = holder;
        this.adapter = adapter;
        this.galleryModel = galleryModel;
    }

    @Override
    public final void onClick(View view) {
        GalleryFolderAdapter.GalleryViewHolder galleryViewHolder = this.holder;
        GalleryFolderAdapter galleryAdapter = this.adapter;
        GalleryModels galleryModels = this.galleryModel;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(galleryAdapter, "this$1");
        Intrinsics.checkNotNullParameter(galleryModels, "$galleryModel");
        // Ignored while getAdapterPosition() is NO_POSITION. The model passed is the one captured at bind time.
        if (-1 != galleryViewHolder.getAdapterPosition()) {
            // If itemClickListener is null when the click arrives, this call throws
            // NullPointerException.
            galleryAdapter.itemClickListener.onGalleryItemClick(galleryModels, galleryViewHolder.getAdapterPosition());
        }
    }
}
