/*
 * Routes a finished drag on the rating view to the feedback path or the market-rating path, then
 * closes the rating dialog. A rating of zero or less does nothing.
 */
package app.ui.listeners;

import com.ixvoro.languagelearning.utils.DragRatingView;

public final class DragRatingListener implements DragRatingView.OnRatingListener {

    public final HomeFragment owner;
    public DragRatingListener(HomeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onDragEnd(float oldRating, float newRating) {
        if (newRating <= 0.0f) {
            return;
        }
        try {
            // A rating of 3.5 goes to sendFeedback, and 4.0 or above goes to openMarketRating. If
            // either call throws, the dialog stays open.
            if (newRating > 0.0f && newRating < 4.0f) {
                HomeFragment.sendFeedback(owner);
            } else {
                HomeFragment.openMarketRating(owner);
            }
            androidx.appcompat.app.AppCompatDialog ratingDialog = owner.ratingDialog;
            if (ratingDialog != null) {
                ratingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
