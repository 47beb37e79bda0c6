/*
 * Click handler that resets the settings fragment's pending-change flag and dismisses the dialog
 * it was given.
 */
package app.ui.listeners;

import android.view.View;

import com.ixvoro.languagelearning.views.fragments.SettingFragment;

/**
 * The app-language dialog's cancel button: closes it and forgets the unconfirmed choice.
 */
public final class LanguageDialogConfirmListener implements View.OnClickListener {
    public final SettingFragment fragment;
    public final androidx.appcompat.app.AlertDialog dialog;

    public LanguageDialogConfirmListener(SettingFragment settingFragment, androidx.appcompat.app.AlertDialog languageDialog) {
        this.fragment = settingFragment;
        this.dialog = languageDialog;
    }

    @Override
    public final void onClick(View view) {
        // Reset before dismissing, so code that reacts to the dismissal already reads false.
        fragment.selectionChanged = false;
        dialog.dismiss();
    }
}
