/*
 * Click listener that closes the dialog it was given.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseClickListener implements View.OnClickListener {
    /**
     * Kept as given, and may be null.
     */
    public final Dialog dialog;

    public DialogCloseClickListener(Dialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog alertDialog = this.dialog;
        // A null dialog is tolerated, and the click then does nothing.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
