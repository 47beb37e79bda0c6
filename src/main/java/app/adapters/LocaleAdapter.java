/*
 * RecyclerView adapter that lists LocaleModel entries as rows, each with a name and a radio
 * button. Binding copies languageName and selectedLanguage from locales into the row. The radio
 * button is made non-clickable, and the row gets a LocaleClickListener built with the holder and
 * this adapter.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

import app.data.locale.LocaleModel;
import app.support.ViewStateListener;

import com.ixvoro.languagelearning.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class LocaleAdapter extends RecyclerView.Adapter {

    /**
     * Gives the row count and, for each row, its name and checked state.
     */
    public ArrayList<LocaleModel> locales = new ArrayList<>();
    public ViewStateListener localeManager;

    @Override
    public int getItemCount() {
        return this.locales.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate =  LayoutInflater.from(parent.getContext()).inflate(R.layout.locale_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(parent.context).inf…cale_item, parent, false)");
        return new LocaleViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        LocaleViewHolder localeViewHolder = (LocaleViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(localeViewHolder, "holder");
        // Name and checked state both come from locales at holder.getAdapterPosition(), not from the position
        // argument.
        localeViewHolder.nameText.setText(this.locales.get(localeViewHolder.getAdapterPosition()).languageName);
        // The radio button takes no taps itself; LocaleClickListener on the row handles them.
        localeViewHolder.radioButton.setClickable(false);
        boolean selected = this.locales.get(localeViewHolder.getAdapterPosition()).selectedLanguage;
        // The checked-change listener is cleared before setChecked, so a listener left on a
        // recycled button does not fire for this programmatic change.
        localeViewHolder.radioButton.setOnCheckedChangeListener(null);
        localeViewHolder.radioButton.setChecked(this.locales.get(localeViewHolder.getAdapterPosition()).selectedLanguage);
        // A new LocaleClickListener replaces the previous one on each bind; it receives the holder
        // and this adapter, not a position.
        localeViewHolder.itemView.setOnClickListener(new LocaleClickListener(localeViewHolder, this));
    }

    public final class LocaleViewHolder extends RecyclerView.ViewHolder {
        public final TextView nameText;
        public final AppCompatRadioButton radioButton;

        public LocaleViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // These casts are unchecked, so a missing id leaves the field null until it is first
            // used in onBindViewHolder.
            this.nameText = (TextView) itemView.findViewById(R.id.languageName);
            this.radioButton = (AppCompatRadioButton) itemView.findViewById(R.id.selectedLanguageRBtn);
        }
    }
}
