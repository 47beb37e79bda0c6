/*
 * A click handler holding a SettingFragment; any click dismisses its rateUsDialogOnExit without
 * recording a rating.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.SettingFragment;

/**
 * "Maybe later" in the settings' rating dialog: closes it.
 */
public final class SettingCloseClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public SettingCloseClickListener(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onClick(View view) {
        // The same dismiss as RatingDragCallback's last step, but no rating is sent.
        fragment.rateUsDialogOnExit.dismiss();
    }
}
