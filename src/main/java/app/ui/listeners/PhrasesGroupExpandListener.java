/*
 * Makes expanding one phrases group close the group opened before it. It collapses the position
 * remembered in the fragment's expandedGroupIndex, then stores the new one.
 */
package app.ui.listeners;

import android.widget.ExpandableListView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.views.fragments.PhrasesFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PhrasesGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public final PhrasesFragment fragment;

    public PhrasesGroupExpandListener(PhrasesFragment phrasesFragment) {
        this.fragment = phrasesFragment;
    }

    @Override // android.widget.ExpandableListView.OnGroupExpandListener
    public final void onGroupExpand(int groupPosition) {
        PhrasesFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Example: with group 2 open, expanding group 5 collapses group 2 and stores 5; expanding
        // the stored group again skips the collapse.
        if (groupPosition != this$0.expandedGroupIndex) {
            ((ExpandableListView) this$0.findCachedView(R.id.phrasesDataRecyclerViewID)).collapseGroup(this$0.expandedGroupIndex);
        }
        this$0.expandedGroupIndex = groupPosition;
    }
}
