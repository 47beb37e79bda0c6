/*
 * Handles a tap on a LocaleAdapter row. While the holder is still bound, it marks the locale at
 * the holder's adapter position as selected and then passes the row view, that position and true
 * to localeManager.onViewChanged. The flag is set first, so localeManager already sees it.
 */
package app.adapters;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

public final class LocaleClickListener implements View.OnClickListener {
    public final LocaleAdapter.LocaleViewHolder holder;
    public final LocaleAdapter adapter;

    public LocaleClickListener(LocaleAdapter.LocaleViewHolder localeViewHolder, LocaleAdapter localeAdapter) {
        this.holder = localeViewHolder;
        this.adapter = localeAdapter;
    }

    @Override
    public final void onClick(View view) {
        LocaleAdapter.LocaleViewHolder localeViewHolder = this.holder;
        LocaleAdapter localeAdapter = this.adapter;
        if (localeViewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            // This always sets selected to true and never toggles it. Repeated taps leave the
            // locale selected and notify localeManager again.
            localeAdapter.locales.get(localeViewHolder.getAdapterPosition()).selectedLanguage = true;
            localeAdapter.localeManager.onViewChanged(localeViewHolder.itemView, localeViewHolder.getAdapterPosition(), true);
        }
    }
}
