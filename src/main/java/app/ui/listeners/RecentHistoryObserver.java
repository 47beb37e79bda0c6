/*
 * Rebuilds the history screen from each emitted list of RecentModel. It fills the fragment's
 * pendingItems with date-header strings, each followed by its models, and keeps the models alone
 * in recentModels. It then hands pendingItems to the RecentAdapter and toggles the empty-state
 * views. A header is added only where it first appears, so the grouping depends on the order of
 * the input list.
 */
package app.ui.listeners;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import app.adapters.RecentAdapter;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.RecentFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class RecentHistoryObserver implements Observer {
    public final RecentFragment owner;

    public RecentHistoryObserver(RecentFragment recentFragment) {
        this.owner = recentFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        boolean languageChanged;
        List list = (List) obj;
        languageChanged = RecentFragment.languageChanged;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // Both fragment lists are cleared first, so each emission replaces their contents rather
        // than appending. Without this, headers and items would repeat.
        owner.pendingItems.clear();
        owner.recentModels.clear();
        Intrinsics.checkNotNullExpressionValue(list, "it");
        for (RecentModel recentModel : (List<RecentModel>) list) {
            // Timber.tag applies only to the next log call, so it is set again on every pass.
            Timber.tag("456");
            Timber.d("getRecentData: %s", recentModel.getTranslatedDate());
            // A translatedDate of 0 marks an item with no date. All such items share one Earlier
            // header.
            if (recentModel.getTranslatedDate() == 0) {
                if (!owner.pendingItems.contains("Earlier")) {
                    owner.pendingItems.add("Earlier");
                }
            } else {
                long translatedDate = recentModel.getTranslatedDate();
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(translatedDate);
                Calendar instance2 = Calendar.getInstance();
                String str = "";
                // This is the item's time shifted one day forward. An item from late the previous
                // evening, once shifted, matches today's year and day of year and gets the
                // Yesterday header.
                Calendar nextDay = (Calendar) instance.clone();
                nextDay.add(5, 1);
                // Calendar fields 1, 5 and 6 are YEAR, DAY_OF_MONTH and DAY_OF_YEAR: Today and
                // Yesterday compare whole dates (the item's day, or the day after it, is today).
                // Headers follow the patterns "Today - MMM dd, yyyy", "Yesterday - MMM dd, yyyy"
                // or "EEE - MMM dd, yyyy".
                if (instance2.get(1) == instance.get(1) && instance2.get(6) == instance.get(6)) {
                    String todayDate = DateFormat.format("- MMM dd, yyyy", instance).toString();
                    StringBuilder sb = new StringBuilder();
                    sb.append("Today ");
                    sb.append(todayDate);
                    str = sb.toString();
                } else if (instance2.get(1) == nextDay.get(1) && instance2.get(6) == nextDay.get(6)) {
                    String yesterdayDate = DateFormat.format("- MMM dd, yyyy", instance).toString();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append("Yesterday ");
                    sb2.append(yesterdayDate);
                    str = sb2.toString();
                } else {
                    int currentYear = instance2.get(1);
                    int itemYear = instance.get(1);
                    // Any other day, in this year or an earlier one, gets a header with the
                    // abbreviated weekday name in front of the date.
                    str = DateFormat.format("EEE - MMM dd, yyyy", instance).toString();
                }
                // A header is added only the first time its text appears. Items of one day sit
                // under their header only if they are adjacent in the input; otherwise they land
                // under whichever header came last.
                if (!owner.pendingItems.contains(str)) {
                    owner.pendingItems.add(str);
                }
            }
            owner.pendingItems.add(recentModel);
            owner.recentModels.add(recentModel);
        }
        RecentAdapter recentAdapter = owner.adapter;
        ArrayList<Object> arrayList = owner.pendingItems;
        Objects.requireNonNull(recentAdapter);
        Intrinsics.checkNotNullParameter(arrayList, "addRecentList");
        // The adapter gets a copy of pendingItems that mixes String headers with RecentModel rows.
        // It is updated even for an empty list, which leaves it empty.
        recentAdapter.items.clear();
        recentAdapter.items.addAll(arrayList);
        recentAdapter.notifyDataSetChanged();
        // An empty list shows the three empty-state views and a non-empty one hides them. Each
        // lookup may return null and is then skipped.
        if (list.isEmpty()) {
            ImageView imageView = (ImageView) owner.findViewCached(R.id.histEmptyIconID);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            TextView historyText = (TextView) owner.findViewCached(R.id.historyTextID);
            if (historyText != null) {
                historyText.setVisibility(View.VISIBLE);
            }
            TextView historyDesc = (TextView) owner.findViewCached(R.id.histDescID);
            if (historyDesc != null) {
                historyDesc.setVisibility(View.VISIBLE);
                return;
            }
            return;
        }
        ImageView imageView2 = (ImageView) owner.findViewCached(R.id.histEmptyIconID);
        if (imageView2 != null) {
            imageView2.setVisibility(View.GONE);
        }
        TextView textView = (TextView) owner.findViewCached(R.id.historyTextID);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
        TextView historyDesc2 = (TextView) owner.findViewCached(R.id.histDescID);
        if (historyDesc2 != null) {
            historyDesc2.setVisibility(View.GONE);
        }
    }
}
