/*
 * Click listener for a gallery folder row's check control. It copies the holder's radio button
 * state into the captured GalleryModels, then reports that model and the holder's current adapter
 * position to the adapter's itemClickListener.
 */
package app.adapters;

import android.view.View;

import com.ixvoro.languagelearning.db.models.GalleryModels;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryCheckClickListener implements View.OnClickListener {
    public final GalleryFolderAdapter.GalleryViewHolder holder;
    public final GalleryModels galleryModel;
    public final GalleryFolderAdapter adapter;

    public GalleryCheckClickListener(GalleryFolderAdapter.GalleryViewHolder holder, GalleryModels galleryModel, GalleryFolderAdapter adapter) {
        this.holder = holder;
        this.galleryModel = galleryModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        GalleryFolderAdapter.GalleryViewHolder galleryViewHolder = this.holder;
        GalleryModels galleryModels = this.galleryModel;
        GalleryFolderAdapter galleryAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(galleryModels, "$galleryModel");
        Intrinsics.checkNotNullParameter(galleryAdapter, "this$1");
        // Ignored while getAdapterPosition() is NO_POSITION.
        if (-1 != galleryViewHolder.getAdapterPosition()) {
            // The model is updated before the callback runs, so the listener already sees the
            // checked value read from the radio button at click time.
            galleryModels.setChecked(galleryViewHolder.radioButton.isChecked());
            // The position is read again here, so it is the holder's position at click time, not
            // one taken at bind time.
            galleryAdapter.itemClickListener.onGalleryItemClick(galleryModels, galleryViewHolder.getAdapterPosition());
        }
    }
}
