/*
 * Sends a chosen star rating to either the feedback mail or the store page through
 * SettingFragment's companion helpers, then closes the dialog.
 */
package app.ui.listeners;

import com.ixvoro.languagelearning.utils.DragRatingView;
import com.ixvoro.languagelearning.views.fragments.SettingFragment;

/**
 * The settings' rating dialog: below 4 stars the feedback mail, from 4 the store page; then the
 * dialog closes.
 */
public final class RatingDragCallback implements DragRatingView.OnRatingChangedListener {
    public final SettingFragment fragment;

    public RatingDragCallback(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public void onRatingChanged(float dragDistance, float rating) {
        // A rating of 0 or less does nothing and leaves the dialog open.
        if (rating <= 0.0f) {
            return;
        }
        // For example, 3.5 sends feedback with that rating, while exactly 4.0 opens the store
        // page.
        if (rating < 4.0f) {
            SettingFragment.Companion.sendFeedbackEmail(fragment, rating);
        } else {
            SettingFragment.Companion.openPlayStoreRating(fragment);
        }
        fragment.rateUsDialogOnExit.dismiss();
    }
}
