/*
 * Lists attached files as image thumbnails in a RecyclerView, each with a remove button. The
 * public attachFileList starts empty and the adapter never adds to it, so callers fill it and
 * notify the adapter themselves. onBindViewHolder loads each model's URI straight into the image
 * view and wires the remove button to an AttachFileRemoveClickListener built from this adapter and
 * the holder.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.AttachFileModel;

import java.util.ArrayList;

public final class AttachFileAdapter extends RecyclerView.Adapter<AttachFileAdapter.AttachViewHolder> {
   public final AttachRemoveListener listener;
   public final ArrayList<AttachFileModel> attachFileList;

   /**
    * Callback that takes an int position for a remove tap; it is kept in listener and is not
    * called by this class itself.
    */
   public interface AttachRemoveListener {
      void onRemoveClick(int position);
   }

   public final class AttachViewHolder extends RecyclerView.ViewHolder {
      public final ImageView attachImage;
      public final ImageView removeButton;

      public AttachViewHolder(View view) {
         super(view);
         attachImage = view.findViewById(R.id.attachImageViewID);
         removeButton = view.findViewById(R.id.removeImageViewID);
      }
   }

   public AttachFileAdapter(AttachRemoveListener sizeOfListCBack) {
      listener = sizeOfListCBack;
      attachFileList = new ArrayList<>();
   }

   @Override
   public int getItemCount() {
      return attachFileList.size();
   }

   @Override
   public void onBindViewHolder(AttachFileAdapter.AttachViewHolder holder, int position) {
      // Reads the holder's current adapter position instead of the position argument; during a
      // normal bind the two are equal.
      Object item = attachFileList.get(holder.getAdapterPosition());
      AttachFileModel model = (AttachFileModel)item;
      holder.attachImage.setImageURI(model.getUri());
      // A new click listener is made on every bind, so it always holds the holder being bound and
      // replaces any listener from an earlier bind.
      holder.removeButton.setOnClickListener(new AttachFileRemoveClickListener(this, holder));
   }

   @Override
   public AttachFileAdapter.AttachViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // attachToRoot is false because RecyclerView attaches item views itself.
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_attach_file, parent, false);
      return new AttachViewHolder(itemView);
   }
}
