/*
 * Sorts a favourites list into the Today, Yesterday, Last Week and Last Month sections of the
 * favourites screen whenever the observed data changes. The fragment's four section lists are
 * cleared first. Each RecentModel is then placed by comparing its favourite timestamp with the
 * current date, and the matching section is expanded, kept open or collapsed through the
 * fragment's own methods. After each item, any section that is still empty has its header, spinner
 * and divider hidden. Finally the empty-state icon and texts are shown for an empty list and
 * hidden otherwise.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvoro.languagelearning.R;
import com.ixvoro.languagelearning.db.models.RecentModel;
import com.ixvoro.languagelearning.views.fragments.FavoriteFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements the raw Observer type, so onChanged receives an Object and casts it itself.
 */
public final class FavoriteListObserver implements Observer {
    public final FavoriteFragment fragment;

    public FavoriteListObserver(FavoriteFragment favoriteFragment) {
        this.fragment = favoriteFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FavoriteFragment this$0 = this.fragment;
        // Elements are cast to RecentModel one by one in the loop, so the list is expected to
        // contain only RecentModel items; the null checks below throw if the fragment or the list
        // is null.
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // A reversed copy is built here but not used; the list below is iterated in its original order.
        Intrinsics.checkNotNullParameter(it, "<this>");
        if (it.size() <= 1) {
            CollectionsKt.toList(it);
        } else {
            List reversed = CollectionsKt.toMutableList(it);
            Intrinsics.checkNotNullParameter(reversed, "<this>");
            Collections.reverse(reversed);
        }
        // Clearing all four lists first makes each call rebuild the sections from scratch. Without
        // it, an item removed from the source list would stay behind in its section from the
        // previous update.
        this$0.todayList.clear();
        this$0.yesterdayList.clear();
        this$0.weeklyList.clear();
        this$0.monthlyList.clear();
        // Items are visited in the source list's order, so each section keeps that order.
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            RecentModel model = (RecentModel) iterator.next();
            // getFavourite() is read as epoch milliseconds. Both Calendar instances use the
            // device's default time zone and locale, so the same timestamp can land in a different
            // section under another zone, and WEEK_OF_MONTH depends on the locale's first day of
            // the week.
            long favourite = model.getFavourite();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(favourite);
            // Today and Yesterday compare whole dates: the favourite's day, or the day after it,
            // is today. Another day of this week (same year, month and week-of-month) is Last
            // Week; anything older is Last Month.
            Calendar calendar2 = Calendar.getInstance();
            // nextDay is a clone moved one day forward, so Calendar handles rollover at the end of
            // a month or year. A favourite made on the last day of a year counts as Yesterday on
            // the first day of the next year, because nextDay then carries the new year and
            // day-of-year 1.
            Calendar nextDay = (Calendar) calendar.clone();
            nextDay.add(5, 1);
            // 1 = YEAR, 2 = MONTH, 4 = WEEK_OF_MONTH, 5 = DAY_OF_MONTH, 6 = DAY_OF_YEAR
            String period = calendar2.get(1) == calendar.get(1) && calendar2.get(6) == calendar.get(6) ? "Today" : calendar2.get(1) == nextDay.get(1) && calendar2.get(6) == nextDay.get(6) ? "Yesterday" : calendar2.get(1) == calendar.get(1) && calendar2.get(2) == calendar.get(2) && calendar2.get(4) == calendar.get(4) ? "Last Week" : "Last Month";
            // period is always one of the four labels built just above, so the default branch is
            // not reached.
            switch (period) {
                // A section whose recycler is already visible stays visible.
                // Otherwise collapseMonthly() keeps it folded.
                case "Last Month": {
                    // Last Month takes every item not matched earlier, including items from
                    // earlier years and from earlier weeks of the current month.
                    this$0.monthlyList.add(model);
                    int monthlyRecyclerId = R.id.monthlyRecycler;
                    RecyclerView monthlyRecycler = (RecyclerView) this$0.findCachedView(monthlyRecyclerId);
                    if (monthlyRecycler != null && monthlyRecycler.getVisibility() == View.VISIBLE) {
                        RecyclerView recyclerView3 = (RecyclerView) this$0.findCachedView(monthlyRecyclerId);
                        recyclerView3.setVisibility(View.VISIBLE);
                        break;
                    }
                    // collapseMonthly() is called once for each Last Month item while the recycler
                    // is missing or hidden, so several old items lead to several calls.
                    this$0.collapseMonthly();
                    break;
                }
                case "Last Week": {
                    // Example: on a day in the first week of a month, an item from the last days
                    // of the previous month has a different month, so it goes to Last Month rather
                    // than Last Week.
                    this$0.weeklyList.add(model);
                    int weeklyRecyclerId = R.id.weeklyRecycler;
                    RecyclerView weeklyRecycler = (RecyclerView) this$0.findCachedView(weeklyRecyclerId);
                    if (weeklyRecycler != null && weeklyRecycler.getVisibility() == View.VISIBLE) {
                        RecyclerView recyclerView4 = (RecyclerView) this$0.findCachedView(weeklyRecyclerId);
                        recyclerView4.setVisibility(View.VISIBLE);
                        break;
                    }
                    this$0.collapseWeekly();
                    break;
                }
                case "Today": {
                    // expandToday() is called after each Today item is added, so the Today section
                    // is opened whenever the list holds at least one item from today.
                    this$0.todayList.add(model);
                    if (this$0.todayList.size() > 0) {
                        this$0.expandToday();
                    }
                    break;
                }
                case "Yesterday": {
                    // Yesterday is tested before Last Week, so an item from the previous day in
                    // the same week never counts as Last Week.
                    this$0.yesterdayList.add(model);
                    int yesterdayRecyclerId = R.id.yesterdayRecycler;
                    RecyclerView recyclerView = (RecyclerView) this$0.findCachedView(yesterdayRecyclerId);
                    if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
                        RecyclerView recyclerView2 = (RecyclerView) this$0.findCachedView(yesterdayRecyclerId);
                        if (recyclerView2 == null) {
                            break;
                        }
                        recyclerView2.setVisibility(View.VISIBLE);
                        break;
                    }
                    this$0.collapseYesterday();
                    break;
                }
                default:
                    break;
            }
            // These checks run inside the loop after every item. A section that is still empty at
            // that point has its header text, spinner and divider set to GONE. The views are
            // changed only while the header is VISIBLE, so an already hidden section is left
            // alone, and this observer never sets a section header back to VISIBLE.
            if (this$0.todayList.size() <= 0) {
                int todayTextRes = R.id.todayTextID;
                TextView todayText = (TextView) this$0.findCachedView(todayTextRes);
                if (todayText != null && todayText.getVisibility() == View.VISIBLE) {
                    TextView todayTextID = (TextView) this$0.findCachedView(todayTextRes);
                    if (todayTextID != null) {
                        todayTextID.setVisibility(View.GONE);
                    }
                    ImageView todaySpinner = (ImageView) this$0.findCachedView(R.id.todaySpinner);
                    if (todaySpinner != null) {
                        todaySpinner.setVisibility(View.GONE);
                    }
                    View lineBelowTodayId = this$0.findCachedView(R.id.lineBelowTodayId);
                    if (lineBelowTodayId != null) {
                        lineBelowTodayId.setVisibility(View.GONE);
                    }
                }
            }
            // Example: a list holding only Last Month items leaves yesterdayList empty on every
            // pass, so a visible Yesterday header is hidden on the first pass and skipped on later
            // ones.
            if (this$0.yesterdayList.size() <= 0) {
                int yesterdayTextRes = R.id.yesterdayTextID;
                TextView yesterdayText = (TextView) this$0.findCachedView(yesterdayTextRes);
                if (yesterdayText != null && yesterdayText.getVisibility() == View.VISIBLE) {
                    TextView yesterdayTextID = (TextView) this$0.findCachedView(yesterdayTextRes);
                    if (yesterdayTextID != null) {
                        yesterdayTextID.setVisibility(View.GONE);
                    }
                    ImageView yesterdaySpinner = (ImageView) this$0.findCachedView(R.id.yesterdaySpinner);
                    if (yesterdaySpinner != null) {
                        yesterdaySpinner.setVisibility(View.GONE);
                    }
                    View lineBelowYesterdayId = this$0.findCachedView(R.id.lineBelowYesterdayId);
                    if (lineBelowYesterdayId != null) {
                        lineBelowYesterdayId.setVisibility(View.GONE);
                    }
                }
            }
            // Example: with only items from today, weeklyList is still empty after the first item,
            // so a visible Last Week header disappears right then.
            if (this$0.weeklyList.size() <= 0) {
                int lastWeekTextRes = R.id.lastWeekTextID;
                TextView lastWeekText = (TextView) this$0.findCachedView(lastWeekTextRes);
                if (lastWeekText != null && lastWeekText.getVisibility() == View.VISIBLE) {
                    TextView lastWeekTextID = (TextView) this$0.findCachedView(lastWeekTextRes);
                    if (lastWeekTextID != null) {
                        lastWeekTextID.setVisibility(View.GONE);
                    }
                    ImageView lastWeekSpinner = (ImageView) this$0.findCachedView(R.id.lastWeekSpinner);
                    if (lastWeekSpinner != null) {
                        lastWeekSpinner.setVisibility(View.GONE);
                    }
                    View lineBelowLastWeekId = this$0.findCachedView(R.id.lineBelowLastWeekId);
                    if (lineBelowLastWeekId != null) {
                        lineBelowLastWeekId.setVisibility(View.GONE);
                    }
                }
            }
            // Like the other three checks, this one runs after the current item has been added, so
            // the item being processed never hides its own section.
            if (this$0.monthlyList.size() <= 0) {
                int lastMonthTextRes = R.id.lastMonthTextID;
                TextView lastMonthTextID = (TextView) this$0.findCachedView(lastMonthTextRes);
                if (lastMonthTextID != null && lastMonthTextID.getVisibility() == View.VISIBLE) {
                    TextView lastMonthTextID2 = (TextView) this$0.findCachedView(lastMonthTextRes);
                    if (lastMonthTextID2 != null) {
                        lastMonthTextID2.setVisibility(View.GONE);
                    }
                    ImageView lastMonthSpinner = (ImageView) this$0.findCachedView(R.id.lastMonthSpinner);
                    if (lastMonthSpinner != null) {
                        lastMonthSpinner.setVisibility(View.GONE);
                    }
                    View lineBelowLastMonthId = this$0.findCachedView(R.id.lineBelowLastMonthId);
                    if (lineBelowLastMonthId != null) {
                        lineBelowLastMonthId.setVisibility(View.GONE);
                    }
                }
            }
        }
        // Runs once after the loop. For an empty list the loop body never ran and the per-item
        // hiding above did not happen, so every section header is hidden here directly.
        if (it.isEmpty()) {
            this$0.favoriteAdapter.notifyDataSetChanged();
            TextView todayTextID2 = (TextView) this$0.findCachedView(R.id.todayTextID);
            if (todayTextID2 != null) {
                todayTextID2.setVisibility(View.GONE);
            }
            ImageView todaySpinner2 = (ImageView) this$0.findCachedView(R.id.todaySpinner);
            if (todaySpinner2 != null) {
                todaySpinner2.setVisibility(View.GONE);
            }
            View lineBelowTodayId2 = this$0.findCachedView(R.id.lineBelowTodayId);
            if (lineBelowTodayId2 != null) {
                lineBelowTodayId2.setVisibility(View.GONE);
            }
            TextView yesterdayTextID2 = (TextView) this$0.findCachedView(R.id.yesterdayTextID);
            if (yesterdayTextID2 != null) {
                yesterdayTextID2.setVisibility(View.GONE);
            }
            ImageView yesterdaySpinner2 = (ImageView) this$0.findCachedView(R.id.yesterdaySpinner);
            if (yesterdaySpinner2 != null) {
                yesterdaySpinner2.setVisibility(View.GONE);
            }
            View lineBelowYesterdayId2 = this$0.findCachedView(R.id.lineBelowYesterdayId);
            if (lineBelowYesterdayId2 != null) {
                lineBelowYesterdayId2.setVisibility(View.GONE);
            }
            TextView lastWeekTextID2 = (TextView) this$0.findCachedView(R.id.lastWeekTextID);
            if (lastWeekTextID2 != null) {
                lastWeekTextID2.setVisibility(View.GONE);
            }
            ImageView lastWeekSpinner2 = (ImageView) this$0.findCachedView(R.id.lastWeekSpinner);
            if (lastWeekSpinner2 != null) {
                lastWeekSpinner2.setVisibility(View.GONE);
            }
            View lineBelowLastWeekId2 = this$0.findCachedView(R.id.lineBelowLastWeekId);
            if (lineBelowLastWeekId2 != null) {
                lineBelowLastWeekId2.setVisibility(View.GONE);
            }
            TextView lastMonthTextID3 = (TextView) this$0.findCachedView(R.id.lastMonthTextID);
            if (lastMonthTextID3 != null) {
                lastMonthTextID3.setVisibility(View.GONE);
            }
            ImageView lastMonthSpinner2 = (ImageView) this$0.findCachedView(R.id.lastMonthSpinner);
            if (lastMonthSpinner2 != null) {
                lastMonthSpinner2.setVisibility(View.GONE);
            }
            View lineBelowLastMonthId2 = this$0.findCachedView(R.id.lineBelowLastMonthId);
            if (lineBelowLastMonthId2 != null) {
                lineBelowLastMonthId2.setVisibility(View.GONE);
            }
            // The empty-state icon, title and description become VISIBLE only in this branch and
            // are hidden in the else branch, so they follow whether the latest list had any items.
            ImageView favoritetEmptyIconID = (ImageView) this$0.findCachedView(R.id.favoritetEmptyIconID);
            if (favoritetEmptyIconID != null) {
                favoritetEmptyIconID.setVisibility(View.VISIBLE);
            }
            TextView favoriteTextID = (TextView) this$0.findCachedView(R.id.favoriteTextID);
            if (favoriteTextID != null) {
                favoriteTextID.setVisibility(View.VISIBLE);
            }
            TextView favoritetDescID = (TextView) this$0.findCachedView(R.id.favoritetDescID);
            if (favoritetDescID != null) {
                favoritetDescID.setVisibility(View.VISIBLE);
            }
            // todayList was cleared above and nothing was added to it, so the adapter receives an
            // empty list.
            this$0.favoriteAdapter.setFavoriteList(this$0.todayList, this$0);
            this$0.favoriteAdapter.notifyDataSetChanged();
        } else {
            // For a non-empty list only the empty-state views are hidden; this observer passes no
            // new list to the adapter in this branch.
            ImageView favoritetEmptyIconID2 = (ImageView) this$0.findCachedView(R.id.favoritetEmptyIconID);
            if (favoritetEmptyIconID2 != null) {
                favoritetEmptyIconID2.setVisibility(View.GONE);
            }
            TextView favoriteTextID2 = (TextView) this$0.findCachedView(R.id.favoriteTextID);
            if (favoriteTextID2 != null) {
                favoriteTextID2.setVisibility(View.GONE);
            }
            TextView favoritetDescID2 = (TextView) this$0.findCachedView(R.id.favoritetDescID);
            if (favoritetDescID2 != null) {
                favoritetDescID2.setVisibility(View.GONE);
            }
        }
    }
}
