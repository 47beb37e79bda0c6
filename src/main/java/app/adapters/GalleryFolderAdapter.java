/*
 * Lists gallery folders from items, one item_gallery_folder row each. Glide loads the folder's
 * first image with a placeholder, and the name, count and checked state come from the
 * GalleryModels. Every bind attaches GalleryCheckClickListener to the radio button and
 * GalleryClickListener to the row, each holding the holder, this adapter and that model, so both
 * handlers can reach itemClickListener.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.GalleryModels;

import java.util.ArrayList;

/**
 * The folder list of the gallery bottom sheet (item_gallery_folder: cover, name, count and a radio button
 * for the shown folder). A tap on the row or on the radio button goes to itemClickListener.
 */
public final class GalleryFolderAdapter extends RecyclerView.Adapter<GalleryFolderAdapter.GalleryViewHolder> {
    /**
     * The list object is final, so callers change only its contents and must notify the adapter
     * themselves.
     */
    public final ArrayList<GalleryModels> items = new ArrayList<>();
    public final GalleryItemClickListener itemClickListener;

    public GalleryFolderAdapter(GalleryItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface GalleryItemClickListener {
        void onGalleryItemClick(GalleryModels galleryModels, int position);
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GalleryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(GalleryViewHolder holder, int position) {
        GalleryModels galleryModel = items.get(position);
        // Glide.with(view) ties the request to this view's lifecycle. into replaces any earlier
        // load on the same ImageView, so a recycled row does not show the previous folder's cover.
        com.bumptech.glide.Glide.with(holder.imageView).load(galleryModel.getFirstImage()).placeholder(R.drawable.ic_gallery_placeholder1).into(holder.imageView);
        holder.nameText.setText(galleryModel.getFileName());
        // String.valueOf is needed because setText(int) would treat the count as a string resource
        // id.
        holder.countText.setText(String.valueOf(galleryModel.getFileCount()));
        // The checked state is set on every bind, so a recycled row never keeps the radio state of
        // the folder it showed before.
        holder.radioButton.setChecked(galleryModel.getChecked());
        holder.radioButton.setOnClickListener(new GalleryCheckClickListener(holder, galleryModel, this));
        holder.itemView.setOnClickListener(new GalleryClickListener(holder, this, galleryModel));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class GalleryViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imageView;
        public final TextView nameText;
        public final TextView countText;
        public final CompoundButton radioButton;

        public GalleryViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.folderImageID);
            nameText = view.findViewById(R.id.folderNameID);
            countText = view.findViewById(R.id.folderCountID);
            radioButton = view.findViewById(R.id.radioButton);
        }
    }
}
