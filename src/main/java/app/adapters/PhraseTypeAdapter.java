/*
 * RecyclerView adapter for phrase category tiles: each row inflates item_phrases and shows a
 * PhraseTypeModel's title and image. On bind it attaches a PhraseTypeClickListener that holds the
 * holder's adapter position at that moment, this adapter and the model.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.support.PositionCallback;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.PhraseTypeModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PhraseTypeAdapter extends RecyclerView.Adapter {
    /**
     * Created empty in the constructor, so getItemCount returns 0 until entries are added.
     */
    public ArrayList<PhraseTypeModel> phraseTypes;
    public PositionCallback listener;

    public PhraseTypeAdapter() {
        this.phraseTypes = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.phraseTypes.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhraseTypeViewHolder phraseTypeViewHolder = (PhraseTypeViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(phraseTypeViewHolder, "holder");
        // Read once at bind time and handed to the click listener, so a click reports this value
        // even if rows later move without a rebind.
        int adapterPosition = phraseTypeViewHolder.getAdapterPosition();
        // Read through holder.getAdapterPosition() rather than the position argument.
        PhraseTypeModel phraseTypeModel = this.phraseTypes.get(phraseTypeViewHolder.getAdapterPosition());
        Intrinsics.checkNotNullExpressionValue(phraseTypeModel, "phraseTypeList[holder.adapterPosition]");
        PhraseTypeModel phraseTypeModel2 = phraseTypeModel;
        phraseTypeViewHolder.phraseText.setText(phraseTypeModel2.getTitlePhraseType());
        // getImage() must return a drawable resource id, since it goes straight to
        // setImageResource.
        phraseTypeViewHolder.phraseImage.setImageResource(phraseTypeModel2.getImage());
        phraseTypeViewHolder.itemView.setOnClickListener(new PhraseTypeClickListener(adapterPosition, this, phraseTypeModel2));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_phrases, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…m_phrases, parent, false)");
        return new PhraseTypeViewHolder(inflate);
    }

    public final class PhraseTypeViewHolder extends RecyclerView.ViewHolder {
        public ImageView phraseImage;
        public TextView phraseText;

        public PhraseTypeViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // Unlike the other holders in this package, each lookup here is null-checked, so a
            // missing id throws in the constructor with the quoted message.
            View imageView = itemView.findViewById(R.id.phraseImageViewID);
            Intrinsics.checkNotNullExpressionValue(imageView, "itemView.findViewById(R.id.phraseImageViewID)");
            this.phraseImage = (ImageView) imageView;
            View textView = itemView.findViewById(R.id.phraseTextID);
            Intrinsics.checkNotNullExpressionValue(textView, "itemView.findViewById(R.id.phraseTextID)");
            this.phraseText = (TextView) textView;
        }
    }
}
