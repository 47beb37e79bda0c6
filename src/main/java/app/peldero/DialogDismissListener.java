/*
 * Calls AppUtils.hideSystemBars on the premium activity whenever the dialog it is attached to is
 * dismissed, whether through the OK text, by cancelling or from code.
 */
package app.peldero;

import android.content.DialogInterface;

import app.utils.AppUtils;
import com.ixvoro.languagelearning.views.activities.PremiumActivity;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final PremiumActivity activity;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        PremiumActivity activity = this.activity;
        // The dialogInterface argument is not used; only the captured activity matters.
        AppUtils.hideSystemBars(activity);
    }

    public DialogDismissListener(PremiumActivity premiumActivity) {
        this.activity = premiumActivity;
    }
}
