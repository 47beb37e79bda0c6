/*
 * Collapses the group recorded in the fragment's expandedPosition whenever a different group
 * expands, then records the newly expanded position.
 */
package app.ui.listeners;

import android.widget.ExpandableListView;

import com.ixvoro.languagelearning.R;

import kotlin.jvm.internal.Intrinsics;

public final class FaqGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final FaqFragment owner;

    public FaqGroupExpandListener(FaqFragment faqFragment) {
        this.owner = faqFragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupExpandListener
    public final void onGroupExpand(int groupPosition) {
        FaqFragment faqFragment = this.owner;
        Intrinsics.checkNotNullParameter(faqFragment, "this$0");
        // Re-expanding the recorded group skips the collapse; otherwise the recorded value, which
        // may be -1 after FaqGroupClickListener clears it, is passed to collapseGroup.
        if (groupPosition != faqFragment.expandedPosition) {
            ((ExpandableListView) faqFragment.findCachedViewById(R.id.faqExpandableView)).collapseGroup(faqFragment.expandedPosition);
        }
        faqFragment.expandedPosition = groupPosition;
    }
}
