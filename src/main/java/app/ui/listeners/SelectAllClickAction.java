/*
 * Click handler for RecentFragment's select-all control that toggles between selecting every item
 * and clearing the selection. It works directly on the adapter's selectedPositions and
 * selectedItems, updates the all-selection icon and the delete button to match, calls
 * updateSelectionToolbar, and finally redraws the list. String entries in the adapter are skipped
 * and never selected.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;
import kotlin.collections.CollectionsKt;
import timber.log.Timber;

public final class SelectAllClickAction implements View.OnClickListener {
    public final RecentFragment fragment;

    public SelectAllClickAction(final RecentFragment recentFragment) {
        this.fragment = recentFragment;
    }

    @Override
    public final void onClick(final View view) {
        final RecentFragment this$0 = this.fragment;
        Timber.tag("555");
        Timber.d("clicked");
        // everything selected: clear the selection; otherwise select every item that is not a header
        if (this$0.adapter.selectedPositions.size() == this$0.recentModels.size()) {
            // The selection is compared with recentModels, not with adapter.items, so it counts as
            // all only when recentModels holds as many entries as the non-String items.
            this$0.adapter.selectedPositions.clear();
            this$0.adapter.selectedItems.clear();
            final ImageView imageView = (ImageView) this$0.findViewCached(R.id.allSelectionIcon);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.ic_selection_circle);
            }
            final ImageView imageView2 = (ImageView) this$0.findViewCached(R.id.deleteBtnID);
            if (imageView2 != null) {
                imageView2.setVisibility(View.GONE);
            }
            this$0.updateSelectionToolbar();
            Timber.tag("555");
            Timber.d("selected top: " + this$0.adapter.selectedItems.size() + " position " + this$0.adapter.selectedPositions.size());
        } else {
            // The old selection is cleared first, so adding every item cannot create duplicates.
            this$0.adapter.selectedPositions.clear();
            this$0.adapter.selectedItems.clear();
            int index = -1;
            for (final Object next : this$0.adapter.items) {
                index++;
                // Throws if the counter overflows past Integer.MAX_VALUE.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Non-String entries are cast to RecentModel; for example, items ["Today", m1, m2]
                // select positions 1 and 2.
                if (!(next instanceof String)) {
                    this$0.adapter.selectedItems.add((RecentModel) next);
                    this$0.adapter.selectedPositions.add(index);
                }
            }

            final ImageView imageView3 = (ImageView) this$0.findViewCached(R.id.allSelectionIcon);
            if (imageView3 != null) {
                imageView3.setImageResource(R.drawable.ic_selected_item_icon);
            }
            final ImageView imageView4 = (ImageView) this$0.findViewCached(R.id.deleteBtnID);
            if (imageView4 != null) {
                imageView4.setVisibility(View.VISIBLE);
            }
            this$0.updateSelectionToolbar();
        }
        // Rebinds every row so that each one shows its new selection state.
        this$0.adapter.notifyDataSetChanged();
    }
}
