package app.adapters;

import android.view.View;

import com.ixvoro.languagelearning.db.models.GalleryModels;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryCheckClickListener implements View.OnClickListener {
    public final GalleryAdapter2.GalleryViewHolder holder;
    public final GalleryModels galleryModel;
    public final GalleryAdapter2 adapter;

    public GalleryCheckClickListener(GalleryAdapter2.GalleryViewHolder holder, GalleryModels galleryModel, GalleryAdapter2 adapter) {
        this.holder = holder;
        this.galleryModel = galleryModel;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        GalleryAdapter2.GalleryViewHolder galleryViewHolder = this.holder;
        GalleryModels galleryModels = this.galleryModel;
        GalleryAdapter2 galleryAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(galleryViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(galleryModels, "$galleryModel");
        Intrinsics.checkNotNullParameter(galleryAdapter, "this$1");
        // Ignored while g() is -1.
        if (-1 != galleryViewHolder.getAdapterPosition()) {
            // The model's checked flag is copied from the radio button before the listener runs,
            // so the listener sees the new state.
            galleryModels.setChecked(galleryViewHolder.radioButton.isChecked());
            galleryAdapter.itemClickListener.onGalleryItemClick(galleryModels, galleryViewHolder.getAdapterPosition());
        }
    }
}
