package app.ui.listeners;

import android.app.AlertDialog;
import android.view.View;

public final class DismissDialogClickListener3 implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogClickListener3(AlertDialog alertDialog) {
        dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog alertDialog = this.dialog;
        // A null dialog is tolerated, and the click then does nothing.
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
    }
}
