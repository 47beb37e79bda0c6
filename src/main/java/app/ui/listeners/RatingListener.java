/*
 * Reacts to a rating picked in MainFragment's rate-us dialog. A rating above 0 and below 4 opens a
 * feedback email, and 4 or more opens the store page; either way the dialog is dismissed and the
 * host activity finished. A rating of 0 or less does nothing.
 */
package app.ui.listeners;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.utils.DragRatingView;
import com.ixvoro.languagelearning.views.fragments.MainFragment;

public final class RatingListener implements DragRatingView.OnRatingChangedListener {
    public final MainFragment fragment;

    public RatingListener(final MainFragment mainFragment) {
        this.fragment = mainFragment;
    }

    @Override
    public void onRatingChanged(final float dragDistance, final float rating) {
        if (rating <= 0.0f) {
            return;
        }
        try {
            // For example, 3.5 goes to feedback and 4.0 goes to the store page.
            if (rating > 0.0f && rating < 4.0f) {
                MainFragment.sendFeedbackEmail(this.fragment, rating);
            } else {
                MainFragment.openMarketPage(fragment);
            }
            this.fragment.getRateUsDialog().dismiss();
            // The dialog is dismissed before ActivityFinisher is handed to AppUtils.runWithActivity.
            AppUtils.runWithActivity(this.fragment, ActivityFinisher.INSTANCE);
        } catch (Exception e) {
            // Any exception from either branch or from the dismissal is printed here, and the
            // activity is then left open.
            e.printStackTrace();
        }
    }
}
