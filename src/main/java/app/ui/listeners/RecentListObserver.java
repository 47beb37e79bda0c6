/*
 * Updates the home screen's recent-translations section from each emitted list. A non-empty list
 * shows the title and the list, shows "view all" only above five items, and replaces the
 * HomeRecentAdapter's rows; an empty list hides all three views. It can also seed HomeFragment's
 * static lastRecent with the first item.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.HomeRecentAdapter;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;

import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RecentListObserver implements Observer {
    public final HomeFragment owner;

    public RecentListObserver(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean fromRecent;
        List list = (List) obj;
        fromRecent = HomeFragment.fromRecent;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        if (!list.isEmpty()) {
            // lastRecent is static and is also written by BookmarkStateObserver. It is seeded from
            // the first item only while it is still null and no ad has been shown, so this code
            // never replaces an existing value.
            if (HomeFragment.lastRecent == null && !HomeFragment.adShown) {
                HomeFragment.lastRecent = (RecentModel) list.get(0);
            }
            TextView textView = (TextView) owner.findViewByIdCached(R.id.recentTextTitle);
            if (textView != null) {
                // Every view lookup here may return null and is skipped if it does.
                textView.setVisibility(View.VISIBLE);
            }
            RecyclerView recyclerView = (RecyclerView) owner.findViewByIdCached(R.id.recentTranslateRecyclerView);
            if (recyclerView != null) {
                recyclerView.setVisibility(View.VISIBLE);
            }
            // For example, six items show the view-all link, while five or fewer hide it.
            if (list.size() > 5) {
                TextView textView2 = (TextView) owner.findViewByIdCached(R.id.viewAllTextID);
                if (textView2 != null) {
                    textView2.setVisibility(View.VISIBLE);
                }
            } else {
                TextView textView3 = (TextView) owner.findViewByIdCached(R.id.viewAllTextID);
                if (textView3 != null) {
                    textView3.setVisibility(View.GONE);
                }
            }
            // The adapter receives the whole list, not just the first five. Its rows are cleared
            // and refilled, the fragment becomes its click listener, and all rows are redrawn. A
            // null adapter throws NullPointerException.
            HomeRecentAdapter homeRecentAdapter = owner.recentAdapter;
            Objects.requireNonNull(homeRecentAdapter);
            Intrinsics.checkNotNullParameter(list, "addRecentList");
            Intrinsics.checkNotNullParameter(owner, "onItemClickListener");
            homeRecentAdapter.recentList.clear();
            homeRecentAdapter.recentList.addAll(list);
            Intrinsics.checkNotNullParameter(owner, "<set-?>");
            homeRecentAdapter.listener = owner;
            homeRecentAdapter.notifyDataSetChanged();
            return;
        }
        // On an empty list the adapter is not touched, so it keeps its earlier rows while the
        // views that show them are hidden.
        TextView textView4 = (TextView) owner.findViewByIdCached(R.id.recentTextTitle);
        if (textView4 != null) {
            textView4.setVisibility(View.GONE);
        }
        RecyclerView recyclerView2 = (RecyclerView) owner.findViewByIdCached(R.id.recentTranslateRecyclerView);
        if (recyclerView2 != null) {
            recyclerView2.setVisibility(View.GONE);
        }
        TextView textView5 = (TextView) owner.findViewByIdCached(R.id.viewAllTextID);
        if (textView5 != null) {
            textView5.setVisibility(View.GONE);
        }
    }
}
