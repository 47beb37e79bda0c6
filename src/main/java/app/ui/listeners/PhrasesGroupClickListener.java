/*
 * Group click listener for the phrases list. When the clicked group is already expanded, that
 * click will collapse it, so the listener resets the remembered open group. Returning false leaves
 * the actual expand or collapse to ExpandableListView.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ExpandableListView;

import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhrasesGroupClickListener implements ExpandableListView.OnGroupClickListener {
    public final PhrasesFragment fragment;

    public PhrasesGroupClickListener(PhrasesFragment phrasesFragment) {
        this.fragment = phrasesFragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupClickListener
    public final boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long id) {
        PhrasesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (expandableListView.isGroupExpanded(groupPosition)) {
            // -1 marks that no group is remembered as open.
            this$0.expandedGroupIndex = -1;
        }
        return false;
    }
}
