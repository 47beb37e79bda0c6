/*
 * Works with FaqGroupExpandListener to track which FAQ group is open in the fragment's
 * expandedPosition, where -1 means none.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ExpandableListView;

import kotlin.jvm.internal.Intrinsics;

public final class FaqGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final FaqFragment owner;

    public FaqGroupClickListener(FaqFragment faqFragment) {
        this.owner = faqFragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupClickListener
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        FaqFragment faqFragment = this.owner;
        Intrinsics.checkNotNullParameter(faqFragment, "this$0");
        // Clicking an already expanded group will collapse it, so the record is cleared; returning
        // false in both branches leaves the list's default expand and collapse handling in place.
        if (expandableListView.isGroupExpanded(groupPosition)) {
            faqFragment.expandedPosition = -1;
            return false;
        }
        return false;
    }
}
